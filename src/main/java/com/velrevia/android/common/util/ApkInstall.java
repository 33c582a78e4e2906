/*
 * Opens the system APK installer for a file path and can be launched from an activity, fragment or
 * service. On Android O and up it first checks that the app may install unknown sources. If that
 * permission is missing and an activity exists, a dialog sends the user to the settings page, and
 * the host must pass the result to onActivityResult, which retries with the saved path. Outcomes
 * go to the optional InstallCallback; true only means the installer screen was opened.
 */
package com.velrevia.android.common.util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;

import java.io.File;

/**
 * 描述：APK安装
 *
 */

public class ApkInstall {

    private static final String TAG = "ApkInstall";

    private final Context mContext;
    private final Activity mActivity;
    private final Fragment mFragment;
    private final Service mService;

    public ApkInstall(Activity activity) {
        mContext = activity;
        mActivity = activity;
        mFragment = null;
        mService = null;
    }

    /**
     * Keeps both the fragment and its activity: launches go through the fragment so results return
     * to it, and the activity lets the permission dialog be shown.
     */
    public ApkInstall(Fragment fragment) {
        mContext = fragment.getContext();
        mFragment = fragment;
        mActivity = fragment.getActivity();
        mService = null;
    }

    public ApkInstall(Service service) {
        mContext = service;
        mFragment = null;
        mActivity = null;
        mService = service;
    }

    /**
     * 安装apk文件
     *
     * @param path apk文件路径
     */
    public void installAPK(String path) {
        // Saved before the permission check so that onActivityResult can retry with the same path.
        this.mApkPath = path;
        PackageManager pm = mContext.getPackageManager();
        // When the dialog is shown no callback fires here; false is reported later only if the
        // dialog is cancelled.
        if(!checkAndExecInstallPermission(pm)) {
            Logger.t(TAG).e("没有安装未知来源应用权限, 正在请求");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Logger.t(TAG).e("apk文件不存在");
            if(callback!=null) {
                callback.installed(false);
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N on, a file Uri cannot be handed to another app, so a FileProvider content
        // Uri with authority packageName + ".fileprovider" is used and read access is granted.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else{
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        try {
            startActivity(intent);
            if(callback!=null) {
                callback.installed(true);
            }
        } catch (Exception e) {
            Logger.e(e, "打开Apk安装界面失败");
            if(callback!=null) {
                callback.installed(false);
            }
        }
    }

    private boolean checkAndExecInstallPermission(PackageManager pm) {
        // Below Android O there is no such permission, so the check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = pm.canRequestPackageInstalls();
            if (!b) {
                // Without an Activity, for example when built from a Service, no dialog can be
                // shown, so the failure is reported through the callback.
                if (mActivity != null) {
                    showUnknownPermissionDialog();
                } else if (callback != null) {
                    callback.installed(false);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 打开未知安装权限设置页面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openInstallPermissionSettingPage() {
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, CODE_INSTALL_PERMISSION);
    }

    /**
     * 显示未知安装权限提示框
     */
    private void showUnknownPermissionDialog() {
        if (mActivity == null) {
            return;
        }
        // The dialog is built once and reused, and the isShowing check keeps a retry from showing
        // it twice.
        if (unknownPermissionDialog == null) {
            unknownPermissionDialog = new MaterialDialog.Builder(mActivity)
                    .title("安装权限")
                    .cancelable(true)
                    .canceledOnTouchOutside(false)
                    .content("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                    .positiveText(R.string.ok_str)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@android.support.annotation.NonNull MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {

                            // Satisfies the RequiresApi rule on the settings method.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                openInstallPermissionSettingPage();
                            }

                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if(callback!=null) {
                                callback.installed(false);
                            }
                        }
                    })
                    .build();
        }
        if (!unknownPermissionDialog.isShowing()) {
            unknownPermissionDialog.show();
        }
    }

    /**
     * Fragment is preferred, then activity, then service; a service needs the NEW_TASK flag that
     * installAPK sets.
     */
    private void startActivity(Intent intent) {
        if(mFragment!=null) {
            mFragment.startActivity(intent);
        }else if(mActivity!=null) {
            mActivity.startActivity(intent);
        }else if(mService!=null) {
            mService.startActivity(intent);
        }
    }

    /**
     * A Service cannot start for result, so with only a service nothing is launched.
     */
    private void startActivityForResult(Intent intent, int code) {
        if(mFragment!=null) {
            mFragment.startActivityForResult(intent, code);
        }else if(mActivity!=null) {
            mActivity.startActivityForResult(intent, code);
        }
    }

    public static final int CODE_INSTALL_PERMISSION = 6001;
    private String mApkPath;
    private MaterialDialog unknownPermissionDialog;
    /**
     * Retries on the permission request code whatever the resultCode is, so a refusal leads back
     * to the check and the dialog.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==CODE_INSTALL_PERMISSION) {
            installAPK(this.mApkPath);
            return true;
        }
        return false;
    }

    /**
     * Call when the host is going away so the dialog does not outlive it.
     */
    public void finish() {
        if(unknownPermissionDialog!=null && unknownPermissionDialog.isShowing()) {
            unknownPermissionDialog.dismiss();
        }
    }

    public interface InstallCallback {
        void installed(boolean success);
    }
    /**
     * Optional; every report checks it for null first.
     */
    private InstallCallback callback;
    public void setInstallCallback(InstallCallback callback) {
        this.callback = callback;
    }

}
