/*
 * Holds a short-toast helper and a builder for a confirm/cancel MaterialDialog. The builder is
 * returned unshown, so callers can adjust it before calling show().
 */
package com.velrevia.android.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 常用对话框与提示
 */
public class DialogUtil {

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 带“确定 / 取消”的基本对话框，点击确定时回调 onPositive
     *
     * @param icon    标题图标，可为null
     * @param iconRes 标题图标资源id，0为无（icon为null时使用）
     */
    public static MaterialDialog.Builder getBasicDialog(Context context, Drawable icon, String title, String content,
                                                        int iconRes, MaterialDialog.SingleButtonCallback onPositive) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(onPositive);
        // A Drawable takes precedence over iconRes; with neither set, the dialog has no icon.
        if (icon != null) {
            builder.icon(icon);
        } else if (iconRes != 0) {
            builder.iconRes(iconRes);
        }
        return builder;
    }
}
