/*
 * Turns one press on the button into one MediaRecorder session. ACTION_DOWN records the start
 * height and begins recording, each ACTION_MOVE recomputes the cancel flag, and ACTION_UP or
 * ACTION_CANCEL ends the session through finishRecord. finishRecord either keeps the file, deletes
 * it as cancelled, or deletes it as too short. The fields mRecorder, mFile, mDownY and mCancel
 * carry one gesture's state between these events. The save path, save name and listener must all
 * be set before the press, or no recording starts and the press acts as a plain button touch.
 */
package com.velrevia.android.ZZModule.yinshipin.other;

import android.content.Context;
import android.media.MediaRecorder;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.File;

/**
 * Press-and-hold recording button. Holding it records with MediaRecorder to savePath/saveName;
 * releasing after at least MIN_DURATION ms hands the file to the listener, sliding up by more than
 * CANCEL_DISTANCE before releasing cancels. A shorter press drops the recording and counts as an
 * ordinary click.
 */
public class RecordButton extends AppCompatButton {
    /**
     * Milliseconds, compared with eventTime minus downTime: an 800 ms press deletes the file, and
     * finishRecord returns false so the click goes ahead.
     */
    private static final long MIN_DURATION = 1000;
    /**
     * Pixels measured upward from the down point: down at y=400 and a move to y=240 gives 160,
     * which is above 150, so the gesture is cancelled.
     */
    private static final float CANCEL_DISTANCE = 150;
    private String mSavePath;
    private String mSaveName;
    private OnFinishedRecordListener mListener;
    private MediaRecorder mRecorder;
    private String mFile;
    private float mDownY;
    private boolean mCancel;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSavePath(String savePath) {
        mSavePath = savePath;
    }

    public void setSaveName(String saveName) {
        mSaveName = saveName;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                // Each gesture starts uncancelled, so a cancel from the previous press does not
                // carry over.
                mCancel = false;
                if (mListener != null) {
                    mListener.onActionDown();
                }
                // May leave mRecorder null (missing settings or a setup failure), and then
                // finishRecord returns false on release.
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                // Recomputed on every move, so sliding back down, for example to a rise of 100 px,
                // clears the cancel again before release.
                mCancel = mDownY - event.getY() > CANCEL_DISTANCE;
                if (mListener != null) {
                    mListener.onActionMove();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mListener != null) {
                    mListener.onActionUp();
                }
                if (finishRecord(event.getEventTime() - event.getDownTime())) {
                    // A finished or cancelled recording is not also a click.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    // The copy goes to the base class, which drops its pressed state without
                    // firing the click listener; it is recycled because obtain takes it from the
                    // shared event pool.
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A system cancel, such as a parent taking the gesture, is treated like a
                // slide-up: the file is deleted and readCancel is called, and the duration does
                // not matter.
                mCancel = true;
                finishRecord(0);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void startRecord() {
        // The listener is required because finishRecord calls it without a null check once a
        // recorder exists.
        if (mSavePath == null || mSaveName == null || mListener == null) {
            return;
        }
        File dir = new File(mSavePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mFile = new File(dir, mSaveName).getPath();
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start; a different order throws IllegalStateException, which the catch below
            // handles.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile);
            mRecorder.prepare();
            mRecorder.start();
            // Keep a scrolling parent from taking the gesture (and cancelling) while recording.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } catch (Exception e) {
            // Releasing and clearing the recorder on any failure makes the later finishRecord
            // return false, so the press ends as an ordinary click.
            mRecorder.release();
            mRecorder = null;
        }
    }

    /** Stops a running recording; true when it ended as a recording (finished or cancelled). */
    private boolean finishRecord(long duration) {
        if (mRecorder == null) {
            return false;
        }
        boolean ok = true;
        try {
            // MediaRecorder throws a RuntimeException from stop when no valid data was recorded,
            // for example after a very short hold; that is recorded as not ok.
            mRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        // Released whether or not stop succeeded, so a failed stop does not leave the recorder
        // open.
        mRecorder.release();
        mRecorder = null;
        // Cancel is checked before duration, so a slide-up after only 300 ms still calls
        // readCancel and returns true, and no click follows.
        if (mCancel) {
            new File(mFile).delete();
            mListener.readCancel();
            return true;
        }
        if (!ok || duration < MIN_DURATION) {
            new File(mFile).delete();
            return false;
        }
        // noCancel runs before onFinishedRecord, and both run only for a kept file.
        mListener.noCancel();
        mListener.onFinishedRecord(mFile);
        return true;
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath);

        void readCancel();

        void noCancel();

        void onActionDown();

        void onActionMove();

        void onActionUp();
    }
}
