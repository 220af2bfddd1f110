package com.belvevio.lite.pictorialChinese;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one background track in a loop. A player that is already playing is kept, so screens that
 * call playAudio again on every start do not stack a second track.
 */
public class AudioPlay {
    /**
     * The player is static, so it outlives any one screen.
     */
    public static MediaPlayer mediaPlayer;

    public static void playAudio(Context context, int id) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, id);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public static void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Cleared after release, so the next playAudio builds a new player rather than
            // touching a released one.
            mediaPlayer = null;
        }
    }
}
