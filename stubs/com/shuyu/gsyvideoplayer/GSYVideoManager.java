package com.shuyu.gsyvideoplayer;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Stand-in for GSYVideoPlayer's manager (not served): it keeps the player that plays. */
public class GSYVideoManager {
    public static StandardGSYVideoPlayer playing;

    public static GSYVideoManager instance() {
        return new GSYVideoManager();
    }

    public String getPlayTag() {
        return playing == null ? "" : playing.playTag;
    }

    /**
     * Always false here; the library checks the activity for a full-screen player.
     */
    public static boolean isFullState(Activity activity) {
        return false;
    }

    public static void releaseAllVideos() {
        if (playing != null) playing.setText(playing.url);
        playing = null;
    }

    public static void onPause() {
        if (playing != null) playing.setText("Paused " + playing.url);
    }
}
