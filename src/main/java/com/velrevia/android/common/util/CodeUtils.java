/*
 * Reads only an image file's header to get its MIME type and accepts a short list of formats.
 */
package com.velrevia.android.common.util;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class CodeUtils {
    /**
     * 判断图片是否为jpeg、png、gif、jpg格式
     */
    public static boolean BitmapFormats(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // "image/png" minus its first six characters gives "png"; an unreadable file gives a
        // placeholder string that matches nothing, so the result is false.
        String mimeType =options.outMimeType;
        String format="";
        if(TextUtils.isEmpty(mimeType))
            format= "未能识别的图片";
            else format=mimeType.substring(6,mimeType.length());
        return format.equals("jpeg") | format.equals("png")| format.equals("gif")|format.equals("jpg");
    }
}
