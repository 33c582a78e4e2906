/*
 * Measures and empties the app's cache directories. deleteContents walks a folder depth-first,
 * emptying each subfolder before deleting it, and getFolderSize sums file lengths with the same
 * recursion. getFormatSize turns a byte count into short text with two decimal places.
 */
package com.weldevex.base.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理
 */
public class DataCleanManager {

    /**
     * 清除内部缓存 /data/data/<包名>/cache
     */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /**
     * 清除外部缓存 /sdcard/Android/data/<包名>/cache
     */
    public static void cleanExternalCache(Context context) {
        // Skipped unless external storage is mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // A null dir, or one that listFiles cannot read, ends the walk without error.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children are removed first because File.delete fails on a directory that is not
                // empty; the top directory passed in is kept.
                deleteContents(f);
            }
            // The boolean result of delete is not checked, so a file that cannot be removed is
            // left in place silently.
            f.delete();
        }
    }

    /**
     * 文件夹（含子目录）的总字节数；null或不存在时为0
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            // Example: a 100-byte file plus a subfolder holding 50 bytes adds up to 150.
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 格式化大小，例如 0K、12.5KB、3.2MB
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes, even 1000, is shown as "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Example: 12800 bytes is 12.5 KB, printed as "12.50KB" because round keeps two
            // places.
            return round(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return round(megaByte) + "MB";
        }
        return round(gigaByte) + "GB";
    }

    private static String round(double value) {
        // Going through Double.toString avoids the double's exact binary expansion, so 1.005
        // rounds half up to 1.01.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
