/*
 * Fills the given width and derives the height from the drawable's aspect ratio.
 */
package com.velrevia.android.common.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽度撑满、高度按图片宽高比计算的ImageView（详情长图）
 */
public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // A drawable without a positive intrinsic width, such as a color drawable reporting -1,
        // falls back to normal measuring.
        if (d != null && d.getIntrinsicWidth() > 0) {
            // The measure spec's mode is ignored; its size is used as the width.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 with a 750×1500 image gives 2160; ceil rounds any fraction up.
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
