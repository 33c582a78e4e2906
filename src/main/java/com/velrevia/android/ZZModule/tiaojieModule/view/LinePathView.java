/*
 * Keeps finished strokes on a white bitmap and the stroke in progress in mPath; onDraw paints the
 * bitmap and then the live path, and save compresses only the bitmap. A stroke is copied onto the
 * bitmap when the finger lifts, so an unfinished stroke is never saved.
 */
package com.velrevia.android.ZZModule.tiaojieModule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: draws the finger's path on a white page and saves the page as an image file.
 */
public class LinePathView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Null until the view first gets a non-zero size; clear and save depend on it.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * Last handled touch point, used as the curve's control point on the next move.
     */
    private float mX;
    private float mY;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each resize makes a new white bitmap and copies the old one at 0,0, so strokes survive
        // but are cropped if the view shrinks.
        if (w > 0 && h > 0) {
            Bitmap old = mBitmap;
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
            if (old != null) {
                mCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves through the previous point to the midpoint, which smooths the line; e.g.
                // previous (10,10) and now (20,30) ends the curve at (15,20).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                if (mCanvas != null) {
                    // Commits the stroke to the bitmap, so the path can be reset without losing
                    // it.
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
            default:
                // Other actions are not consumed and leave mX, mY and the picture unchanged.
                return false;
        }
        mX = x;
        mY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    /** Wipes the signature. */
    public void clear() {
        mPath.reset();
        if (mCanvas != null) {
            // Painting white over the bitmap wipes committed strokes; the bitmap itself is kept.
            mCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /** Writes the signature page to path (PNG when the name ends with .png, else JPEG). */
    public void save(String path) throws IOException {
        if (mBitmap == null) {
            // Fails until the view has been laid out with a size.
            throw new IOException("signature view has no size");
        }
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            boolean png = path.toLowerCase().endsWith(".png");
            // The quality 90 applies to JPEG only; PNG is lossless and ignores it.
            mBitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            // Closing in finally releases the file even when compress throws.
            out.close();
        }
    }
}
