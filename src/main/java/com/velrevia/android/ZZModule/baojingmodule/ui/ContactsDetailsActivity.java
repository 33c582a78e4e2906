/*
 * Shows one emergency contact for adding or editing: onCreate reads the "tag" and "id" intent
 * extras, loads the existing record when id is non-empty, and turns the toolbar's right-hand text
 * into either a save action (tag "add") or an update action. Name and phone can be typed, or
 * filled from a ContactModel posted on the default EventBus, and isComplete must pass before any
 * request is sent. locationPermission is shared by the load callback, the single-choice dialog and
 * both submit handlers, and it holds the 0 or 1 sent as "weiZhShQ". Clicks on the contact-list,
 * delete and permission views reach onViewClicked through the ButterKnife binding class, and bus
 * registration lasts from onCreate to onDestroy.
 */
package com.velrevia.android.ZZModule.baojingmodule.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.baojingmodule.domain.ContactModel;
import com.velrevia.android.ZZModule.baojingmodule.domain.InfoEvent;
import com.velrevia.android.ZZModule.baojingmodule.domain.LianXiBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsDetailsActivity extends CommonWithToolbarActivity {

    /**
     * ButterKnife.bind in onCreate fills these view fields and the binding's unbind sets them back
     * to null, so they hold views only between those two calls.
     */
    EditText mPhone;
    TextView mTongxunlu;
    EditText mName;
    TextView mHuoquweizhi;
    ImageView mDeleteContacts;

    /**
     * Accepts exactly eleven digits: a 1, then a second digit from 3 to 9, then nine more digits;
     * after 15 the third digit may be anything but 4. For example, "13812345678" matches and
     * "15412345678" does not.
     */
    public static final String REGEX_MOBILE = "^((16[0-9])|(19[0-9])|(17[0-9])|(14[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
    /**
     * tag chooses add mode ("add") or edit mode (anything else); id is the record key used in the
     * fetch URL, the update URL and the delete body.
     */
    String tag, id;
    /**
     * Holds 0 or 1 and also serves as the item index preselected in the permission dialog.
     */
    int locationPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_details);
        // Binding must come after setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        setTitle("紧急联系人");
        // This registration is paired with the unregister in onDestroy; without that pairing the
        // bus would keep delivering ContactModel events to a destroyed activity.
        EventBus.getDefault().register(this);
        tag = getIntent().getStringExtra("tag");
        id = getIntent().getStringExtra("id");
        // A non-empty id means an existing record, fetched with GET on the id-suffixed URL; both
        // callbacks dismiss the progress dialog shown here.
        if (!id.equals("")) {
            pd.show();
            HashMap<String, Object> map = new HashMap<>();
            OkBase okBase = new OkBase.Builder()
                    .setRequestType("get")
                    .setRequestUrl("https://api.example/rest/yjbj/" + id)
                    .setParams(map)
                    .build();
            finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<LianXiBean>() {
                @Override
                public void onSuccess(LianXiBean lianXiBean) {
                    if (pd != null) {
                        pd.dismiss();
                    }
                    mPhone.setText(lianXiBean.getShouJH());
                    // Setting the selection to the text length puts the cursor after the last
                    // character, for example index 11 for an eleven-digit number.
                    mPhone.setSelection(lianXiBean.getShouJH().length());// 将光标移至文字末尾
                    mName.setText(lianXiBean.getXingM());
                    // The server value "0" shows "拒绝" and stores 0; any other value shows "同意" and
                    // stores 1.
                    if (lianXiBean.getWeiZhShQ().equals("0")) {
                        mHuoquweizhi.setText("拒绝");
                        locationPermission = 0;
                    } else {
                        mHuoquweizhi.setText("同意");
                        locationPermission = 1;
                    }
                }

                @Override
                public void onFailed(ErrorInfo errorInfo) {
                    super.onFailed(errorInfo);
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            });
        }
        // Add mode starts with permission 1 and hides the delete icon, since there is no record to
        // delete yet.
        if (tag.equals("add")) {
            locationPermission = 1;
            mDeleteContacts.setVisibility(View.GONE);
            setRightText("保存");
            setRightTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isComplete()) {
                        // The value is taken from the label at click time, so the number sent
                        // matches whatever the dialog last displayed.
                        if (mHuoquweizhi.getText().toString().equals("同意")) {
                            locationPermission = 1;
                        } else {
                            locationPermission = 0;
                        }
                        // The staff id from the app config is sent twice, as both clientStaffId
                        // and staffId.
                        Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("xingM", mName.getText().toString());
                        map.put("shouJH", mPhone.getText().toString());
                        map.put("weiZhShQ", locationPermission + "");
                        map.put("clientStaffId", mStaff.getId());
                        map.put("staffId", mStaff.getId());
                        OkBase okBase = new OkBase.Builder()
                                .setRequestType("post")
                                .setRequestUrl("https://api.example/rest/yjbj/add")
                                .setParams(map)
                                .build();
                        finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean2>() {
                            @Override
                            public void onSuccess(CodeBean2 codeBean2) {
                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                // Only code "1000" posts InfoEvent("0", "1"), opens
                                // OneTouchAlarmActivity and closes this screen; any other code
                                // leaves the form open with its input intact.
                                if (codeBean2.getCode().equals("1000")) {
                                    EventBus.getDefault().post(new InfoEvent("0", "1"));
                                    ToastUtils.showLongToast("保存成功");
                                    startActivity(OneTouchAlarmActivity.class);
                                    finish();
                                }

                            }

                            @Override
                            public void onFailed(ErrorInfo errorInfo) {
                                super.onFailed(errorInfo);
                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }
                        });

                    }
                }
            });


        } else {
            // Edit mode shows the delete icon. Its update request sends only name, phone and
            // weiZhShQ, and the record is addressed by the id in the URL.
            mDeleteContacts.setVisibility(View.VISIBLE);
            setRightText("修改");
            setRightTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isComplete()) {
                        if (mHuoquweizhi.getText().toString().equals("同意")) {
                            locationPermission = 1;
                        } else {
                            locationPermission = 0;
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("xingM", mName.getText().toString());
                        map.put("shouJH", mPhone.getText().toString());
                        map.put("weiZhShQ", locationPermission + "");
                        OkBase okBase = new OkBase.Builder()
                                .setRequestType("post")
                                .setRequestUrl("https://api.example/rest/yjbj/update/" + id)
                                .setParams(map)
                                .build();
                        finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean2>() {
                            @Override
                            public void onSuccess(CodeBean2 codeBean2) {
                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                // Only code "1000" closes the screen; other codes keep it open so
                                // the edit can be retried.
                                if (codeBean2.getCode().equals("1000")) {
                                    ToastUtils.showLongToast("修改成功");
                                    finish();
                                }

                            }

                            @Override
                            public void onFailed(ErrorInfo errorInfo) {
                                super.onFailed(errorInfo);
                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Dispatches on the clicked view's id; the binding's debounced listeners call this for the
     * tongxunlu, delete_contacts and shouquanBtn views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tongxunlu:
                // No result is read back from this activity; a picked name and phone reach this
                // screen only through getzhengjuInfo2 when a ContactModel is posted.
                startActivity(TongXunluActivity.class);
                break;
            case R.id.delete_contacts:
                // The delete request carries the id in its body, unlike fetch and update, which
                // put it in the URL; the screen closes only on code "1000".
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", id);
                OkBase okBase = new OkBase.Builder()
                        .setRequestType("post")
                        .setRequestUrl("https://api.example/rest/yjbj/delete")
                        .setParams(map)
                        .build();
                finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean2>() {
                    @Override
                    public void onSuccess(CodeBean2 codeBean2) {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (codeBean2.getCode().equals("1000")) {
                            ToastUtils.showLongToast("删除成功");
                            finish();
                        }

                    }

                    @Override
                    public void onFailed(ErrorInfo errorInfo) {
                        super.onFailed(errorInfo);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
                break;
            case R.id.shouquanBtn:
                new MaterialDialog.Builder(this)
                        .title("获取位置授权")
                        .items(R.array.weizhi)
                        .itemsCallbackSingleChoice(locationPermission, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                mHuoquweizhi.setText(text);
                                locationPermission = which;
                                return true;
                            }
                        })
                        .show();

                break;
            default:
                break;
        }
    }

    /**
     * 获取紧急通知人信息
     *
     * @param zhengjuInfo 通过订阅者方式 接收信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getzhengjuInfo2(ContactModel zhengjuInfo) {
        // ThreadMode.MAIN delivers the event on the UI thread, so the EditTexts can be set
        // directly; a null event is ignored.
        if (zhengjuInfo != null) {
            mName.setText(zhengjuInfo.getName());
            // Only spaces are stripped, so "138 1234 5678" becomes "13812345678" and can pass
            // REGEX_MOBILE; dashes or a country prefix would remain and fail it.
            String phone = zhengjuInfo.getPhone().replaceAll(" ", "");
            mPhone.setText(phone);
        }
    }

    //判断各栏目是否已填写信息

    public boolean isComplete() {
        // The checks run in order (empty phone, phone format, empty name), and the first failure
        // shows its toast and returns false. The emptiness check uses the untrimmed text, so a
        // phone of only spaces gets past it and then fails the trimmed format check.
        if (mPhone.getText().toString().equals("")) {
            ToastUtils.showShortToast("请填写紧急联系人联系方式！");
            return false;
        }
        if (isMobileNO(mPhone.getText().toString().trim()) == false) {
            ToastUtils.showShortToast("请输入正确的手机号！");
            return false;
        }
        if (mName.getText().toString().equals("")) {
            ToastUtils.showShortToast("请填写紧急联系人联系姓名！");
            return false;
        } else {
            return true;
        }

    }

    /**
     * matches() requires the whole string to fit the pattern, so "+8613812345678" or a number with
     * trailing text returns false.
     */
    public boolean isMobileNO(String mobile) {
        Pattern p = Pattern.compile(REGEX_MOBILE);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    //点击空白处，消除键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch lands outside the focused EditText;
        // the default dispatch still runs afterward, so the touched view still receives the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and then to onTouchEvent, the same order the
        // default Activity dispatch uses.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused EditText's rectangle in window coordinates. For
     * example, left 40 and width 600 give right 640, so a touch at x 700 is outside and the method
     * returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // When the focus is null or is not an EditText, the method returns false and the keyboard
        // is left alone.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
