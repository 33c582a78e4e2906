/*
 * Deletes a single file, or a directory with everything below it, depth first.
 */
package com.velrevia.android.main.util;

import java.io.File;

/**
 * 删除文件或整个目录
 */
public class DeleteFileUtil {

    /**
     * @return 删除成功（或本不存在时为false）
     */
    public static boolean delete(String path) {
        File file = new File(path);
        return file.exists() && delete(file);
    }

    private static boolean delete(File file) {
        // listFiles can return null for an unreadable directory, hence the check; children go
        // first because File.delete fails on a non-empty directory, and only the top file's result
        // is returned.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
