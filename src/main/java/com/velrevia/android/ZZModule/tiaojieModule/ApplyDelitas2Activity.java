/*
 * Shows an applicant's details form, filled from the launching intent's string extras, and either
 * keeps it read-only or lets the user edit and submit it. onCreate sets up transparent system bars
 * and binds views with ButterKnife. It then calls initView, which copies the extras into the
 * fields and picks the labels for the "自然人" or "法人" type. Tapping the right toolbar text runs
 * isComplete and then initSubmit, which copies the fields into a bean, posts it on the default
 * EventBus with the id extra, and finishes. initPicker drives the option pickers, and
 * dispatchTouchEvent with isShouldHideInput hides the keyboard on taps outside the focused
 * EditText.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ApplyInfoEvent;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ShenqingrenBean;
import com.velrevia.android.ZZModule.tiaojieModule.utils.RegexUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.util.IDCardValidate;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.JiaZaiDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 完成信息的提交啊
 */
public class ApplyDelitas2Activity extends AppCompatActivity {

    Toolbar idToolBar;
    TextView centerText;
    TextView righttext;
    EditText name;
    EditText IdCard;
    EditText phone;
    EditText zhiye;
    EditText danwei;
    RelativeLayout linName;
    RelativeLayout linIdCard;
    RelativeLayout linPhone;

    RelativeLayout zhiyetypeLayout;
    EditText xiangxi;
    RelativeLayout linxiangxi;

    TextView minzuEdit;
    RelativeLayout minzuLin;
    TextView sexEdit;
    TextView addressValue;

    RelativeLayout peopleTypeLin;
    TextView peopleType;
    TextView zhiyeValue;
    TextView nameValue;
    View minzuLine;
    View danweiline;
    RelativeLayout linDanwei;

    String hujd = "";
    /**
     * Option list for the type picker, rebuilt with the two types each time that picker opens.
     */
    private List<String> people_typeList = new ArrayList<>();
    /**
     * Value of the "id" extra; initSubmit maps "3" and "4" to the bean's DangShRShFId and sends it
     * with the posted event.
     */
    private String id;
    protected JiaZaiDialog pd;
    private String sexid;

    private Staff staff;
    protected FinalOkGo finalOkGo;
    /**
     * Value of the "i" extra, which initSubmit copies into the bean's id.
     */
    private String i;
    /**
     * Toolbar title from the intent; isComplete runs its later checks only when it equals "申请人信息".
     */
    private String title;

    /**
     * On Lollipop and later this clears the translucent flags and lets the layout extend under the
     * status and navigation bars, which the window then draws transparent. On older releases it
     * falls back to a translucent status bar (KitKat and later) tinted through
     * SystemBarTintManager.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);//通知栏所需颜色
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView, so the content is laid out under the system
        // bars from the start.
        initWindows();
        setContentView(R.layout.activity_apply_delitas);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView below depends on them.
        ButterKnife.bind(this);
        pd = new JiaZaiDialog(this);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // An instance that is already assigned is kept; a new FinalOkGo is created only when none
        // exists.
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
        initView();
    }

    private void initView() {
        // The "type" and "tag" extras must be present, since equals is called on them directly.
        // Any type other than "自然人" is treated as a legal person, which shows the unit row and the
        // company labels.
        if (getIntent().getStringExtra("type").equals("自然人")) {
            linDanwei.setVisibility(View.GONE);
            danweiline.setVisibility(View.GONE);
            addressValue.setText("详细住址");
            xiangxi.setHint("请输入详细住址");
            zhiyeValue.setText("职业");
        } else {
            linDanwei.setVisibility(View.VISIBLE);
            danweiline.setVisibility(View.VISIBLE);
            nameValue.setText("法人代表");
            addressValue.setText("公司地址");
            xiangxi.setHint("请输入公司地址");
            zhiyeValue.setText("职务");
        }
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        i = getIntent().getStringExtra("i");
        name.setText(getIntent().getStringExtra("name"));
        IdCard.setText(getIntent().getStringExtra("Idcard"));
        phone.setText(getIntent().getStringExtra("phone"));
        xiangxi.setText(getIntent().getStringExtra("xiangxi"));
        minzuEdit.setText(getIntent().getStringExtra("minzu"));
        sexEdit.setText(getIntent().getStringExtra("xingB"));
        danwei.setText(getIntent().getStringExtra("danwei"));
        peopleType.setText(getIntent().getStringExtra("type"));
        zhiye.setText(getIntent().getStringExtra("zhiye"));
        centerText.setText(title);
        // The toolbar's navigation icon closes the screen without posting anything.
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyDelitas2Activity.this.finish();
            }
        });
        // "update" leaves the fields editable and shows "修改" as the submit action. Any other tag
        // blanks the action text and disables the inputs, making the screen view-only.
        if (getIntent().getStringExtra("tag").equals("update")) {
            righttext.setText("修改");
        } else {
            righttext.setText("");
            name.setEnabled(false);
            name.setClickable(false);
            IdCard.setEnabled(false);
            IdCard.setClickable(false);
            phone.setEnabled(false);
            phone.setClickable(false);
            xiangxi.setEnabled(false);
            xiangxi.setClickable(false);
            minzuEdit.setEnabled(false);
            minzuEdit.setClickable(false);
            danwei.setEnabled(false);
            danwei.setClickable(false);
            peopleTypeLin.setEnabled(false);
            peopleTypeLin.setClickable(false);
            zhiye.setEnabled(false);
            zhiye.setClickable(false);
        }

    }

    @OnClick({R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                if (isComplete()) {
                    initSubmit();
                }
                break;
        }
    }


    /**
     * Opens the chooser for the tapped row: the two-item type picker, an ethnicity picker, or a
     * gender dialog. Ids not listed are ignored.
     */
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            //类型
            case R.id.people_type_lin:
                people_typeList = new ArrayList<>();
                people_typeList.add("自然人");
                people_typeList.add("法人");
                initPicker(people_typeList, peopleType);
                break;
            //民族
            case R.id.minzu_edit:
                // Gson with a TypeToken turns the fixed JSON array into a List<String>; the token
                // keeps the generic element type that a plain class literal would lose.
                Gson g1 = new Gson();
                List<String> hylist = g1.fromJson("[\n" +
                        "  \"汉族\",\n" +
                        "  \"壮族\",\n" +
                        "  \"满族\",\n" +
                        "  \"回族\",\n" +
                        "  \"苗族\",\n" +
                        "  \"维吾尔族\",\n" +
                        "  \"土家族\",\n" +
                        "  \"彝族\",\n" +
                        "  \"蒙古族\",\n" +
                        "  \"藏族\",\n" +
                        "  \"布依族\",\n" +
                        "  \"侗族\",\n" +
                        "  \"瑶族\",\n" +
                        "  \"朝鲜族\",\n" +
                        "  \"白族\",\n" +
                        "  \"哈尼族\",\n" +
                        "  \"哈萨克族\",\n" +
                        "  \"黎族\",\n" +
                        "  \"傣族\",\n" +
                        "  \"畲族\",\n" +
                        "  \"僳僳族\",\n" +
                        "  \"仡佬族\",\n" +
                        "  \"东乡族\",\n" +
                        "  \"高山族\",\n" +
                        "  \"拉祜族\",\n" +
                        "  \"水族\",\n" +
                        "  \"佤族\",\n" +
                        "  \"纳西族\",\n" +
                        "  \"羌族\",\n" +
                        "  \"土族\",\n" +
                        "  \"仫佬族\",\n" +
                        "  \"锡伯族\",\n" +
                        "  \"柯尔克孜族\",\n" +
                        "  \"达斡尔族\",\n" +
                        "  \"景颇族\",\n" +
                        "  \"毛南族\",\n" +
                        "  \"撒拉族\",\n" +
                        "  \"布朗族\",\n" +
                        "  \"塔吉克族\",\n" +
                        "  \"阿昌族\",\n" +
                        "  \"普米族\",\n" +
                        "  \"鄂温克族\",\n" +
                        "  \"怒族\",\n" +
                        "  \"京族\",\n" +
                        "  \"基诺族\",\n" +
                        "  \"德昂族\",\n" +
                        "  \"保安族\",\n" +
                        "  \"俄罗斯族\",\n" +
                        "  \"裕固族\",\n" +
                        "  \"乌孜别克族\",\n" +
                        "  \"门巴族\",\n" +
                        "  \"鄂伦春族\",\n" +
                        "  \"独龙族\",\n" +
                        "  \"塔塔尔族\",\n" +
                        "  \"赫哲族\",\n" +
                        "  \"珞巴族\"\n" +
                        "]", new TypeToken<List<String>>() {
                }.getType());
                initPicker(hylist, minzuEdit);
                break;
            //性别
            case R.id.sex_edit:
                // Index 0 of the gender array sets "男" and index 1 sets "女"; any other index
                // leaves the text unchanged.
                new AlertDialog.Builder(this)
                        .setItems(R.array.gender, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        sexEdit.setText("男");
                                        break;
                                    case 1:
                                        sexEdit.setText("女");
                                        break;
                                }

                            }
                        }).show();
                break;
        }
    }

    /**
     * @name 提交输入框的数据
     */
    private void initSubmit() {
        // Validation is repeated here, so a direct call also posts only a complete form.
        if (isComplete()) {
            ShenqingrenBean.DataMyMessageBean user = new ShenqingrenBean.DataMyMessageBean();
            user.setId(i);
            // id must be non-null. "3" maps to DangShRShFId "1" and "4" maps to "2"; any other id
            // leaves that property unset.
            if (id.equals("3")) {
                user.setDangShRShFId("1");
            } else if (id.equals("4")) {
                user.setDangShRShFId("2");
            }

            user.setXingM(name.getText().toString());
            user.setXingB(sexEdit.getText().toString());
            user.setShouJH(phone.getText().toString());
            user.setShenFZhH(IdCard.getText().toString());
            user.setZhuZh(xiangxi.getText().toString());
            user.setType(peopleType.getText().toString());
            user.setDanwei(danwei.getText().toString());
            user.setMinZ(minzuEdit.getText().toString());
            user.setXingB(sexEdit.getText().toString());
            user.setZhiye(zhiye.getText().toString());
            // The event carries the id extra and the filled bean to subscribers of the default
            // bus. The activity then closes, so control returns to the previous screen.
            EventBus.getDefault().post(new ApplyInfoEvent(id, user));
            this.finish();
        }
    }

    /**
     * Builds an OptionPicker over arrays with a custom header, plus a footer whose picker_sub view
     * acts as the confirm button and writes the chosen item into ediText. It preselects ediText's
     * current text when that text is non-empty. The onOptionPicked listener does nothing, so a
     * choice is committed only by the footer tap.
     */
    private void initPicker(List<String> arrays, final TextView ediText) {
        final OptionPicker picker = new OptionPicker(this, arrays);
        View top = View.inflate(this, R.layout.picker_top, null);
        View view = View.inflate(this, R.layout.picker_header, null);
        TextView tv = view.findViewById(R.id.picker_sub);
        tv.setTextColor(Color.rgb(0x33, 0x99, 0xFF));
        picker.setFooterView(view);
        picker.setHeaderView(top);
        if (!ediText.getText().toString().equals("")) {
            picker.setSelectedItem(ediText.getText().toString());
        }
        picker.setTextSize(22);
        picker.setAnimationStyle(R.style.Animation_Popup2);
        picker.setCycleDisable(true);
        picker.setOffset(2);
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        picker.setTextColor(getResources().getColor(R.color.ty_color9));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {

            }
        });
        view.findViewById(R.id.picker_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is written before the type check below, so peopleType already holds the
                // new type when the form is relabelled.
                ediText.setText(picker.getSelectedItem());
                picker.dismiss();
                // Only the type list contains "自然人" or "法人", so ethnicity choices skip this block.
                // Switching type relabels the form for the new type and clears name, ID card,
                // phone, address, unit and occupation, so values entered for the old type are not
                // carried over.
                if (picker.getSelectedItem().equals("自然人")) {
                    linDanwei.setVisibility(View.GONE);
                    danweiline.setVisibility(View.GONE);
                    nameValue.setText("申请人姓名");
                    addressValue.setText("详细住址");
                    xiangxi.setHint("请输入详细住址");
                    danwei.setText("");
                    name.setText("");
                    IdCard.setText("");
                    phone.setText("");
                    phone.setText("");
                    xiangxi.setText("");
                    zhiye.setText("");
                    zhiyeValue.setText("职业");
                    zhiye.setHint("请输入职业");
                } else if (picker.getSelectedItem().equals("法人")) {
                    linDanwei.setVisibility(View.VISIBLE);
                    danweiline.setVisibility(View.VISIBLE);
                    nameValue.setText("法人代表");
                    addressValue.setText("公司地址");
                    xiangxi.setHint("请输入公司地址");
                    danwei.setText("");
                    name.setText("");
                    IdCard.setText("");
                    phone.setText("");
                    phone.setText("");
                    xiangxi.setText("");
                    zhiye.setText("");
                    zhiyeValue.setText("职务");
                    zhiye.setHint("请输入职务");
                }
            }
        });
        picker.show();
    }


    /**
     * @name 判断信息是否完整
     */
    public boolean isComplete() {
        if (peopleType.getText().toString().equals("法人")) {
            if (danwei.getText().toString().equals("")) {
                ToastUtils.showShortToast("单位名称未填写！");
                return false;
            }
        }
        if (name.getText().toString().equals("")) {
            ToastUtils.showShortToast("姓名未填写！");
            return false;
        }
        if (phone.getText().toString().equals("")) {
            ToastUtils.showShortToast("手机号未填写！");
            return false;
        } else {
            if (!phone.getText().toString().equals("")) {
                // Emptiness above is tested on the untrimmed text, while this format check uses
                // the trimmed number.
                if (!RegexUtils.checkMobile(phone.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入正确的手机号码！");
                    return false;
                }
            }
        }
        if (!"申请人信息".equals(title)) {
            return true;
        }

        if (minzuEdit.getText().toString().equals("")) {
            ToastUtils.showShortToast("民族未填写！");
            return false;
        }
        if (IdCard.getText().toString().equals("")) {
            ToastUtils.showShortToast("身份证未填写！");
            return false;
        } else {
            if (!"".equals(IdCard.getText().toString().trim())) {
                // IDCardValidate.validate_effective judges the trimmed ID number, and a rejected
                // number ends validation here.
                if (!IDCardValidate.validate_effective(IdCard.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入正确的身份证号码！");
                    return false;
                }
            }
        }
        if (xiangxi.getText().toString().equals("")) {
            ToastUtils.showShortToast("地址未填写！");
            return false;
        }

        // Occupation is required for both types; only the message differs, naming 职务 for a legal
        // person and 职业 otherwise.
        if (peopleType.getText().toString().equals("法人")) {
            if (zhiye.getText().toString().equals("")) {
                ToastUtils.showShortToast("职务未填写！");
                return false;
            }
        } else {
            if (zhiye.getText().toString().equals("")) {
                ToastUtils.showShortToast("职业未填写！");
                return false;
            }
        }
        return true;
    }

    //点击空白关闭软件盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the soft keyboard is hidden when the focused view is an EditText and the
        // touch falls outside it, and the event is then dispatched normally. Other actions go to
        // the window first and fall back to onTouchEvent when no view consumed them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v is null when nothing has focus; isShouldHideInput returns false in that case, so v
            // is dereferenced only when it is non-null.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside its bounds. The bounds come from
     * getLocationInWindow plus the view size and are compared with the event's x and y, which for
     * an activity-level event are window coordinates. For example, an EditText at (40, 300) sized
     * 600 by 120 spans 40..640 and 300..420, so a tap at (100, 500) is outside and the keyboard
     * hides. The comparisons are strict, so a tap exactly on a border counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
