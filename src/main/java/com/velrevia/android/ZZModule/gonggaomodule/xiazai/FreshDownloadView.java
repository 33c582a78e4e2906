/*
 * upDateProgress clamps the fraction and invalidates the view; onDraw then recomputes a square
 * ring centred in the view on every frame. It draws a grey full circle, the blue progress arc from
 * the top, and the truncated percentage.
 */
package com.velrevia.android.ZZModule.gonggaomodule.xiazai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round download indicator: a ring that fills clockwise with the progress and the percentage in
 * its middle.
 */
public class FreshDownloadView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /** 0 to 1 */
    private float progress;

    public FreshDownloadView(Context context) {
        this(context, null);
    }

    public FreshDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and text size are given in dp and scaled by density, e.g. 3 × 2.0 = 6 px on
        // a density-2 screen.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.parseColor("#3F51B5"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
    }

    /**
     * @return true while a download is shown running (started and not yet complete)
     */
    public boolean using() {
        // Both 0 (not started) and 1 (complete) return false.
        return progress > 0 && progress < 1;
    }

    /**
     * @param progress the downloaded fraction, 0 to 1
     */
    public void upDateProgress(float progress) {
        // Out-of-range input is clamped, e.g. 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The stroke is subtracted because it is centred on the arc; half of it would otherwise be
        // clipped. Example: a 100×80 view with a 6 px stroke gives size 74, left 13, top 3.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        bounds.set(left, top, left + size, top + size);
        ringPaint.setColor(Color.LTGRAY);
        // The grey full circle is drawn first, so the blue arc paints over it.
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#3F51B5"));
        // Starting at -90° puts the start at 12 o'clock; progress 0.25 sweeps 90° to 3 o'clock.
        canvas.drawArc(bounds, -90, 360 * progress, false, ringPaint);
        // ascent is negative and descent positive, so this offset centres the glyphs vertically on
        // the middle of the view.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // The int cast truncates, e.g. 0.999 shows as 99% until the progress reaches exactly 1.
        canvas.drawText((int) (progress * 100) + "%", getWidth() / 2f, baseline, textPaint);
    }
}
