/*
 * Shows a form for one party's details (name, sex, phone, ID number, address, ethnicity, person
 * type, unit and occupation) and hands the entered data back through EventBus. onCreate binds the
 * views and reads the "title", "id" and "tag" intent extras, and the tag sets the toolbar button's
 * label. Tapping that button runs isComplete, and when every check passes, initSubmit copies the
 * fields into a ShenqingrenBean.DataMyMessageBean, posts an ApplyInfoEvent and finishes. Tapping
 * sex, ethnicity or person type opens a dialog or wheel picker that writes the choice back into
 * the tapped TextView, and a person type choice also relabels parts of the form. A press outside a
 * focused EditText hides the soft keyboard.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ApplyInfoEvent;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ShenqingrenBean;
import com.velrevia.android.ZZModule.tiaojieModule.utils.RegexUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.IDCardValidate;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyDelitasActivity extends CommonActivity {

    @BindView(R.id.IdCard)
    EditText IdCard;

    private String sexid;
    @BindView(R.id.address_value)
    TextView addressValue;

    /**
     * Taken from the "id" extra. It is stored in the bean as DangShRShFId and is also the event's
     * first argument, so a receiver can match the reply to its request.
     */
    private String id;

    @BindView(R.id.linDanwei)
    RelativeLayout linDanwei;

    @BindView(R.id.linIdCard)
    RelativeLayout linIdCard;

    @BindView(R.id.linName)
    RelativeLayout linName;

    @BindView(R.id.linPhone)
    RelativeLayout linPhone;

    @BindView(R.id.linxiangxi)
    RelativeLayout linxiangxi;
    @BindView(R.id.minzu_edit)
    TextView minzuEdit;
    @BindView(R.id.minzu_lin)
    RelativeLayout minzuLin;
    @BindView(R.id.minzu_line)
    View minzuLine;

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.name_value)
    TextView nameValue;
    @BindView(R.id.people_type)
    TextView peopleType;
    @BindView(R.id.people_type_lin)
    RelativeLayout peopleTypeLin;

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.right_text)
    TextView righttext;
    @BindView(R.id.sex_edit)
    TextView sexEdit;
    private Staff staff;

    private String tag;

    /**
     * From the "title" extra. Besides being shown in the toolbar, only the exact title "申请人信息"
     * turns on the ethnicity, ID, address and occupation checks in isComplete.
     */
    private String title;

    @BindView(R.id.xiangxi)
    EditText xiangxi;

    @BindView(R.id.zhiye)
    EditText zhiye;

    @BindView(R.id.zhiye_value)
    TextView zhiyeValue;

    @BindView(R.id.zhiyetype_layout)
    RelativeLayout zhiyetypeLayout;

    @BindView(R.id.center_text)
    TextView centerText = null;

    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar = null;

    @BindView(R.id.danwei)
    EditText danwei = null;

    @BindView(R.id.danweiline)
    View danweiline = null;
    private List<String> mXingbielist = new ArrayList<>();
    String renYLX = "";
    private List<String> people_typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_delitas);
        // Binding must follow setContentView, because the @BindView lookups search the layout
        // inflated there.
        ButterKnife.bind(this);
        this.staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        initView();
    }

    private void initView() {
        this.title = getIntent().getStringExtra("title");
        this.id = getIntent().getStringExtra("id");
        this.tag = getIntent().getStringExtra("tag");
        this.centerText.setText(this.title);
        this.idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyDelitasActivity.this.finish();
            }
        });
        // "add" labels the button save (保存), and any other tag labels it modify (修改). Only the
        // label differs; the click path is the same.
        if (this.tag.equals("add")) {
            this.righttext.setText("保存");
        } else {
            this.righttext.setText("修改");
        }
    }

    @OnClick({R.id.right_text})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.right_text) {
            return;
        }
        // initSubmit runs isComplete again. A form that just passed passes again with no toast, so
        // a failing form shows only one message.
        if (isComplete()) {
            initSubmit();
        }
    }

    @OnClick({R.id.people_type_lin, R.id.sex_edit, R.id.minzu_edit})
    public void onViewClicked2(View view) {
        // minzu_edit skips both nested ifs and reaches the ethnicity list at the end.
        // people_type_lin and sex_edit each return early after opening their chooser.
        int id = view.getId();
        if (id != R.id.minzu_edit) {
            if (id != R.id.people_type_lin) {
                if (id != R.id.sex_edit) {
                    return;
                }
                // Index 0 writes 男 (male) and index 1 writes 女 (female), whatever R.array.gender
                // shows, so that array's first two entries must be in that order. Any other index
                // leaves the text unchanged.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setItems(R.array.gender, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog2, int which) {
                        if (which == 0) {
                            ApplyDelitasActivity.this.sexEdit.setText("男");
                        } else if (which == 1) {
                            ApplyDelitasActivity.this.sexEdit.setText("女");
                        }
                    }
                }).show();
                return;
            }
            // The list is rebuilt on each tap. The confirm handler in initPicker compares against
            // these exact two strings, so changing either one stops the form from relabeling.
            this.people_typeList = new ArrayList<>();
            this.people_typeList.add("自然人");
            this.people_typeList.add("法人");
            initPicker(this.people_typeList, this.peopleType);
            return;
        }
        // A JSON array of ethnic group names, parsed by Gson into a List<String> on every tap
        // before it is handed to the picker.
        String str = "[\n  \"汉族\",\n  \"壮族\",\n  \"满族\",\n  \"回族\",\n  \"苗族\",\n  \"维吾尔族\",\n  \"土家族\",\n  \"彝族\",\n  \"蒙古族\",\n  \"藏族\",\n  \"布依族\",\n  \"侗族\",\n  \"瑶族\",\n  \"朝鲜族\",\n  \"白族\",\n  \"哈尼族\",\n  \"哈萨克族\",\n  \"黎族\",\n  \"傣族\",\n  \"畲族\",\n  \"傈僳族\",\n  \"仡佬族\",\n  \"东乡族\",\n  \"高山族\",\n  \"拉祜族\",\n  \"水族\",\n  \"佤族\",\n  \"纳西族\",\n  \"羌族\",\n  \"土族\",\n  \"仫佬族\",\n  \"锡伯族\",\n  \"柯尔克孜族\",\n  \"达斡尔族\",\n  \"景颇族\",\n  \"毛南族\",\n  \"撒拉族\",\n  \"布朗族\",\n  \"塔吉克族\",\n  \"阿昌族\",\n  \"普米族\",\n  \"鄂温克族\",\n  \"怒族\",\n  \"京族\",\n  \"基诺族\",\n  \"德昂族\",\n  \"保安族\",\n  \"俄罗斯族\",\n  \"裕固族\",\n  \"乌孜别克族\",\n  \"门巴族\",\n  \"鄂伦春族\",\n  \"独龙族\",\n  \"塔塔尔族\",\n  \"赫哲族\",\n  \"珞巴族\"\n]";
        List<String> mMinzulist = (List) new Gson().fromJson(str, new TypeToken<List<String>>() {
        }.getType());
        initPicker(mMinzulist, this.minzuEdit);
    }

    /**
     * Opens a single-column wheel over xllist. The footer's confirm button, not the pick listener,
     * writes the selection into view and closes the picker.
     */
    private void initPicker(List<String> xllist, final TextView view) {
        OptionPicker pickerxl = new OptionPicker(this, xllist);
        View topview = View.inflate(this, R.layout.picker_top, null);
        View footview = View.inflate(this, R.layout.picker_header, null);
        TextView btsub = footview.findViewById(R.id.picker_sub);
        btsub.setTextColor(Color.rgb(51, 153, 255));
        pickerxl.setFooterView(footview);
        pickerxl.setHeaderView(topview);
        // Preselects the view's current text, so reopening a picker shows the last choice. Empty
        // text leaves the picker's default item.
        if (!view.getText().toString().equals("")) {
            pickerxl.setSelectedItem(view.getText().toString());
        }
        pickerxl.setTextSize(22);
        pickerxl.setAnimationStyle(R.style.Animation_Popup2);
        pickerxl.setCycleDisable(true);
        pickerxl.setOffset(2);
        pickerxl.setDividerColor(getResources().getColor(R.color.line_color));
        pickerxl.setTextColor(getResources().getColor(R.color.ty_color9));
        // Left empty: the value is read from getSelectedItem when the footer button is tapped
        // instead.
        pickerxl.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int pisition, String ssx) {
            }
        });
        footview.findViewById(R.id.picker_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same handler serves every picker, so the person type checks below also run
                // after an ethnicity or other pick. Since those lists hold neither string, only
                // the text is set.
                view.setText((CharSequence) pickerxl.getSelectedItem());
                pickerxl.dismiss();
                if (((String) pickerxl.getSelectedItem()).equals("自然人")) {
                    // 8 is View.GONE. For a natural person, the unit row and its divider are
                    // hidden, and the labels and hints switch to applicant name, home address and
                    // occupation.
                    ApplyDelitasActivity.this.linDanwei.setVisibility(8);
                    ApplyDelitasActivity.this.danweiline.setVisibility(8);
                    ApplyDelitasActivity.this.nameValue.setText("申请人姓名");
                    ApplyDelitasActivity.this.addressValue.setText("详细住址");
                    ApplyDelitasActivity.this.xiangxi.setHint("请输入详细住址");
                    ApplyDelitasActivity.this.zhiye.setHint("请输入职业");
                    ApplyDelitasActivity.this.zhiyeValue.setText("职业");
                    return;
                }
                if (((String) pickerxl.getSelectedItem()).equals("法人")) {
                    // 0 is View.VISIBLE. For a legal person, the unit row returns, and the labels
                    // switch to legal representative, company address and position (职务).
                    ApplyDelitasActivity.this.linDanwei.setVisibility(0);
                    ApplyDelitasActivity.this.danweiline.setVisibility(0);
                    ApplyDelitasActivity.this.nameValue.setText("法人代表");
                    ApplyDelitasActivity.this.addressValue.setText("公司地址");
                    ApplyDelitasActivity.this.xiangxi.setHint("请输入公司地址");
                    ApplyDelitasActivity.this.zhiye.setHint("请输入职务");
                    ApplyDelitasActivity.this.zhiyeValue.setText("职务");
                }
            }
        });
        pickerxl.show();
    }

    /**
     * Copies every field as displayed text. Sex, ethnicity and type are the picked display
     * strings, and danwei is copied even when its row is hidden.
     */
    private void initSubmit() {
        if (isComplete()) {
            ShenqingrenBean.DataMyMessageBean bean = new ShenqingrenBean.DataMyMessageBean();
            bean.setXingM(this.name.getText().toString());
            bean.setXingB(this.sexEdit.getText().toString());
            bean.setShouJH(this.phone.getText().toString());
            bean.setShenFZhH(this.IdCard.getText().toString());
            bean.setZhuZh(this.xiangxi.getText().toString());
            bean.setDangShRShFId(this.id);
            bean.setMinZ(this.minzuEdit.getText().toString());
            bean.setType(this.peopleType.getText().toString());
            bean.setDanwei(this.danwei.getText().toString());
            bean.setZhiye(this.zhiye.getText().toString());
            // The event goes to the default bus and the activity finishes at once, so the
            // receiving screen must already be registered on that bus to get the data.
            EventBus.getDefault().post(new ApplyInfoEvent(this.id, bean));
            finish();
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast. For example, a
     * legal person with an empty unit and an empty name gets only the unit message. The phone must
     * be non-empty and pass RegexUtils.checkMobile after trimming.
     */
    public boolean isComplete() {
        if (this.peopleType.getText().toString().equals("法人") && this.danwei.getText().toString().equals("")) {
            ToastUtils.showShortToast("单位名称未填写！");
            return false;
        } else if (this.name.getText().toString().equals("")) {
            ToastUtils.showShortToast("姓名未填写！");
            return false;
        } else if (this.phone.getText().toString().equals("")) {
            ToastUtils.showShortToast("手机号未填写！");
            return false;
        } else if (!this.phone.getText().toString().equals("") && !RegexUtils.checkMobile(this.phone.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入正确的手机号码！");
            return false;
        } else {
            // For any other title, only the unit (for a legal person), the name and the phone are
            // required.
            if ("申请人信息".equals(this.title)) {
                if (this.minzuEdit.getText().toString().equals("")) {
                    ToastUtils.showShortToast("民族未填写！");
                    return false;
                } else if (this.IdCard.getText().toString().equals("")) {
                    ToastUtils.showShortToast("身份证未填写！");
                    return false;
                } else if (!"".equals(this.IdCard.getText().toString().trim()) && !IDCardValidate.validate_effective(this.IdCard.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入正确的身份证号码！");
                    return false;
                } else if (this.xiangxi.getText().toString().equals("")) {
                    ToastUtils.showShortToast("地址未填写！");
                    return false;
                } else if (this.peopleType.getText().toString().equals("法人")) {
                    if (this.zhiye.getText().toString().equals("")) {
                        ToastUtils.showShortToast("职务未填写！");
                        return false;
                    }
                } else if (this.zhiye.getText().toString().equals("")) {
                    ToastUtils.showShortToast("职业未填写！");
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 0 is ACTION_DOWN. On a press, the keyboard is hidden if needed and normal dispatch
        // follows. Other actions go to the window first, with onTouchEvent as the fallback.
        if (ev.getAction() == 0) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // "input_method" is the InputMethodManager service name. The null check skips
                // hiding when the service is unavailable.
                InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        } else {
            return onTouchEvent(ev);
        }
    }

    // True when the focused view is an EditText and the touch falls outside its bounds.
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the view's window rectangle. For an EditText at (40,300)
        // sized 200x60, a touch at (100,330) is inside and returns false, while (100,400) returns
        // true. Touches exactly on the edge count as outside because the comparisons are strict.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = v.getHeight() + top;
            int right = v.getWidth() + left;
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            return true;
        }
        return false;
    }

    public void onViewClicked() {
    }
}
