/*
 * Collects the second step of an application: dispute type, brief description, the parties'
 * request and a location, then forwards them with the first step's data to ApplyMeansActivity. The
 * intent extra "tag" picks the mode: "1" gives an editable form, and any other value shows
 * read-only details taken from extras. On create, dispute types are requested, cached in app
 * config under "JFLX" and parsed into the static allDictBean. The type picker turns that bean into
 * parallel name and code lists, and on submit the chosen name is mapped back to its code. A map
 * screen result sets the address and coordinates and then triggers a climeCode lookup; a location
 * callback can also fill the address through a Handler.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.OptionPicker;

import com.baidu.location.BDLocation;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shangbaomodule.ui.MapLansedwActivity;
import com.velrevia.android.ZZModule.tiaojieModule.domain.AllDictBean;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ClimeCodeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.util.LoctionResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyNextActivity extends CommonActivity implements LoctionResponse{


    TextView jiufenAddress;
    RelativeLayout linaddress;
    TextView textView5;
    TextView textView6;
    TextView address;
    RelativeLayout tainjieyuna;
    ImageView next;
    TextView jiufenTv;
    RelativeLayout linjiufen;
    TextView centerText;
    Toolbar idToolBar;
    EditText miaoshu;
    EditText shuqiu;
    /**
     * First-step data read from "shenqingList" and passed on unchanged as "dangShRJSONArray"; set
     * only in the editable mode.
     */
    String list1Tostring;
    ImageView img1;
    ImageView img2;
    /**
     * Latitude and longitude as text, set by the location callback or the map result, and sent as
     * empty strings if neither has arrived.
     */
    String mWeidu = "";
    String mJingdu = "";
    String saddress = "";

    /**
     * Static, so it is shared by every instance and kept after this activity finishes; only a
     * successful type request assigns it.
     */
    public static AllDictBean allDictBean;
    /**
     * Parallel to mMZjTypejcodeList: the name at index i belongs to the code at index i.
     */
    private List<String> mZjTypejList = new ArrayList<>();
    private List<String> mMZjTypejcodeList = new ArrayList<>();
    /**
     * Set only by a getcode reply whose code is "1000"; otherwise it keeps its previous value,
     * null at first.
     */
    private String climeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_next);
        ButterKnife.bind(this);

        ProjectNameApp.getInstance().addActivity(this);

        // Started before the mode check, so the type cache is filled in both modes.
        initjflx();

        if (getIntent().getStringExtra("tag").equals("1")) {//新增
            list1Tostring = getIntent().getStringExtra("shenqingList");

            next.setVisibility(View.VISIBLE);

            shuqiu.setEnabled(true);
            miaoshu.setEnabled(true);
        } else {//详情
            // In detail mode the confirm button and row arrows are hidden, and the type and
            // address rows stop responding, so the fields only show the extras.
            next.setVisibility(View.GONE);
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);

            shuqiu.setEnabled(false);
            miaoshu.setEnabled(false);
            linjiufen.setClickable(false);
            linaddress.setClickable(false);

            shuqiu.setText(getIntent().getStringExtra("diaoJSQ"));
            address.setText(getIntent().getStringExtra("address"));
            miaoshu.setText(getIntent().getStringExtra("miaoshu"));
            jiufenTv.setText(getIntent().getStringExtra("type"));
        }

        initView();
    }

    /**
     * 请求纠纷类型并加入缓存
     */
    private void initjflx() {
        // No parameters are sent; the reply body is taken as a plain string.
        HashMap<String, Object> params = new HashMap<String, Object>();
        OkBase request = new OkBase.Builder()
                .setRequestType("postForString")
                .setRequestUrl("https://www.mediation.example/rest/mdtj/app/jflx")
                .setParams(params)
                .build();
        finalOkGo.request(request, new Callback<String>() {


            @Override
            public void onSuccess(String jsonStr) {
                // The raw JSON is stored first and then read back and parsed, so allDictBean
                // always matches the cached text after a success.
                ProjectNameApp.getInstance().getAppConfig().setString("JFLX", jsonStr);
                allDictBean = GsonUtil.stringToObject(ProjectNameApp.getInstance().getAppConfig().getString("JFLX", ""), AllDictBean.class);

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // allDictBean is left untouched, so a later tap on the type row sends the request
                // again.
                super.onFailed(errorInfo);

            }
        });
    }

    private void initView() {
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Collects the form into extras for ApplyMeansActivity once isComplete passes. The
     * dispute type is sent as its code, and an unmatched name is sent as the text "null" by
     * String.valueOf.
     */
    public void onViewClicked2() {
        if (!isComplete()) return;
        Intent intent = new Intent(this, ApplyMeansActivity.class);
        intent.putExtra("dangShRJSONArray", list1Tostring);
        intent.putExtra("maoDJFLX", String.valueOf(initCode(jiufenTv.getText().toString().trim(), mZjTypejList, mMZjTypejcodeList)));
        intent.putExtra("jiuFJYMSh", miaoshu.getText().toString());
        intent.putExtra("diaoJSQ", shuqiu.getText().toString());
        intent.putExtra("lat", mWeidu);
        intent.putExtra("lng", mJingdu);
        intent.putExtra("diZh", address.getText().toString());
        intent.putExtra("climeCode", climeCode);
        startActivity(intent);
    }

    //下一步校验非空
    public boolean isComplete() {
        // Fields are checked in order: type, description, request. Only the first empty one is
        // reported. The text is not trimmed, so a value of spaces counts as filled.
        if (jiufenTv.getText().toString().equals("")) {
            ToastUtils.showShortToast("纠纷类型未选择！");
            return false;
        } else if (miaoshu.getText().toString().equals("")) {
            ToastUtils.showShortToast("纠纷简要情况未填写！");
            return false;
        } else if (shuqiu.getText().toString().equals("")) {
            ToastUtils.showShortToast("当事人申请事项未填写！");
            return false;
        }
        return true;
    }

    //纠纷性质
    private void initPicker(final List<String> xllist, final TextView view) {
        // Only the footer's confirm button writes the choice into view; onOptionPicked is left
        // empty, so other ways of closing the picker change nothing.
        final OptionPicker pickerxl = new OptionPicker(this, xllist);

        View view1 = View.inflate(this,R.layout.picker_top,null);
        View view2 = View.inflate(this,R.layout.picker_header,null);

        TextView picker_sub = view2.findViewById(R.id.picker_sub);
        picker_sub.setTextColor(Color.rgb(51,153,255));

        pickerxl.setFooterView(view2);
        pickerxl.setHeaderView(view1);

        // Preselects the current text, so reopening starts on the last choice.
        if (!view.getText().toString().equals(""))
            pickerxl.setSelectedItem(view.getText().toString());

        pickerxl.setTextSize(22);
        pickerxl.setAnimationStyle(R.style.Animation_Popup2);
        pickerxl.setCycleDisable(true);//禁用循环
        pickerxl.setOffset(2);
        pickerxl.setDividerColor(getResources().getColor(R.color.line_color));
        pickerxl.setTextColor(getResources().getColor(R.color.ty_color9));

        pickerxl.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {

            }
        });

        view2.findViewById(R.id.picker_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setText((CharSequence) pickerxl.getSelectedItem());
                pickerxl.dismiss();
            }
        });

        pickerxl.show();
    }
    //返回纠纷类型数字
    private String initCode(String s, List<String> namelist, List<String> list) {
        // The loop is bounded by the code list and reads names at the same index, returning the
        // first match or null. For example, with names [A, B] and codes [10, 20], s = "B" gives
        // "20".
        for (int i = 0; i < list.size(); i++) {
            if (namelist.get(i).equals(s)) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Location callback. Anything from the last "附近" on is cut from the semantic tag before it is
     * appended to the address string. A failed fix, whose tag and address are null, adds nothing.
     */
    @Override
    public void OnLoctionResponse(Boolean Issuccess, BDLocation location) {
        String jiange = "附近";//附近
        String sytag=location.getSemaAptag()==null?"":location.getSemaAptag();
        if(sytag.contains(jiange)){
            // lastIndexOf cuts at the final occurrence: a tag "X附近Y附近Z" becomes "X附近Y".
            int f = sytag.lastIndexOf(jiange);
            sytag = sytag.substring(0, f);
        }

        saddress= (location.getAddrStr()==null?"":location.getAddrStr())+sytag;
        mWeidu=location.getLatitude()+"";
        mJingdu=location.getLongitude()+"";
        // The view update is deferred to the handler, which was created with the main thread's
        // looper when the activity was constructed.
        handler.sendEmptyMessage(1);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // An empty address keeps whatever the view already shows.
                    if (!saddress.equals("")&&saddress != null) {
                        address.setText(saddress);
                    }
                    break;
            }
        }
    };
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linaddress:
                Intent intent=new Intent(this,MapLansedwActivity.class);
                // Request code 111 is the one onActivityResult checks for.
                startActivityForResult(intent,111);
                break;
            // The parallel name and code lists are rebuilt from allDictBean on every open. Until
            // the type request has succeeded, the request is sent again and no picker opens.
            case R.id.linjiufen:
                if (allDictBean == null) {
                    initjflx();
                    break;
                }


                mZjTypejList = new ArrayList<>();
                mMZjTypejcodeList = new ArrayList<>();
                for (int i = 0; i < allDictBean.getData().size(); i++) {
                    mZjTypejList.add(allDictBean.getData().get(i).getName());
                    mMZjTypejcodeList.add(allDictBean.getData().get(i).getId());
                }
                initPicker(mZjTypejList, jiufenTv);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any returned data is applied.
        if(requestCode==111&&data!=null){
            String name = data.getStringExtra("name");

            // Map coordinates overwrite any set earlier by the location callback.
            mWeidu=data.getStringExtra("weidu");
            mJingdu=data.getStringExtra("jingdu");

            // The lookup is asynchronous, so a submit made before it returns sends the earlier
            // climeCode.
            getClimeCode();

            address.setText(name);
        }
    }

    // 根据经纬度获取 climeCode
    private void getClimeCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lng", mJingdu);
        params.put("lat", mWeidu);
        OkBase request = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.mediation.example/rest/mdtj/app/getcode")
                .setParams(params)
                .build();
        finalOkGo.request(request, new Callback<ClimeCodeBean>() {
            @Override
            public void onSuccess(final ClimeCodeBean json) {
                // pd, when present, is dismissed on both success and failure.
                if (pd != null) {
                    pd.dismiss();
                }
                // The literal-first equals keeps a null code from throwing, and in that case
                // climeCode is left unchanged.
                if ("1000".equals(json.getCode()))
                    climeCode = json.getMsg();
            }


            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null) {
                    pd.dismiss();
                }

            }
        });

    }
}
