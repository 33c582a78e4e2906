/*
 * Checks the server's published client version and, when it is newer than the installed version
 * name, offers a dialog that downloads the APK with OkGo and hands the file to ApkInstall.
 * autoUpdate registers a listener on an UpdateModel and only then sends the request. The listener
 * compares the two versions and either shows the dialog or, when the isTishi setting is "Yes", a
 * toast. A successful download stores the activity and its installer in static fields.
 * onActivityResult reads those fields so that a result delivered to that same activity reaches the
 * installer.
 */
package com.velrevia.android.common.commonModule.updateModule.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.updateModule.domain.ClientVersion;
import com.velrevia.android.common.commonModule.updateModule.util.UpdateModel;
import com.velrevia.android.common.model.MessageResponse;
import com.velrevia.android.common.util.ApkInstall;
import com.velrevia.android.common.util.ToastUtils;
import com.weldevex.base.util.MobileUtil;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 版本更新：查询服务端版本，比本机新时提示下载并安装。
 * 配置项 isTishi 为 "Yes"（手动检查）时，已是最新版本也会提示；为 "No"（自动检查）时不提示。
 */
public class UpdateAgent {
    private static final String API_CHECK_UPDATE = "checkUpdate";
    /** 下载完成后打开安装的页面及其安装器：该页面收到的安装权限结果（6001）交给它 */
    private static Activity installActivity;
    /**
     * Replaced on every successful download; read only by onActivityResult, after the identity
     * check on installActivity has passed.
     */
    private static ApkInstall apkInstall;

    public static void autoUpdate(final Activity activity) {
        final UpdateModel updateModel = new UpdateModel(activity);
        updateModel.addResponseListener(new MessageResponse() {
            @Override
            public void OnMessageResponse(String apiCode, String result) {
                // The response can arrive after the user has left the page, so a finishing
                // activity gets neither a dialog nor a toast.
                if (activity.isFinishing()) {
                    return;
                }
                ClientVersion clientVersion = updateModel.getClientVersion();
                // Example: server "1.0.10" against local "1.0.9" gives 10 > 9, so the result is 1
                // and the dialog shows; an equal or older server version falls through to the
                // setting check.
                if (compareVersion(clientVersion.getVersion(), MobileUtil.getVersionName(activity)) > 0) {
                    showUpdateDialog(activity, clientVersion);
                } else if ("Yes".equals(ProjectNameApp.getInstance().getAppConfig().getString("isTishi", "No"))) {
                    ToastUtils.showShortToast("已是最新版本");
                }
            }
        });
        // The listener is registered before the request goes out.
        updateModel.checkUpdate(API_CHECK_UPDATE);
    }

    /**
     * 页面的 onActivityResult 调用：是打开安装的页面时，把结果交给其安装器（授权后重新安装）
     */
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The activity is compared by identity with the one that started the last install. For any
        // other activity the short-circuit returns false without touching apkInstall.
        return activity == installActivity && apkInstall.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 按点分的数字逐段比较，例如 1.0.10 &gt; 1.0.9；非数字段按0处理
     */
    static int compareVersion(String server, String local) {
        // split takes a regular expression, so the dot is escaped; an unescaped "." would match
        // every character.
        String[] a = server.split("\\.");
        String[] b = local.split("\\.");
        // The shorter version is padded with zeros: "1.2" vs "1.2.0" gives 0, and "1.2" vs "1.2.1"
        // compares 0 with 1 in the third segment and gives -1.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Whitespace around a segment is trimmed. Text or out-of-range numbers become 0, so "1.3-beta"
     * compares as 1.0 and loses to "1.2".
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void showUpdateDialog(final Activity activity, final ClientVersion clientVersion) {
        // A mandatory update cannot be dismissed with back or an outside tap and has no negative
        // button, so the only action left is to update.
        boolean mandatory = clientVersion.getIsMandatory();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title("发现新版本 v" + clientVersion.getVersion())
                .content(clientVersion.getDescription())
                .cancelable(!mandatory)
                .canceledOnTouchOutside(!mandatory)
                .positiveText("立即更新")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        download(activity, clientVersion);
                    }
                });
        if (!mandatory) {
            builder.negativeText("以后再说");
        }
        builder.show();
    }

    private static void download(final Activity activity, ClientVersion clientVersion) {
        // Uses the app's external downloads folder and falls back to internal storage when
        // getExternalFilesDir returns null, for example when external storage is unavailable.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        final MaterialDialog progressDialog = new MaterialDialog.Builder(activity)
                .title("正在下载")
                .progress(false, 100)
                .cancelable(false)
                .show();
        // The request is tagged with the activity, so OkGo can cancel it by that tag. The file is
        // saved under the version's APK name in dir.
        OkGo.get(clientVersion.getUrl()).tag(activity).execute(new FileCallback(dir.getAbsolutePath(), clientVersion.getApkName()) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                progressDialog.dismiss();
                // Both fields are set before installAPK runs, so a result that the install flow
                // sends back to this activity finds the installer.
                installActivity = activity;
                apkInstall = new ApkInstall(activity);
                apkInstall.installAPK(file.getAbsolutePath());
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // OkGo reports progress as a fraction: 0.42 becomes 42 on the 0–100 bar.
                progressDialog.setProgress((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure the dialog closes and a toast is shown; the download is not retried.
                progressDialog.dismiss();
                ToastUtils.showShortToast("下载失败");
            }
        });
    }
}
