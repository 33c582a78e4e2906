/*
 * Shows a PDF fetched from the server and lets the user sign it. onCreate downloads the file into
 * the cache, and preView renders it. The sign button first asks for storage permission, then opens
 * a signature pad. Confirming the pad saves the drawing as an image, uploads it with postImageSb,
 * and passes the returned id to submitInfo, which confirms the signature for this document. The
 * shared progress dialog pd stays up across the upload and confirm requests, and each failure path
 * dismisses it.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.tiaojieModule.utils.DownloadUtil;
import com.velrevia.android.ZZModule.tiaojieModule.view.LinePathView;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PDFActivity extends CommonActivity implements OnPageChangeListener {


    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;

    /**
     * Created on each showPopupWindow call. submitInfo also reads it, to close the pad once the
     * server accepts the signature.
     */
    PopupWindow popupWindow = null;
    /**
     * Relative server path from the "pdfUrl" extra. It is used both to build the download URL and,
     * through its last two segments, to identify the document in submitInfo.
     */
    private String pdfPath;
    /**
     * Reset to a new timestamped file each time the pad opens, so every signature attempt writes
     * its own image.
     */
    private String signFilePath;//签名图片的路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        centerText.setText(title);
        // This only has a lasting effect if nothing overrides it, and the sfqm check below always
        // sets the visibility again.
        if ("调解记录".equals(title)||"调解协议".equals(title)){
            btnSign.setVisibility(View.VISIBLE);
        }
        pdfPath = getIntent().getStringExtra("pdfUrl");
        String sfqm=getIntent().getStringExtra("sfqm");
        // The button is hidden only for "0" or "2". Any other value, including a missing extra
        // (null), shows it.
        if ("0".equals(sfqm)||"2".equals(sfqm)){
            btnSign.setVisibility(View.GONE);
        }else{
            btnSign.setVisibility(View.VISIBLE);
        }
        // The path is appended to a fixed host, so pdfPath must be relative to that host.
        download("https://www.mediation-portal.example/"+pdfPath);
    }

    /**
     * Sets up a WebView client that closes pd when a page finishes or fails, and cancels any
     * request that hits an SSL error.
     */
    private void initView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);//通过文件url加载的Javascript读取其他的本地文件 , 建议关闭
        webSettings.setAllowUniversalAccessFromFileURLs(true);//允许通过文件(file)url去访问其他的源(包括http、https等源)
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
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
                // Cancelling refuses the connection instead of continuing past the certificate
                // error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself instead of handing it to
                // another app.
                return false;
            }
        });
    }

    private void download(String url){
        // pd stays up until one of the listener callbacks dismisses it.
        pd.show();
        // Every download writes to the same cache file, so opening another document replaces the
        // previous one.
        DownloadUtil.download(url, getCacheDir() + "/temp.pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final String path) {
                Log.d("MainActivity", "onDownloadSuccess: " + path);
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                // PDFView must be touched from the UI thread, and runOnUiThread ensures that
                // whatever thread the listener is called on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        preView(path);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                Log.d("MainActivity", "onDownloading: " + progress);
            }

            @Override
            public void onDownloadFailed(String msg) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                // On failure no viewer is loaded and only a log line is written, so the screen
                // stays empty.
                Log.d("MainActivity", "onDownloadFailed: " + msg);
            }
        });
    }

    /**
     * Reads the fixed cache file that download writes to.
     */
    private void preView(String filePath) {

        // Loading starts at the first page and reports page changes to this activity.
        pdfView.fromFile(new File(getCacheDir() + "/temp.pdf"))
                .defaultPage(0)
                .onPageChange(this)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // pd was already dismissed after the download, so this call only matters
                        // if the dialog was shown again in between.
                        pd.dismiss();
                    }
                })
                .enableSwipe(true)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }


    @OnClick(R.id.btn_sign)
    public void onViewClicked() {
        //申请权限
        askPermisoon();
    }

    private void showPopupWindow(View view) {
        // The image goes under a "sign" folder in the directory held by
        // CommonHomeActivity.filename, named by the current time in milliseconds, for example
        // "1700000000000.jpg".
        File imgFile = new File(CommonHomeActivity.filename, "/sign/" + System.currentTimeMillis() + ".jpg");
        // Creating missing parent folders first lets signView.save write the file.
        if (!imgFile.getParentFile().exists()) {
            imgFile.getParentFile().mkdirs();
        }
        signFilePath = imgFile.getPath();//获取签名的临时文件路径

        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_sign, null);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The pad spans the full width and half the screen height, for example 960 px on a 1920 px
        // tall display.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, height / 2);
        final LinePathView signView = contentView.findViewById(R.id.sign_view);

        contentView.findViewById(R.id.img_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signView.clear();
            }
        });
        contentView.findViewById(R.id.img_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only after the image is saved is the upload started. If saving throws, the
                    // stack trace is printed and the pad stays open.
                    signView.save(signFilePath);//保存图片到临时文件：signFilePath
                    submitSignInfo();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        //设置是否具有获取焦点的能力
        popupWindow.setFocusable(false);
        // Touches outside the pad do not close it, so it closes only through the close button or a
        // successful confirmation.
        popupWindow.setOutsideTouchable(false);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //将弹框展示在指定的位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
    }

    /**
     * 上传签名图片
     */
    private void submitSignInfo() {
        // The dialog is shown here and is dismissed only after submitInfo's request ends or the
        // upload fails.
        if (pd != null) {
            pd.show();
        }
        String imgFilePath = signFilePath;
        String leiX = "/uploads/sign";
        String ext = "png;jpg";
        // This label selects the branch in postImageSb's success handler that goes on to
        // submitInfo.
        String type = "上报图片";
        postImageSb(imgFilePath, type, leiX, ext);
    }

    private void postImageSb(final String imgFilePath, final String type, final String leiX, final String ext) {
        List<File> files = new ArrayList<>();
        files.add(new File(imgFilePath));
        System.out.println(imgFilePath + "-------------------上传图片路径");
        //获取AccessToken
        String accessToken = RefreshTokenUtils.getToken();
        OkGo.getInstance();
        // Multipart upload of the single image under "file_data". The folder, allowed extensions
        // and access token go as form fields.
        PostRequest postRequest = OkGo.post("https://www.mediation-portal.example/rest/upload/")
                .addFileParams("file_data", files)
                .params("saveType", "1")
                .params("folder", leiX)
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", ext)
                .params("access_token", accessToken);
        postRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("-------------------音视频地址===" + s);
                ImageBean imageBean = GsonUtil.stringToObject(s, ImageBean.class);
                // Any other type parses the response but does nothing further, and leaves pd
                // showing.
                if (type.equals("上报图片")) {
                    String id = imageBean.getId();
                    // A non-empty id means the server stored the image. pd is left showing because
                    // submitInfo's request is still to come.
                    if (!TextUtils.isEmpty(id)) {
                        submitInfo(id);
                    } else {
                        ToastUtils.showLongToast("图片上传失败");
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Logger.e("上传失败");
                ToastUtils.showLongToast("图片上传失败");
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Links the uploaded image id to the document named by pdfPath. For example, "files/42/7"
     * gives domainId "42" and leiX "7". pdfPath needs at least two "/"-separated segments, or the
     * index lookups go out of bounds.
     */
    private void submitInfo(String pathId) {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        String[] strings=pdfPath.split("/");
        String leix=strings[strings.length-1];
        String domainId=strings[strings.length-2];
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientStaffId",staff.getId());
        params.put("domainId",domainId);
        params.put("leiX",leix);
        params.put("fuJ",pathId);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.mediation-portal.example/rest/mdtj/app/signConfirm")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean>() {

            @Override
            public void onSuccess(final CodeBean personalData) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                // "1000" is the success code. Only then are the pad and the activity closed. Any
                // other code shows the server message and keeps the pad open, so the user can
                // confirm again.
                if ("1000".equals(personalData.getCode())) {
                    popupWindow.dismiss();
                    ToastUtils.showShortToast("上报成功");
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                } else {
                    ToastUtils.showShortToast(personalData.getMsg());
                }
                // Calling this again is harmless, because dismiss is guarded by isShowing.
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Prefixing with "" turns a null message into the text "null" rather than passing
                // null to the toast.
                ToastUtils.showShortToast("" + errorInfo.getMsg());
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }

            }
        });
    }

    /**
     * 授权
     */
    private void askPermisoon() {

        // Both storage permissions are requested because the signature image is written under
        // CommonHomeActivity.filename.
        this.performCodeWithPermission(getResources().getString(R.string.app_name) + "App请求访问权限",
                new CommonActivity.PermissionCallback() {

                    @Override
                    public void hasPermission() {
                        // The pad is anchored to the base_view so it appears at the bottom of this
                        // screen.
                        showPopupWindow(findViewById(R.id.base_view));
                    }

                    @Override
                    public void noPermission() {
                        // Refusing the permission closes the whole viewer, not just the signing
                        // step.
                        finish();
                    }

                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);

    }


}
