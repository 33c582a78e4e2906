/*
 * Collects a phone number and asks the server to send a verification code, then opens
 * YanZhengShouJiHaoActivity with that number and the fenleitag value passed in by the launching
 * intent. onCreate reads fenleitag, shows it in mTvClass and sets up the layout, while
 * onViewClicked routes taps: the back and login views close the screen, the agreement link opens
 * ArticleInfoActivity, and the next button calls getCode once the number field is not blank.
 * getCode sends the encrypted number, a type chosen from fenleitag and the access token from
 * NoTokenDomain, keeps the progress dialog pd up until a reply or failure arrives, and maps the
 * server's code to a toast or the next screen.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldevex.base.util.DesUtil;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.ui.activity.YanZhengShouJiHaoActivity;
import com.velrevia.android.packageModule.domain.NoTokenDomain;
import com.velrevia.android.packageModule.ui.view.checkBox.SmoothCheckBox;

import java.util.HashMap;

public class RegisteredActivity extends CommonActivity {

    @BindView(R.id.img_weibo)
    ImageView mImgWeibo;
    @BindView(R.id.img_weixin)
    ImageView mImgWeixin;
    @BindView(R.id.img_qq)
    ImageView mImgQq;
    @BindView(R.id.img_fanhui)
    ImageView mImgFanhui;
    @BindView(R.id.tv_denglu)
    TextView mTvDenglu;
    @BindView(R.id.edt_shoujihao)
    EditText mEdtShoujihao;
    @BindView(R.id.tv_xieyi)
    TextView mTvXieyi;
    @BindView(R.id.img_xiayibu)
    Button mImgXiayibu;
    @BindView(R.id.my_checkbox)
    SmoothCheckBox mMyCheckbox;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.lin_disanfang)
    LinearLayout mLinDisanfang;
    @BindView(R.id.lin_xieyi)
    LinearLayout mLinXieyi;
    /**
     * Read once in onCreate; getCode takes its access token from it.
     */
    private NoTokenDomain tokenDomain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_package_module_registerdfd_activity);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        tokenDomain = ProjectNameApp.getInstance().getAppConfig().getConfig(NoTokenDomain.class);
        // Must be present in the extras; it drives both the button setup below and the type that
        // getCode sends.
        fenleitag = getIntent().getExtras().getString("fenleitag");
        mTvClass.setText(fenleitag);
        // Both branches hide the third-party and agreement rows and enable the next button; only
        // the branch for any value other than "注册" also swaps the button background to
        // xiayibu_click.
        if(fenleitag.equals("注册")){
             mLinDisanfang.setVisibility(View.GONE);
             mLinXieyi.setVisibility(View.GONE);
             mImgXiayibu.setClickable(true);
             mImgXiayibu.setEnabled(true);
             mImgXiayibu.setFocusable(true);
         }else{
             mImgXiayibu.setBackground(getResources().getDrawable(R.drawable.xiayibu_click));
             mLinDisanfang.setVisibility(View.GONE);
             mLinXieyi.setVisibility(View.GONE);
             mImgXiayibu.setClickable(true);
             mImgXiayibu.setEnabled(true);
             mImgXiayibu.setFocusable(true);
         }
        }
        /**
         * fenleitag is set in onCreate, read by getCode and forwarded unchanged to the next
         * screen.
         */
        String yzmId,yzm,fenleitag;
        @OnClick({R.id.img_weibo, R.id.img_weixin, R.id.img_qq, R.id.img_fanhui, R.id.tv_denglu, R.id.tv_xieyi, R.id.img_xiayibu})
        public void onViewClicked(View view) {
            // Only the agreement case fills this bundle.
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.img_weibo:
                    break;
                case R.id.img_weixin:
                    break;
                case R.id.img_qq:
                    break;
                case R.id.img_fanhui:
                    finish();
                    break;
                case R.id.tv_denglu:
                    finish();
                    break;
                case R.id.tv_xieyi:
                    // ArticleInfoActivity receives the id "xy" and a display name, with empty
                    // title, image and content strings.
                    bundle.putString("articleId","xy");
                    bundle.putString("name","用户协议");
                    bundle.putString("title","");
                    bundle.putString("imgurl","");
                    bundle.putString("content","");
                    startActivity(ArticleInfoActivity.class, bundle);
                    break;
                case R.id.img_xiayibu:
                    // Trimming makes input of spaces alone count as empty; the format is not
                    // checked here, and the server answers a bad format with code 1003.
                    if(mEdtShoujihao.getText().toString().trim().equals("")){
                        ToastUtils.showShortToast("请输入手机号");
                    }else{
                        getCode();
                    }
                    break;
            }
        }

    public void getCode(){
        // Every path out of the request dismisses this dialog, through onSuccess or onFailed.
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        // Only the encrypted number is sent, while the plain trimmed number is what reaches the
        // next screen on success.
        DesUtil desUtil = new DesUtil(1);
        params.put("shoujh", desUtil.encrypt(mEdtShoujihao.getText().toString().trim()));
        // So a "注册" flow asks the server to accept only an unknown number, and any other flow only
        // a known one.
        if(fenleitag.equals("注册")){
            params.put("type", "1");//手机号合法性验证  不存在状态（1）    已经存在状态（2）
        }else{
            params.put("type", "2");//手机号合法性验证  不存在状态（1）    已经存在状态（2）
        }
        params.put("access_token",  tokenDomain.getAccess_token());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://api.service.example/rest/system/app/yanzhm")
                .setParams(params)
                .build();
        // The reply comes back as a parsed CodeBean2 in onSuccess, or as an ErrorInfo in onFailed.
        finalOkGo.requestNotToken(okBase, new Callback<CodeBean2>() {
            @Override
            public void onSuccess(CodeBean2 know) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // For example, type "1" with a number that is already registered gets 1001, which
                // shows a toast and stays on this screen; only 1000 moves on.
                if (know.getCode().equals("1000")) {//1000  正常, 1001 已注册, 1002 未注册 1003 手机格式不正确
                    ToastUtils.showLongToast("验证码发送成功。");
                    Bundle bundle=new Bundle();
                    // The field is read again when the reply arrives, so an edit made while
                    // waiting changes which number is forwarded.
                    bundle.putString("edtyel",mEdtShoujihao.getText().toString().trim());
                    bundle.putString("fenleitag",fenleitag);
                    startActivity(YanZhengShouJiHaoActivity.class,bundle);
                } else if (know.getCode().equals("1001")) {
                    ToastUtils.showLongToast("手机号已注册。");
                } else if (know.getCode().equals("1002")) {
                    ToastUtils.showLongToast("手机号未注册。");
                } else if (know.getCode().equals("1003")) {
                    ToastUtils.showLongToast("手机号格式不正确。");
                } else {
                    ToastUtils.showLongToast("验证码发送异常。");
                }


            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // The shared failure handling in super runs first; the dialog is then closed in
                // the same way as on success.
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


}
