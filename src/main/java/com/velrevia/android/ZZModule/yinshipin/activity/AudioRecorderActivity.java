/*
 * Sets up a hold-to-record button, then asks for microphone and storage permission; the screen
 * stays open only if both are granted. The finished file's path goes to a listener held in a
 * static field, so it must be registered before the screen starts and stays registered, shared by
 * every instance, until replaced.
 */
package com.velrevia.android.ZZModule.yinshipin.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.yinshipin.other.RecordButton;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

/**
 * Recording screen: hold the button to record into the app folder under the name given by the
 * "name" extra; a finished recording is handed to the registered OnAudioCompletListener and the
 * screen closes.
 */
public class AudioRecorderActivity extends CommonActivity {
    /**
     * Static, so it outlives the activity; setting null stops notifications.
     */
    private static OnAudioCompletListener sListener;

    public static void setOnAudioCompletListener(OnAudioCompletListener listener) {
        sListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_recorder);
        findViewById(R.id.audio_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String name = getIntent().getStringExtra("name");
        RecordButton button = findViewById(R.id.audio_record_button);
        button.setSavePath(CommonHomeActivity.filename);
        // A missing or empty "name" extra saves as audio.mp3, so recordings made without a name
        // reuse that file name.
        button.setSaveName(name == null || name.isEmpty() ? "audio.mp3" : name);
        button.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath) {
                // Without a listener the recording is still saved but nobody is told; the screen
                // closes either way.
                if (sListener != null) {
                    sListener.onAudioSuccess(audioPath);
                }
                finish();
            }

            @Override
            public void readCancel() {
                // Cancelling only shows a toast and keeps the screen open for another try.
                ToastUtils.showShortToast("录音取消");
            }

            @Override
            public void noCancel() {
            }

            @Override
            public void onActionDown() {
            }

            @Override
            public void onActionMove() {
            }

            @Override
            public void onActionUp() {
            }
        });
        // The button is wired before the permission check; granting needs no further step, while
        // refusal closes the screen.
        performCodeWithPermission("录音需要麦克风和存储权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
            }

            @Override
            public void noPermission() {
                ToastUtils.showShortToast("没有录音权限");
                finish();
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public interface OnAudioCompletListener {
        void onAudioSuccess(String uri);
    }
}
