/*
 * Shows the detail of one application, identified by the intent's id, and lets the staff member
 * whose id equals clientStaffId withdraw it. onCreate sets up the withdraw button from the status
 * code ZTCode, the tag and that staff check, then initdata loads the detail and keeps the
 * description, parties and evidence lists in fields. onViewClicked either posts the withdrawal or
 * opens another screen with those fields. Before the detail request succeeds, those screens get
 * nulls or the empty lists set at declaration.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.MyApplyBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplyActivity extends CommonActivity {
    @BindView(R.id.id_toolBar)
    Toolbar idToolBar;
    @BindView(R.id.centerText)
    TextView centerText;
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;
    @BindView(R.id.chexiaoBtn)
    TextView chexiaoBtn;
    @BindView(R.id.anhao)
    TextView anhao;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jiufen_type)
    TextView jiufenType;
    @BindView(R.id.shenqingren)
    TextView shenqingren;
    @BindView(R.id.beishenqingren)
    TextView beishenqingren;
    @BindView(R.id.jifen_lin)
    LinearLayout jifenLin;
    @BindView(R.id.dangshiren_lin)
    LinearLayout dangshirenLin;
    @BindView(R.id.zhengming_lin)
    LinearLayout zhengmingLin;
    @BindView(R.id.jindubtn)
    TextView jindubtn;
    @BindView(R.id.tjy_name)
    TextView tjyName;
    private String id;
    private String tag;
    private String ZTCode;
    /**
     * These three lists start empty, so the Serializable extras in onViewClicked are never null
     * before the detail has loaded. initdata replaces them with the lists from the response.
     */
    private List<MyApplyBean.ShenQRsMyMessageBean> shenQRs=new ArrayList<>();
    private List<MyApplyBean.BeiShenQRsMyMessageBean> BeishenQRs=new ArrayList<>();
    private List<MyApplyBean.ZmclMyMessageBean> zmclMyMessageBeans=new ArrayList<>();
    private String miaoshu;
    private String diaoJSQ;
    private String type;
    private String address;
    private String clientStaffId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        tag = getIntent().getStringExtra("tag");
        ZTCode = getIntent().getStringExtra("ZTCode");
        clientStaffId = getIntent().getStringExtra("clientStaffId");
        // ZTCode must parse as an integer, and tag must be non-null when the code is below 31.
        // Codes of 31 and up hide the button. Below that, a tag of 已撤回 shows a grey, disabled
        // button carrying the tag; any other tag shows the red, enabled 撤销申请 button.
        if (Integer.valueOf(ZTCode)>=31){
            chexiaoBtn.setVisibility(View.GONE);
        }else {
            if(tag.equals("已撤回")){
                chexiaoBtn.setBackgroundResource(R.drawable.shape_gray);
                chexiaoBtn.setEnabled(false);
                chexiaoBtn.setText(tag);
            }else {
                chexiaoBtn.setBackgroundResource(R.drawable.shape_red);
                chexiaoBtn.setEnabled(true);
                chexiaoBtn.setText("撤销申请");
            }
        }
        Staff staff=ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // This step decides visibility again and overrides the one above: the button shows only
        // for the matching staff id and a code below 31. For example, ZTCode "25" viewed by
        // another staff member hides it.
        if(staff.getId().equals(clientStaffId) && Integer.valueOf(ZTCode)<31){
            chexiaoBtn.setVisibility(View.VISIBLE);
        }else {
            chexiaoBtn.setVisibility(View.GONE);
        }
        initdata();
    }

    /**
     * Requests the detail with the staff id and application id. It fills the header fields and
     * keeps the values that onViewClicked later forwards to other screens.
     */
    private void initdata() {
        Staff staff=ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        HashMap<String ,Object> params=new HashMap<>();
        params.put("clientStaffId",staff.getId());
        params.put("id",id);
        OkBase okBase=new OkBase.Builder().setRequestType("get").setRequestUrl("https://www.mediation-service.example/rest/mdtj/app/tjsq/detail").setParams(params).build();
        finalOkGo.request(okBase, new Callback<MyApplyBean>() {
            @Override
            public void onSuccess(MyApplyBean data) {
                pd.dismiss();
                anhao.setText(data.getMaoDJFBH());
                // The creation time is passed through DateUtils.StringToData before display.
                time.setText(DateUtils.StringToData(data.getChuangJShJ()));
                jiufenType.setText(data.getMaoDJFLX());
                shenqingren.setText(data.getShenQR());
                beishenqingren.setText(data.getBeishenQR());
                miaoshu=data.getJiuFJYMSh();
                diaoJSQ = data.getDiaoJSQ();
                type = data.getMaoDJFLX();
                // getClime() must return an object here; its xxmc value is forwarded as address.
                address = data.getClime().getXxmc();
                shenQRs = data.getShenQRs();
                BeishenQRs = data.getBeiShenQRs();
                zmclMyMessageBeans = data.getZmcl();
                // When there is no mediator name, tjyName keeps the text from the layout.
                if(data.getTjyName()!=null){
                    tjyName.setText("调解员"+data.getTjyName()+"正在为您调解中");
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


    @OnClick({R.id.chexiaoBtn, R.id.jifen_lin, R.id.zhengming_lin, R.id.dangshiren_lin, R.id.jindubtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chexiaoBtn:
                Staff staff=ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                pd.show();
                HashMap<String ,Object> params=new HashMap<>();
                params.put("clientStaffId",staff.getId());
                params.put("id",id);
                OkBase okBase=new OkBase.Builder().setRequestType("post").setRequestUrl("https://www.mediation-service.example/rest/mdtj/app/cheXShQ").setParams(params).build();
                // The withdrawal response is parsed as ErrorInfo, which is used only for its code
                // and message.
                finalOkGo.request(okBase, new Callback<ErrorInfo>() {
                    @Override
                    public void onSuccess(ErrorInfo data) {
                        pd.dismiss();
                        // "1000" is treated as success. The button then shows the withdrawn label,
                        // as onCreate does for an application already withdrawn.
                        if(data.getCode().equals("1000")){
                            chexiaoBtn.setBackgroundResource(R.drawable.shape_gray);
                            chexiaoBtn.setEnabled(false);
                            chexiaoBtn.setText("已撤回");
                        }else {
                            ToastUtils.showLongToast(data.getMsg());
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
            case R.id.jifen_lin:
                // Opens ApplyNextActivity with tag "0" and the description, diaoJSQ, type and
                // address values kept by initdata.
                Intent intent=new Intent(MyApplyActivity.this,ApplyNextActivity.class);
                intent.putExtra("tag","0");
                intent.putExtra("miaoshu",miaoshu);
                intent.putExtra("diaoJSQ",diaoJSQ);
                intent.putExtra("type",type);
                intent.putExtra("address",address);
                startActivity(intent);
                break;
            case R.id.zhengming_lin:
                Intent xintent=new Intent(MyApplyActivity.this,ApplyMeansXActivity.class);
                // The evidence list is cast to Serializable so it can travel as an extra.
                xintent.putExtra("Zmcl", (Serializable) zmclMyMessageBeans);
                startActivity(xintent);
                break;
            case R.id.dangshiren_lin:
                Intent intent1=new Intent(MyApplyActivity.this,ApplyXActivity.class);
                intent1.putExtra("shenQRs", (Serializable) shenQRs);
                intent1.putExtra("BeishenQRs", (Serializable) BeishenQRs);
                startActivity(intent1);
                break;
            case R.id.jindubtn:
                // The progress screen receives only the application id.
                Intent intent2=new Intent(MyApplyActivity.this,JinDuActivity.class);
                intent2.putExtra("id",id);
                startActivity(intent2);
                break;
        }
    }
}
