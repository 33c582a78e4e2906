/*
 * Static helpers for sizing a ListView, reading a file's size and turning a file or content Uri
 * into a File. takeHeight sets a ListView's height to the sum of its rows, and getFileByUri also
 * records the resolved path in a static field.
 */
package com.velrevia.android.ZZModule.newShangBao.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileInputStream;

/**
 * 工具类
 */

public class EditUtils {

    private static String AUDIO_PATH = "";
    private static String VIDEO_PATH = "";

    /**
     * 计算ListView高度的方法
     * @param listAdapter 容器适配器对象
     * @param listView   容器
     */
    public static int takeHeight(BaseAdapter listAdapter, ListView listView){
        // Each row is built and measured with unspecified size (0,0), then row heights and the
        // dividers between rows are summed. For example, three 100 px rows with a 2 px divider
        // give 300 + 2×2 = 304. The result is applied through setLayoutParams, and the method
        // always returns 0.
        int totalHeight = 0;
        for (int i=0;i<listAdapter.getCount();i++){
            View listItem = listAdapter.getView(i,null,listView);
            listItem.measure(0,0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = totalHeight+(listView.getDividerHeight()*(listAdapter.getCount()-1));
        listView.setLayoutParams(layoutParams);
        return  0;
    }


    public static long getFileSize(File f) throws Exception//取得文件大小
    {
        long s=0;
        // An existing file is sized with FileInputStream.available(). A missing file is created
        // empty and 0 is returned.
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                s= fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
        }
        return s;
    }


    public static File getFileByUri(Context context, Uri uri){
        String path = null;
        // A file: Uri is decoded and then looked up in the external images table by its path. If a
        // matching row exists, its stored path replaces the decoded one, and when several rows
        // match, the last one wins.
        if ("file".equals(uri.getScheme())){
            path = uri.getEncodedPath();
            if (path != null){
                //视频URI
                VIDEO_PATH = path;
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,MediaStore.Images.ImageColumns.DATA},
                        buff.toString(),new String[]{path},null);
                int index = 0;
                int dataId = 0;
                for (cur.moveToFirst();!cur.isAfterLast();cur.moveToNext()){
                    index = cur.getColumnIndex(MediaStore.MediaColumns._ID);
                    //获取图片的ID
                    dataId = cur.getInt(index);
                    index = cur.getColumnIndex(MediaStore.MediaColumns.DATA);
                    //获取图片路径
                    path = cur.getString(index);
                }
                cur.close();
                // dataId stays 0 when no row matched. A match only prints the content Uri built
                // from that id.
                if (dataId != 0){
                    Uri temp = Uri.parse("content://media/external/images/media/" + dataId);
                    System.out.println("temp uri is :"+temp);
                }
            }
            if (path != null){
                return new File(path);
            }
        }else if ("content".equals(uri.getScheme())){
            // A content: Uri is resolved through the DATA column of its first row. A Uri with any
            // other scheme, or one that yields no path, returns null.
            String[] proj = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri,proj,null,null,null);
            if (cursor.moveToFirst()){
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
            VIDEO_PATH = path;
            if (path != null){
                return new File(path);
            }
        }
        return null;
    }

}
