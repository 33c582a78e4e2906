/*
 * Shows one notice. It reads the notice id from the launching intent and fetches the notice header
 * over HTTP. It then loads the notice body into a WebView from a second address, with the access
 * token appended. The progress dialog opened before the fetch is closed by either request
 * callback, and the WebView client also closes it when the page finishes or fails. When the
 * response has attachments, the toolbar gets a text button that passes the whole response bean to
 * the attachment screen. replaceSomeString is a static helper that turns HTML-escaped notice text
 * into plain text with indented paragraphs.
 */
package com.velrevia.android.ZZModule.gonggaomodule.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.cache.CacheMode;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.gonggaomodule.bean.GongGaoDetailsBean;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.HashMap;

public class GongGaoDetailsActivity extends CommonWithToolbarActivity {
    private boolean canclick = true;
    WebSettings webSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_gonggao_activity_details);
        ButterKnife.bind(this);
        // The id arrives as the "ggID" string extra, which the list screen fills with the notice's
        // sysid. When it is missing or empty nothing is requested, and the screen shows only its
        // title.
        GGid = getIntent().getStringExtra("ggID");
        setTitle("消息详情");
        if (GGid != null && !"".equals(GGid)) {
            init();
        }
    }

    private void init() {
        pd.show();
        // The stored Staff config must be present, because its id is sent as staffid together with
        // the notice id.
        final Staff staffInfo = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", GGid);
        map.put("staffid", staffInfo.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/tzgg/getDetailById")
                .setParams(map).build();
        // Caching is turned off through FinalOkGo's static setters before the request is sent, so
        // the header comes from the server rather than from a cached copy.
        FinalOkGo.setCache(false);
        FinalOkGo.setCacheMode(CacheMode.NO_CACHE);
        finalOkGo.request(okBase, new Callback<GongGaoDetailsBean>() {
            @Override
            public void onSuccess(GongGaoDetailsBean bean) {
                // The bean is held in a final local so the anonymous click listener below can
                // capture it and hand it to the attachment screen.
                final GongGaoDetailsBean finalBean = bean;
                if (bean != null) {
                    /*附件功能*/
                    if (bean.getAttachList() != null && !(bean.getAttachList().isEmpty())) {
                        setRightText("附件");
                        setRightTextClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("fujian", finalBean);
                                startActivity(FuJianXiaZaiActivity.class, bundle);
                            }
                        });
                    }
                    mTvFaburen.setText("发布人: " + bean.getTongzhgg().getFaBR());
                    // The creation time arrives as a string and goes through
                    // DateUtils.StringToData before it is shown.
                    mTvFabutime.setText(DateUtils.StringToData(bean.getTongzhgg().getChuangJShJ()));
                    mTvTitle.setText(bean.getTongzhgg().getBiaoT());

                    replaceSomeString(bean.getTongzhgg().getNeiR());
                    webSettings = mWeb.getSettings();
                    // JavaScript, DOM storage and database support are switched on so scripts in
                    // the notice page can run and keep their state.
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setAllowFileAccess(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setLoadWithOverviewMode(true);
                    // LOAD_NO_CACHE makes the WebView fetch the body on every visit, which matches
                    // the uncached header request.
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webSettings.setDefaultTextEncodingName("utf-8");

                    webSettings.setDomStorageEnabled(true);
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setAppCacheEnabled(true);
                    webSettings.setLoadsImagesAutomatically(true);
                    webSettings.setBlockNetworkImage(false);

                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                    // The client is set before getxieyi starts the load, so its callbacks apply to
                    // that load.
                    mWeb.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            pd.dismiss();
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            pd.dismiss();
                        }

                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            // Any certificate error cancels the load instead of letting it
                            // proceed.
                            handler.cancel();
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Returning false lets the WebView itself follow links inside the
                            // notice rather than handing them to another app.
                            return false;
                        }
                    });
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setPluginState(WebSettings.PluginState.ON);
                    // The body address uses the same id as the header request.
                    getxieyi("https://www.portal.example/tzgg/detail_content/"+ GGid );

                    // The dialog is closed as soon as the load has started, so it can disappear
                    // before the page is drawn.
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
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
    /**
     * The token is appended with "?", so the url passed in must not already carry a query string.
     * The token is read fresh on every call.
     */
    public void getxieyi( final String url){
        String access_token= RefreshTokenUtils.getToken();
        mWeb.loadUrl(url+"?access_token="+access_token);
    }
    TextView mTvFaburen;
    TextView mTvFabutime;
    TextView mTvCount;
    TextView mTvTitle;
    TextView mTvLiulanliang;
    WebView mWeb;

    private String GGid;

    @Override
    public void OnMessageResponse(String flag, String Json) {
    }

    /**
     * Null input returns "", and so does any exception, because s is assigned only once the whole
     * chain has finished. &amp; is decoded after the other entities, so "&amp;lt;" ends as the
     * literal text "&lt;" and not as "<". All whitespace is removed after decoding. Then each <p>
     * and each <div ...> tag becomes a newline plus six spaces, and </div> is dropped. For
     * example, "<p>A &amp; B</p>" becomes "\n      A&B</p>".
     */
    public static String replaceSomeString(String NeiR) {
        String s = "";
        if (NeiR != null) {
            try {
                s = NeiR.replaceAll("\r", "")//回车
                        .replaceAll("&gt;", ">")
                        .replaceAll("&ldquo;", "“").replaceAll("&rdquo;", "”")
                        .replaceAll("&#39;", "'")
                        .replaceAll("&nbsp;", "")
                        .replaceAll("<br\\s*/>", "\n")
                        .replaceAll("&quot;", "\"")
                        .replaceAll("&lt;", "<")
                        .replaceAll("&lsquo;", "‘").replaceAll("&rsquo;", "’")
                        .replaceAll("&middot;", "·")
                        .replace("&mdash;", "—").replace("&hellip;", "…")
                        .replace("&amp;","&")
                        .replaceAll("\\s*", "")
                        .trim()
                        .replaceAll("<p>", "\n      ")
                        .replaceAll("<div.*?>", "\n      ")
                        .replaceAll("</div>", "");

            } catch (Exception e) {

            }
        }
        return s;
    }
}
