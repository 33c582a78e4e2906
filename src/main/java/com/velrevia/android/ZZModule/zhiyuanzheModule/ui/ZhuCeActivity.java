/*
 * Collects a volunteer registration form and posts it to the server. onCreate binds the views,
 * registers on EventBus, builds the loading dialog and HTTP client, then fetches a dictionary
 * whose hobby and specialty entries fill two tag layouts. The picker rows (sex, education,
 * political status, occupation, industry) rebuild their label and code lists from that dictionary
 * on each tap, and store the chosen code in a string field. The two address rows open
 * AddressChooseActivity, and their values arrive back through HuJiEvent. Tapping right_text runs
 * isComplete, which validates the form and turns the tag selections into comma-separated ids, and
 * only then submits.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.uniquestudio.library.CircleCheckBox;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.utils.RegexUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.HuJiEvent;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZhuCeZYZBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.util.IDCardValidate;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.domain.ZiDianDean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册志愿者
 */

public class ZhuCeActivity extends AppCompatActivity {

    @BindView(R.id.id_toolBar)
    Toolbar idToolBar;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.shenfen_edit)
    EditText shenfenEdit;
    @BindView(R.id.jiguan_tv)
    TextView jiguanTv;
    @BindView(R.id.juzhu_tv)
    TextView juzhuTv;
    @BindView(R.id.xiangxi_edit)
    EditText xiangxiEdit;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.circleCheckBox)
    CircleCheckBox circleCheckBox;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.sex_layout)
    RelativeLayout sexLayout;
    @BindView(R.id.xueli_tv)
    TextView xueliTv;
    @BindView(R.id.xueli_layout)
    RelativeLayout xueliLayout;
    @BindView(R.id.zhengzhimianmao_tv)
    TextView zhengzhimianmaoTv;
    @BindView(R.id.zhengzhimianmao_layout)
    RelativeLayout zhengzhimianmaoLayout;
    @BindView(R.id.zhiyetype_tv)
    TextView zhiyetypeTv;
    @BindView(R.id.zhiyetype_layout)
    RelativeLayout zhiyetypeLayout;
    @BindView(R.id.hangye_tv)
    TextView hangyeTv;
    @BindView(R.id.hangye_layout)
    RelativeLayout hangyeLayout;
    @BindView(R.id.jiguan_lauout)
    RelativeLayout jiguanLauout;
    @BindView(R.id.juzhu_layout)
    RelativeLayout juzhuLayout;
    @BindView(R.id.mflow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.mflow_layout2)
    TagFlowLayout mFlowLayout2;
    /**
     * Positions of the selected hobby and specialty tags, kept as strings such as "0" and "2".
     * isComplete parses them back to ints and uses them as indexes into aihaoIDList and
     * techangIDList.
     */
    private List<String> mlist = new ArrayList<>();
    private List<String> mlist2 = new ArrayList<>();

    /**
     * Filled in parallel by initdata, so index i of the label list matches index i of its ID list.
     * Every label/ID pair below keeps the same pairing.
     */
    private List<String> aihaoList = new ArrayList<>();
    private List<String> aihaoIDList = new ArrayList<>();

    private List<String> techangList = new ArrayList<>();
    private List<String> techangIDList = new ArrayList<>();

    private List<String> sexList = new ArrayList<>();
    private List<String> sexIDList = new ArrayList<>();

    /**
     * onViewClicked(View) replaces these lists with fresh ones on each row tap. This keeps the ID
     * list that initPicker's confirm handler indexes in step with the labels that picker was built
     * from.
     */
    private List<String> xueliList = new ArrayList<>();
    private List<String> xueliIDList = new ArrayList<>();

    private List<String> zhengzhiList = new ArrayList<>();
    private List<String> zhengzhiIDList = new ArrayList<>();

    private List<String> zhiyeList = new ArrayList<>();
    private List<String> zhiyeIDList = new ArrayList<>();

    private List<String> hangyeList = new ArrayList<>();
    private List<String> hangyeIDList = new ArrayList<>();

    /**
     * Set only by onEventMainThread, and only from a non-empty event sum. isComplete rejects the
     * form while either value is still empty.
     */
    private String jihuanid = "";

    private String juzhuid = "";

    /**
     * Rebuilt by isComplete on every submit tap and read afterwards by zhuce_zhiyuanzhe, so the
     * request carries the tag selection as of that validation.
     */
    String condition = "";
    String condition2="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is first drawn with the final
        // system bar settings.
        initWindows();
        setContentView(R.layout.activity_zhu_ce);
        // Must run before any access to the bound views, including setSupportActionBar with the
        // bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(idToolBar);
        // Clears the default activity title so the toolbar does not show it.
        setTitle("");

        // Must precede initZidian, because initZidian calls finalOkGo.request and finalOkGo is
        // only created here.
        initFinalOkGo();
        initZidian();
    }

    private void initWindows() {
        // On Lollipop and later, content is laid out behind transparent status and navigation bars
        // (color 0). Older versions get a translucent status bar on KitKat, and
        // SystemBarTintManager paints the status bar with the transparent color resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // android.R.id.home is the toolbar's up button; finishing the activity returns to the
        // previous screen.
        if (id== android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets or clears only the translucent-status bit with a bitwise OR or AND-NOT, leaving the
     * other window flags untouched. The changed params take effect only once written back by
     * setAttributes.
     */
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

    protected FinalOkGo finalOkGo;
    protected JiaZaiDialog pd;

    /**
     * Requests the dictionary with an empty parameter map. On success the response string is
     * parsed into ZiDianDean and initdata fills the tag layouts. On failure only the base handler
     * runs, so ziDianDean stays null and the null checks in onViewClicked(View) make the
     * dictionary picker rows do nothing.
     */
    private void initZidian() {
        HashMap<String, Object> map = new HashMap<>();
        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://www.portal.example/rest/pazyz/client/getzd")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<String>() {
            @Override
            public void onSuccess(final String resultBean) {
                ziDianDean = GsonUtil.stringToObject(resultBean, ZiDianDean.class);
                initdata();
            }

            @Override
            public void onFailed(ErrorInfo msg) {
                super.onFailed(msg);
            }
        });
    }

    /**
     * Null until the dictionary request succeeds.
     */
    ZiDianDean ziDianDean;

    private void initFinalOkGo() {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pd = new JiaZaiDialog(this);
        // The loading dialog is not dismissed by outside taps; only the request callbacks and
        // onDestroy close it.
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    /**
     * Copies names and ids from the dictionary's hobby and specialty lists into the parallel
     * lists, then hands the name lists to the two tag layouts.
     */
    private void initdata() {
        for (int i = 0; i < ziDianDean.getAih().size(); i++) {
            aihaoList.add(ziDianDean.getAih().get(i).getMingCh());
            aihaoIDList.add(ziDianDean.getAih().get(i).getId());
        }
        for (int i = 0; i < ziDianDean.getZhuanch().size(); i++) {
            techangList.add(ziDianDean.getZhuanch().get(i).getMingCh());
            techangIDList.add(ziDianDean.getZhuanch().get(i).getId());
        }
        initmFlowLayout(aihaoList);
        initmFlowLayout2(techangList);
    }

    private void initmFlowLayout(List<String> aihaoList) {
        // Each tag is a TextView inflated from R.layout.tv and showing the label at that position.
        mFlowLayout.setAdapter(new TagAdapter<String>(aihaoList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ZhuCeActivity.this).inflate(R.layout.tv, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Set.toString gives text such as "[0, 2]". Stripping the brackets leaves "0, 2",
                // and splitting on ", " gives ["0", "2"]. An empty set gives "[]", which becomes
                // "" and is handled below.
                String selectStr = selectPosSet.toString();
                String s = selectStr.substring(1, selectStr.length() - 1);
                // no selection leaves an empty list instead of a single empty entry
                mlist = s.isEmpty() ? new ArrayList<String>() : Arrays.asList(s.split(", "));
                Log.d("111111111111111", mlist.toString() + "-----------aihao1111-" + mlist.size());

            }
        });

    }

    private void initmFlowLayout2(List<String> techangList) {
        // Same adapter as the hobby layout, applied to the specialty labels.
        mFlowLayout2.setAdapter(new TagAdapter<String>(techangList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ZhuCeActivity.this).inflate(R.layout.tv, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        mFlowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });
        mFlowLayout2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.d("111111111111111", "----------hao1111-" + selectPosSet);
                // Same bracket-stripping parse as the hobby layout, e.g. "[1]" becomes ["1"].
                String selectStr = selectPosSet.toString();
                String s = selectStr.substring(1, selectStr.length() - 1);
                // no selection leaves an empty list instead of a single empty entry
                mlist2 = s.isEmpty() ? new ArrayList<String>() : Arrays.asList(s.split(", "));
                Log.d("111111111111111", mlist2.toString() + "-----------aihao1111-" + mlist2.size());

            }
        });

    }

    @OnClick({R.id.right_text})
    public void onViewClicked() {
        if (isComplete())
            zhuce_zhiyuanzhe();
    }

    /**
     * The staffId comes from the Staff stored in the app config. Picker fields are sent as their
     * codes, not their labels. Hobbies and specialties are sent as the comma-separated id strings
     * built by isComplete. The dialog is shown before the request and dismissed in both callbacks.
     */
    private void zhuce_zhiyuanzhe() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("xingM", nameEdit.getText().toString().trim());
        map.put("xingB", xingbie);
        map.put("zhuanCh", condition2);
        map.put("aiH",condition );
        map.put("lianXDH", phoneEdit.getText().toString().trim());
        map.put("shenFZhH", shenfenEdit.getText().toString().trim());
        map.put("xueL", xueliid);
        map.put("zhengZhMM", zhengzhimianmaoId);
        map.put("zhiY", mzhiyeId);
        map.put("hangY", mhangyeId);
        map.put("youX", emailEdit.getText().toString().trim());
        map.put("jiGuan", jihuanid);
        map.put("juZhQH", juzhuid);
        map.put("xiangXDZh", xiangxiEdit.getText().toString().trim());
        map.put("staffId", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.portal.example/rest/pazyz/client/shenq")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<ZhuCeZYZBean>() {
            @Override
            public void onSuccess(final ZhuCeZYZBean resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // Only code "1000" counts as success and closes the screen. Any other code shows a
                // failure toast and keeps the form open for another attempt.
                if (resultBean.getCode().equals("1000")) {
                    ToastUtils.showLongToast("注册成功,已进入审核流程!");
                    finish();
                } else {
                    ToastUtils.showLongToast("注册失败");
                }
            }

            @Override
            public void onFailed(ErrorInfo msg) {
                super.onFailed(msg);
                if (pd != null && pd.isShowing())
                    pd.dismiss();
            }


        });
    }

    /**
     * Codes chosen in the pickers, empty until a choice is confirmed. xingbie is "1" for 男 and "2"
     * for 女.
     */
    String xingbie = "";
    String xueliid = "";
    String zhengzhimianmaoId = "";
    String mzhiyeId = "";
    String mhangyeId = "";

    @OnClick({R.id.sex_layout,R.id.xueli_layout, R.id.zhengzhimianmao_layout, R.id.zhiyetype_layout, R.id.hangye_layout,
            R.id.jiguan_lauout, R.id.juzhu_layout})
    public void onViewClicked(View view) {
        // The int passed to initPicker selects which field the confirm button writes: 0 sex, 1
        // education, 2 political status, 3 occupation, 4 industry. The sex list is fixed at two
        // entries. The other rows break out early if the dictionary has not loaded.
        switch (view.getId()) {
            case R.id.sex_layout:
                sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                initPicker(sexList, sexTv, 0);
                break;
            case R.id.xueli_layout:
                if (ziDianDean == null) break;
                xueliList = new ArrayList<>();
                xueliIDList = new ArrayList<>();
                for (int i = 0; i < ziDianDean.getWenhcd().size(); i++) {
                    xueliList.add(ziDianDean.getWenhcd().get(i).getWenhchd());
                    xueliIDList.add(ziDianDean.getWenhcd().get(i).getCode());
                }
                initPicker(xueliList, xueliTv, 1);
                break;
            case R.id.zhengzhimianmao_layout:
                if (ziDianDean == null) break;
                zhengzhiList = new ArrayList<>();
                zhengzhiIDList = new ArrayList<>();
                for (int i = 0; i < ziDianDean.getZhengzhmm().size(); i++) {
                    zhengzhiList.add(ziDianDean.getZhengzhmm().get(i).getZhengzhmm());
                    zhengzhiIDList.add(ziDianDean.getZhengzhmm().get(i).getCode());
                }
                initPicker(zhengzhiList, zhengzhimianmaoTv, 2);
                break;
            case R.id.zhiyetype_layout:
                if (ziDianDean == null) break;
                zhiyeList = new ArrayList<>();
                zhiyeIDList = new ArrayList<>();
                for (int i = 0; i < ziDianDean.getZhiylb().size(); i++) {
                    zhiyeList.add(ziDianDean.getZhiylb().get(i).getZhiYLB());
                    zhiyeIDList.add(ziDianDean.getZhiylb().get(i).getCode());
                }
                initPicker(zhiyeList, zhiyetypeTv, 3);
                break;
            case R.id.hangye_layout:
                if (ziDianDean == null) break;
                hangyeList = new ArrayList<>();
                hangyeIDList = new ArrayList<>();
                for (int i = 0; i < ziDianDean.getHangy().size(); i++) {
                    hangyeList.add(ziDianDean.getHangy().get(i).getName());
                    hangyeIDList.add(ziDianDean.getHangy().get(i).getCode());
                }
                initPicker(hangyeList, hangyeTv, 4);
                break;
            case R.id.jiguan_lauout:
                // onEventMainThread routes a HuJiEvent whose tag is "1" to the jiguan fields, and
                // any other tag to the juzhu fields. This matches the "1" and "2" tags put in
                // these intents.
                Intent intent = new Intent(this, AddressChooseActivity.class);
                intent.putExtra("tag", "1");
                startActivity(intent);

                break;
            case R.id.juzhu_layout:
                Intent intent2 = new Intent(this, AddressChooseActivity.class);
                intent2.putExtra("tag", "2");
                startActivity(intent2);

                break;
        }
    }

    /**
     * The picker opens on the value the target TextView already shows, if any. The view inflated
     * from picker_header is set as the footer and holds the confirm button picker_sub. The
     * library's own pick listener is empty, so that button's handler is the only place a choice is
     * stored.
     */
    private void initPicker(final List<String> xllist, final TextView v, final int tag) {
        final OptionPicker pickerxl = new OptionPicker(this, xllist);
        View topview = View.inflate(this, R.layout.picker_top, null);
        View headerview = View.inflate(this, R.layout.picker_header, null);
        pickerxl.setFooterView(headerview);
        pickerxl.setHeaderView(topview);
        if (!v.getText().toString().equals(""))
            pickerxl.setSelectedItem(v.getText().toString());
        pickerxl.setTextSize(22);
        pickerxl.setAnimationStyle(R.style.Animation_Popup2);
        // Cycling is disabled so the wheel stops at the first and last entries. Offset 2 shows two
        // items on each side of the selected one.
        pickerxl.setCycleDisable(true);
        pickerxl.setOffset(2);
        pickerxl.setDividerColor(getResources().getColor(R.color.line_color));
        pickerxl.setTextColor(getResources().getColor(R.color.ty_color9));
        pickerxl.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {

            }
        });

        headerview.findViewById(R.id.picker_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the label, then stores the code. For sex the code follows from the label
                // text. For the other fields it is read from the matching ID list at the picker's
                // selected index. For example, index 2 stores xueliIDList.get(2).
                v.setText(pickerxl.getSelectedItem().toString());
                switch (tag) {
                    case 0:
                        if (pickerxl.getSelectedItem().toString().equals("男"))
                            xingbie = "1";
                        else if (pickerxl.getSelectedItem().toString().equals("女"))
                            xingbie = "2";
                        break;
                    case 1:
                        // Relies on xueliIDList having been rebuilt in the same onViewClicked call
                        // as the labels given to this picker, so the indexes line up.
                        xueliid = xueliIDList.get(pickerxl.getSelectedIndex());
                        break;
                    case 2:
                        zhengzhimianmaoId = zhengzhiIDList.get(pickerxl.getSelectedIndex());
                        break;
                    case 3:
                        mzhiyeId = zhiyeIDList.get(pickerxl.getSelectedIndex());
                        break;
                    case 4:
                        mhangyeId = hangyeIDList.get(pickerxl.getSelectedIndex());
                        break;
                }
                pickerxl.dismiss();
            }
        });
        pickerxl.show();
    }

    /**
     * Delivered on the main thread, so the TextViews can be updated directly. A null or empty msg
     * or sum leaves the previous text or id unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HuJiEvent event) {
        if (event.getTag().equals("1")) {
            if (event.getMsg() != null && !event.getMsg().equals(""))
                jiguanTv.setText(event.getMsg());
            if (event.getSum() != null && !event.getSum().equals(""))
                jihuanid = event.getSum();

        } else {
            if (event.getMsg() != null && !event.getMsg().equals(""))
                juzhuTv.setText(event.getMsg());
            if (event.getSum() != null && !event.getSum().equals(""))
                juzhuid = event.getSum();

        }

    }

    /**
     * Checks fields in a fixed order and shows a toast for the first failure before returning
     * false. The ID number is trimmed and must pass IDCardValidate.validate_effective. The phone
     * must pass RegexUtils.checkMobile. The email is checked only for being non-empty. Picker
     * fields are checked through their TextView text, and the two addresses through their ids.
     */
    public boolean isComplete() {
        if (shenfenEdit.getText().toString().trim().equals("")) {
            ToastUtils.showShortToast("身份证信息未填写！");
            return false;
        } else if (!"".equals(shenfenEdit.getText().toString().trim())) {
            if (!IDCardValidate.validate_effective(shenfenEdit.getText().toString().trim())) {
                ToastUtils.showShortToast("请输入正确的身份证号码！");
                return false;
            }
        }
        if (nameEdit.getText().toString().equals("")) {
            ToastUtils.showShortToast("姓名未填写！");
            return false;
        } else if (sexTv.getText().toString().equals("")) {
            ToastUtils.showShortToast("性别未选择！");
            return false;
        } else if (phoneEdit.getText().toString().equals("")) {
            ToastUtils.showShortToast("手机号未填写！");
            return false;
        } else if (!phoneEdit.getText().toString().isEmpty()) {
            if (!RegexUtils.checkMobile(phoneEdit.getText().toString())) {
                ToastUtils.showShortToast("请输入正确的手机号！");
                return false;
            }
        }
        if (emailEdit.getText().toString().equals("")) {
            ToastUtils.showShortToast("邮箱未填写！");
            return false;
        } else if (xueliTv.getText().toString().equals("")) {
            ToastUtils.showShortToast("学历未选择！");
            return false;
        } else if (zhengzhimianmaoTv.getText().toString().equals("")) {
            ToastUtils.showShortToast("政治面貌未选择！");
            return false;
        } else if (zhiyetypeTv.getText().toString().equals("")) {
            ToastUtils.showShortToast("职业类别未选择！");
            return false;
        } else if (hangyeTv.getText().toString().equals("")) {
            ToastUtils.showShortToast("行业未选择！");
            return false;
        } else if (jihuanid.equals("")) {
            ToastUtils.showShortToast("籍贯未选择！");
            return false;
        } else if (juzhuid.equals("")) {
            ToastUtils.showShortToast("居住地未选择！");
            return false;
        }

        // Turns tag positions into ids. With mlist ["0", "2"] and aihaoIDList [a, b, c], the loop
        // builds "a,c,", and the trailing comma is then cut off to give "a,c".
        String ids = "";
        String ids2 = "";
        if (mlist.size() == 0) {
            ids = "";
        } else {
            for (int i = 0; i < mlist.size(); i++) {
                int a = Integer.parseInt(mlist.get(i));
                ids += aihaoIDList.get(a) + ",";
            }

        }
        // A non-empty ids string loses its final comma. An empty one leaves condition as "".
        if (ids != "" && !ids.equals("") && ids != null) {
            condition = ids.substring(0, ids.length() - 1);
        } else {
            condition = "";
        }
        if (mlist2.size() == 0) {
            ids2 = "";
        } else {
            for (int i = 0; i < mlist2.size(); i++) {
                int a = Integer.parseInt(mlist2.get(i));
                ids2 += techangIDList.get(a) + ",";
            }

        }
        // Same trailing-comma trim for the specialty ids.
        if (ids2 != "" && !ids2.equals("") && ids2 != null) {
            condition2 = ids2.substring(0, ids2.length() - 1);
        } else {
            condition2 = "";
        }
      // The form is rejected when no hobby or no specialty tag is selected.
      if (condition.equals("")) {
            ToastUtils.showLongToast("请选择1-3个爱好");
            return false;
        }else if (condition2.equals("")){
          ToastUtils.showLongToast("请选择1-3个专长");
          return false;
      }

        return true;

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity's window goes away, so a request still in
        // flight does not leave a leaked dialog window.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
        // Unregistering stops further HuJiEvent delivery to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
