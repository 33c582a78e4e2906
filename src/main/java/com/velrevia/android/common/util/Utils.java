/*
 * Maps review-status codes to background icons.
 */
package com.velrevia.android.common.util;

import android.widget.ImageView;

import com.velrevia.android.R;

/**
 * 界面工具
 */
public class Utils {

    /**
     * 审核状态图标："-1" 未完成，"0" 待审核，"1" 已审核；其他值不显示图标
     */
    public static void setInspectStatusIcon(ImageView imageView, String status) {
        if ("-1".equals(status)) {
            imageView.setBackgroundResource(R.mipmap.icon_wwc);
        } else if ("0".equals(status)) {
            imageView.setBackgroundResource(R.mipmap.icon_dsh);
        } else if ("1".equals(status)) {
            imageView.setBackgroundResource(R.mipmap.icon_ysh);
        } else {
            // Resource 0 clears the background, so a reused view does not keep an earlier status
            // icon.
            imageView.setBackgroundResource(0);
        }
    }
}
