/*
 * Plugs Glide into the banner library's ImageLoader, so each banner picture is loaded
 * center-cropped into its ImageView.
 */
package com.velrevia.android.packageModule.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载：图片地址（String）或资源id（Integer）都交给Glide
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An Integer is loaded as a drawable resource id; any other value is loaded through its
        // String.valueOf text as a URL or path.
        if (path instanceof Integer) {
            Glide.with(context).load((Integer) path).into(imageView);
        } else {
            Glide.with(context).load(String.valueOf(path)).into(imageView);
        }
    }
}
