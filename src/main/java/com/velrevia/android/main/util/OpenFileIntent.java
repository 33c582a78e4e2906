/*
 * Opens a local file in another app, with one public method per file kind, each choosing a MIME
 * type. Most methods go through startActivity, which checks that the file exists, builds an
 * ACTION_VIEW intent with new-task and read-grant flags, and turns the File into a URI through
 * getUri. A missing file, or no app that can handle the intent, ends in a short toast. The apk,
 * video, audio and zip methods build their own intents through getUri without the existence check.
 * The html method and the first text branch parse the string straight into a URI.
 */
package com.velrevia.android.main.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.velrevia.android.common.util.ToastUtils;

import java.io.File;

public class OpenFileIntent {

    /**
     * Toast text shown whenever no installed activity matches an intent.
     */
    private static final String ERROR_MESSAGE = "没有安装可以打开这个文件的软件";
    /**
     * Toast text shown only by startActivity, when the file is null or absent.
     */
    private static final String ERROR_UNEXISTS = "文件不存在";

    /**
     * 打开所有文件
     */
    public static void getAllIntent(Context context, String param) {
        // The wildcard type lets any app that accepts any MIME type offer to open the file.
        startActivity(context, new File(param), "*/*");
    }

    /**
     * Skips the existence check, unlike startActivity below.
     */
    public static void getApkFileIntent(Context context, String param) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // installer without a runtime exception.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the content URI that getUri returns on API 24 and later.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = getUri(context, new File(param));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast(ERROR_MESSAGE);
        }
    }

    public static void getVideoFileIntent(Context context, String param) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // No NEW_TASK flag is added here, so the context passed in should be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both extras are handed as they are to whichever player receives the intent, and this
        // class never reads them back.
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = getUri(context, new File(param));
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast(ERROR_MESSAGE);
        }
    }

    public static void getAudioFileIntent(Context context, String param) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = getUri(context, new File(param));
        intent.setDataAndType(uri, "audio/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast(ERROR_MESSAGE);
        }
    }

    public static void getHtmlFileIntent(Context context, String param) {
        Uri uri = Uri.parse(param).buildUpon().encodedAuthority("com.android.htmlfileprovider").scheme("content").encodedPath(param).build();
        Intent intent = new Intent("android.intent.action.VIEW");
        // Unlike the other methods, this one uses neither getUri nor a read-grant flag.
        intent.setDataAndType(uri, "text/html");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast(ERROR_MESSAGE);
        }
    }

    public static void getImageFileIntent(Context context, String param) {
        startActivity(context, new File(param), "image/*");
    }

    public static void getPptFileIntent(Context context, String param) {
        startActivity(context, new File(param), "application/vnd.ms-powerpoint");
    }

    public static void getPptxFileIntent(Context context, String param) {

        startActivity(context, new File(param), "application/vnd.openxmlformats-officedocument.presentationml.presentation");
    }

    public static void getExcelFileIntent(Context context, String param) {
        startActivity(context, new File(param), "application/vnd.ms-excel");
    }

    public static void getExcelxFileIntent(Context context, String param) {
        startActivity(context, new File(param), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
    }

    public static void getWordFileIntent(Context context, String param) {
        startActivity(context, new File(param), "application/msword");
    }

    public static void getWordxFileIntent(Context context, String param) {
        startActivity(context, new File(param), "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
    }

    public static void getChmFileIntent(Context context, String param) {
        startActivity(context, new File(param), "application/x-chm");
    }

    public static void getTextFileIntent(Context context, String param, boolean paramBoolean) {
        // When true, param is already a URI string and no existence check is made; when false, it
        // is a file path checked by startActivity.
        if (paramBoolean) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse(param);
            intent.setDataAndType(uri, "text/plain");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShortToast(ERROR_MESSAGE);
            }
        } else {
            startActivity(context, new File(param), "text/plain");
        }
    }

    public static void getzipFile(Context context, String param) {
        Intent intent = new Intent();
        // Targets one fixed activity in another app by explicit component, so the intent needs no
        // action or MIME type.
        intent.setClassName("com.rarlab.rar", "com.rarlab.rar.MainActivity");
        Uri uri = getUri(context, new File(param));
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            // RAR not installed: open its market search page instead
            try {
                // The toast is shown only if this market search intent also finds no handler.
                Uri marketUri = Uri.parse("market://search?q=rar");
                Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                context.startActivity(marketIntent);
                return;
            } catch (ActivityNotFoundException e1) {
                ToastUtils.showShortToast(ERROR_MESSAGE);
            }
        }
    }

    public static void getPdfFileIntent(Context context, String param) {
        startActivity(context, new File(param), "application/pdf");
    }

    public static void startActivity(Context context, File file, String type) {
        // A null or absent file launches nothing and shows the not-exists toast instead.
        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //data uri
            Uri data = getUri(context, file);
            intent.setDataAndType(data, type);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShortToast(ERROR_MESSAGE);
            }
        } else {
            ToastUtils.showShortToast(ERROR_UNEXISTS);
        }
    }

    private static Uri getUri(Context mContext, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {//Android 7.0
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
