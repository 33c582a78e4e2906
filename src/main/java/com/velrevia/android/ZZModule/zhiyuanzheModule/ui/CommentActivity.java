/*
 * Screen for writing a comment, or a reply to another comment, on the item named by the hdid
 * extra, and posting it to the server. onCreate sets up transparent system bars, binds views
 * through ButterKnife, reads the extras and creates pd and finalOkGo. Nothing is sent until the
 * bound right_text view is tapped, which calls onViewClicked and then initData. A "huifu" tag
 * makes the post carry the parent comment id from the intent; any other tag sends an empty parent
 * id.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZhuCeZYZBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZuZhiDetailsBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.util.JiaZaiDialog;

import java.util.HashMap;

public class CommentActivity extends AppCompatActivity {

    TextView centerText;
    TextView rightText;
    Toolbar idToolBar;
    EditText nr;
    String tag;
    String hdid;
    /**
     * An empty string marks a top-level comment; the field is set from the intent only for
     * replies.
     */
    String shangJPLId = "";
    protected JiaZaiDialog pd;
    ZuZhiDetailsBean zuzhibeans;
    protected FinalOkGo finalOkGo;

    /**
     * On Lollipop and newer, content is laid out behind both system bars, which are drawn
     * transparent. On older versions the status bar gets a transparent tint through
     * SystemBarTintManager, and KitKat also turns on the translucent status flag first.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is clear and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, hence the clear before and the add after.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);

            tintManager.setStatusBarTintResource(R.color.transparent);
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
        initWindows();
        setContentView(R.layout.activity_comment);
        // ButterKnife.bind finds CommentActivity_ViewBinding and fills nr, idToolBar and the other
        // views, so it must follow setContentView.
        ButterKnife.bind(this);
        hdid = getIntent().getStringExtra("hdid");
        tag = getIntent().getStringExtra("tag");
        // Only the "huifu" tag reads a parent comment id from the intent.
        if (tag.equals("huifu")) {
            shangJPLId = getIntent().getStringExtra("shangJPLId");
        } else {
            shangJPLId = "";
        }
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initFinalOkGo();
    }

    /**
     * Creates a new pd on every call but keeps any existing finalOkGo; outside taps cannot dismiss
     * pd.
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    /**
     * Sends zhiYZhId from the zyzid config value (empty if unset), hdid, the parent id and the
     * trimmed text; empty text is still posted.
     */
    private void initData() {
        pd.show();
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("zhiYZhId", zyzid);
        map.put("huoDID", hdid);
        map.put("shangJPLId", shangJPLId);
        map.put("neiR", nr.getText().toString().trim());

        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.civic-portal.example/rest/pazyz/client/huodpl")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<ZhuCeZYZBean>() {
            @Override
            public void onSuccess(ZhuCeZYZBean zuzhibean) {
                // pd is closed before the body is read, whatever the outcome; the isShowing check
                // skips a dialog that is already closed.
                if (!(pd == null) && pd.isShowing()) {
                    pd.dismiss();
                }
                if (zuzhibean != null) {
                    // Success finishes the activity and returns to the caller; any other code
                    // shows the server message and keeps the typed text so the user can edit and
                    // resend.
                    if (zuzhibean.getCode().equals("1000")) {
                        ToastUtils.showLongToast("评论发表成功");
                        finish();
                    } else {
                        ToastUtils.showLongToast(zuzhibean.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Only pd is closed here; the typed text stays in nr for another try.
                super.onFailed(errorInfo);
                if (!(pd == null) && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Wired to right_text clicks by CommentActivity_ViewBinding.
     */
    public void onViewClicked() {
        initData();
    }
}
