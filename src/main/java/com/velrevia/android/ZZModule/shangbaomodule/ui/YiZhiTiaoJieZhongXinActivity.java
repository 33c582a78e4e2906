/*
 * Collects a dispatch opinion of at least MIN_NUM characters and an event type picked from a
 * server list, then submits them as two chained POSTs. Tapping the type label GETs the type list
 * and shows a MaterialDialog, and the pick fills shiJLXId. The confirm button validates the input,
 * posts the type update, and only when that returns code "0" posts the dispatch with the opinion,
 * the department id from the intent and the staff id from app config. On dispatch success it opens
 * ShangBaoListActivity and finishes every activity registered in ActivityCollector. The progress
 * dialog pd is shown when each chain starts and dismissed in each success and failure callback
 * that ends it.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.ZZModule.ShuShaiXuan.DATA;
import com.velrevia.android.ZZModule.ShuShaiXuan.ShaiXuanData;
import com.velrevia.android.ZZModule.shangbaomodule.bean.CodeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YiZhiTiaoJieZhongXinActivity extends CommonWithToolbarActivity {

    @BindView(R.id.tv_shijianleixing)
    TextView mTvShijianleixing;
    @BindView(R.id.tv_tiaojiezhongxin)
    TextView mTvTiaojiezhongxin;
    @BindView(R.id.edt)
    EditText mEdt;
    @BindView(R.id.sure)
    Button mSure;
    /**
     * Each of these four is copied from the launching intent's extras in onCreate and sent
     * unchanged in the POST bodies.
     */
    String shijianID = "";
    String jinjichengdu = "";
    /**
     * Stays "" until the user picks a type in the dialog; the submit path refuses to send until then.
     */
    String shiJLXId = "";
    String tiaojiezhongxin_name="";
    String tiaojiezhongxin_id="";

    /**
     * The threshold for the watcher's length check, so 14 typed characters keep the button
     * disabled and 15 enable it; the toast text writes out 15 separately, so it does not follow
     * this value.
     */
    int MIN_NUM = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it looks the views up in this
        // layout, and must come before mEdt is used below.
        setContentView(R.layout.zz_yizhi_tiaojiezhongxin);
        ButterKnife.bind(this);
        // Registering here lets ActivityCollector.finishAll() close this screen after a successful
        // dispatch.
        ActivityCollector.addActivity(YiZhiTiaoJieZhongXinActivity.this);
        // getExtras() must be non-null, so the caller has to supply a Bundle with these keys.
        shijianID = getIntent().getExtras().getString("shijianID");
        jinjichengdu = getIntent().getExtras().getString("jinjichengdu");
        tiaojiezhongxin_name = getIntent().getExtras().getString("tiaojiezhongxin_name");
        tiaojiezhongxin_id = getIntent().getExtras().getString("tiaojiezhongxin_id");
       // The watcher fires only on text changes, so until the first keystroke the button keeps the
       // state the layout gives it.
       mEdt.addTextChangedListener(watcher);
        mTvTiaojiezhongxin.setText(tiaojiezhongxin_name);
        setCenterText("移交至调解中心");
        System.out.println(shijianID + "---------------------");
    }


    /**
     * Loads the event types and shows them as a single-choice dialog; pd is dismissed after the
     * dialog is shown or on failure.
     */
    private void MaoDunJiuFenData() {
        pd.show();
        OkBase base = new OkBase.Builder().setRequestType("get").setRequestUrl("https://www.server.example/rest/case/sjlx/mdjf").build();
        finalOkGo.request
                (base, new Callback<ShaiXuanData>() {
                    @Override
                    public void onSuccess(final ShaiXuanData staff) {
                        List<String> list = new ArrayList<String>();
                        List<DATA> data = staff.getData();
                        // Names are added in response order, so the dialog index `which` matches
                        // the index into staff.getData() used in the selection callback.
                        for (DATA da : data) {
                            list.add(da.getName());
                        }
                        String[] names = list.toArray(new String[list.size()]);
                        new MaterialDialog.Builder(YiZhiTiaoJieZhongXinActivity.this)
                                .title("请选择事件类型")
                                .items(names)
                                .itemsCallback(new MaterialDialog.ListCallback() {
                                    @Override
                                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        mTvShijianleixing.setText(staff.getData().get(which).getName());
                                        // Setting the id here is what lets the submit branch pass
                                        // its "type chosen" check.
                                        shiJLXId = staff.getData().get(which).getId();
                                    }
                                }).show();
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onFailed(ErrorInfo errorInfo) {
                        super.onFailed(errorInfo);
                        Toast.makeText(YiZhiTiaoJieZhongXinActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
    }

    /**
     * First step of submission. It leaves pd showing when it hands off to DiaoDuZhiPaiData, which
     * dismisses it.
     */
    private void UpDateSJLXData() {
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("caseId", shijianID);
        map.put("shiJLXId", shiJLXId);
        map.put("jinJChDId", jinjichengdu);
        OkBase base = new OkBase.Builder()
                .setRequestType("post").setRequestUrl("https://www.server.example/rest/casemanage/updateLX")
                .setParams(map).build();
        finalOkGo.request(base,
                new Callback<ErrorInfo>() {
                    @Override
                    public void onSuccess(ErrorInfo staff) {

                        // 事件类型更新成功后再提交调度
                        if (staff.getCode().equals("0")) {
                            DiaoDuZhiPaiData();
                        } else {
                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                            ToastUtils.showLongToast("调度失败");
                        }

                    }

                    @Override
                    public void onFailed(ErrorInfo errorInfo) {
                        super.onFailed(errorInfo);
                        Toast.makeText(YiZhiTiaoJieZhongXinActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
    }

    /**
     * Second step of submission, called only after a successful type update; it does not show pd
     * again because the first step left it showing.
     */
    private void DiaoDuZhiPaiData() {
        // Requires a Staff config to be stored in the app config, since getId() is called on it
        // directly.
        Staff config = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("shangBId", shijianID);
        // The opinion is trimmed, so the text sent can be shorter than what passed the length
        // check.
        map.put("yiJ", mEdt.getText().toString().trim());
        map.put("deptId", tiaojiezhongxin_id);
        map.put("clientStaffId", config.getId());

        OkBase base = new OkBase.Builder().setRequestType("post").setRequestUrl("https://www.server.example/rest/casemanage/diaod").setParams(map).build();
        finalOkGo.request(base, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean staff) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (staff.getCode() == 0) {
                    ToastUtils.showLongToast("调度成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "待办");
                    startActivity(ShangBaoListActivity.class, bundle);
                    // finishAll runs after startActivity so the new list screen is started before
                    // this and the other registered screens close.
                    ActivityCollector.finishAll();
                } else {
                    ToastUtils.showLongToast("调度失败");
                }

            }


            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(YiZhiTiaoJieZhongXinActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Both ids are wired to this method through the binding class, whose listener debounces
     * repeated taps.
     */
    @OnClick({R.id.tv_shijianleixing, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shijianleixing:
                MaoDunJiuFenData();
                break;

            case R.id.sure:
                // A whitespace-only opinion trims to "" and is rejected here even when its raw
                // length reaches MIN_NUM.
                if (mEdt.getText().toString().trim().equals("") == true ||
                        mEdt.getText().toString().trim().length() == 0) {
                    ToastUtils.showLongToast("请输入调度意见");
                } else if (shiJLXId == null || shiJLXId.equals("")) {
                    ToastUtils.showLongToast("请选择事件类型");
                } else {
                    UpDateSJLXData();
                }
                break;
        }
    }
    // 监听
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        }

        // 输入不足MIN_NUM个字符时禁用确定按钮
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the whole current text, so the check uses the full length after the edit, not
            // the number of characters just typed.
            if (s.length() < MIN_NUM) {
                ToastUtils.showLongToast("最少输入15个字符哦");
                mSure.setBackgroundColor(getResources().getColor(R.color.bg_gray));
                mSure.setClickable(false);
                mSure.setEnabled(false);
                mSure.setFocusable(false);
            } else {
                mSure.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mSure.setClickable(true);
                mSure.setEnabled(true);
                mSure.setFocusable(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Repeats the same threshold on the final Editable; below it, the button keeps the
            // gray background set by onTextChanged.
            if (s.length() < MIN_NUM) {
                ToastUtils.showLongToast("最少输入15个字符哦");
                mSure.setClickable(false);
                mSure.setEnabled(false);
                mSure.setFocusable(false);
            } else {
                mSure.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mSure.setClickable(true);
                mSure.setEnabled(true);
                mSure.setFocusable(true);
            }
        }
    };
}
