package com.velrevia.android.ZZModule.yinshipin.other;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * One shared MediaPlayer for playing a recording (file path or URL). Starting a sound stops the
 * previous one; the completion listener is also called when the sound cannot be played.
 */
public class MediaManager {
    private static MediaPlayer sPlayer;

    public static void playSound(String path, final MediaPlayer.OnCompletionListener listener) {
        release();
        final MediaPlayer player = new MediaPlayer();
        sPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(listener);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onCompletion(player);
            }
        }
    }

    public static boolean isPlaying() {
        try {
            return sPlayer != null && sPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
