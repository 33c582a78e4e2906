/*
 * Base activity that shares fixed carousel data with its subclasses: three image resource ids and
 * three titles matched by index.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.velrevia.android.R;

import java.util.Arrays;
import java.util.List;

/**
 * 轮播图示例页的公共数据：图片（资源id）和对应标题
 */
public class BannerBaseActivity extends AppCompatActivity {
    /**
     * Arrays.asList gives fixed-size lists: entries can be replaced, but adding or removing
     * throws.
     */
    public static List<Integer> images = Arrays.asList(R.mipmap.zz_msg1_img, R.mipmap.zz_msg1_img, R.mipmap.zz_msg1_img);
    public static List<String> titles = Arrays.asList("平安播报", "新闻资讯", "通知公告");
}
