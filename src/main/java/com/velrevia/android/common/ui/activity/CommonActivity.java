/*
 * Base activity for pages. onCreate creates the loading dialog and the FinalOkGo helper unless
 * they already exist, and onDestroy dismisses the dialog if it is showing. Every activity result
 * is forwarded to UpdateAgent. For permissions, performCodeWithPermission checks what is missing,
 * stores the callback, optionally shows a rationale and then requests. The request's answer or a
 * rationale cancel then goes to answerPermission, which fires the stored callback once and clears
 * it.
 */
package com.velrevia.android.common.ui.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.updateModule.ui.UpdateAgent;
import com.velrevia.android.common.model.MessageResponse;
import com.velrevia.android.main.util.JiaZaiDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 基类：加载框 pd、请求工具 finalOkGo、页面跳转和运行时权限。
 * 子类可以在 super.onCreate 之前 setContentView，基类不依赖先执行。
 */
public class CommonActivity extends AppCompatActivity implements MessageResponse {
    /**
     * onRequestPermissionsResult ignores results carrying any other request code.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x0100;
    protected JiaZaiDialog pd;
    protected FinalOkGo finalOkGo;
    /**
     * Only one pending callback is kept; it is cleared as soon as it has been answered.
     */
    private PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null checks keep any instance a subclass already created before it called
        // super.onCreate.
        if (pd == null) {
            pd = new JiaZaiDialog(this);
        }
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed avoids a
        // leaked-window error.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The return value is ignored; UpdateAgent decides by activity identity whether the result
        // belongs to its installer.
        UpdateAgent.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void OnMessageResponse(String apiCode, String result) {
    }

    public ProjectNameApp getAPP() {
        return ProjectNameApp.getInstance();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle simply starts the page with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 关闭本页和所有记录的页面
     */
    public void exitApp() {
        getAPP().exitApp(true);
        finish();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            // Setting or clearing this single bit leaves the window's other flags untouched.
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        win.setAttributes(winParams);
    }

    /**
     * 有全部权限时立即执行 callback.hasPermission()；否则（需要时先说明 rationale）申请权限，
     * 在 onRequestPermissionsResult 中回调
     */
    public void performCodeWithPermission(String rationale, PermissionCallback callback, final String... permissions) {
        // Only permissions not yet granted are requested; already granted ones are left out of the
        // request array.
        final List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty permissions array also lands here and calls hasPermission at once.
        if (denied.isEmpty()) {
            callback.hasPermission();
            return;
        }
        permissionCallback = callback;
        // The rationale is shown if any denied permission calls for one, since the results are
        // ORed together.
        boolean showRationale = false;
        for (String permission : denied) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        final String[] request = denied.toArray(new String[0]);
        if (showRationale) {
            // The dialog is not cancelable, so the user has to choose. "Cancel" answers
            // noPermission without ever requesting.
            new AlertDialog.Builder(this)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(CommonActivity.this, request, REQUEST_CODE_PERMISSION);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            answerPermission(false);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, request, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as denied. Otherwise
        // every entry must be granted: [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answerPermission(granted);
    }

    private void answerPermission(boolean granted) {
        // The field is cleared before the callback runs, so the callback fires at most once even
        // if it starts a new permission request that stores another callback.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.hasPermission();
        } else {
            callback.noPermission();
        }
    }
}
