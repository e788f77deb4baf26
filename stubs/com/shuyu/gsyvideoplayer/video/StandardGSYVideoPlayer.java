package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** Stand-in for GSYVideoPlayer's inline player (not served): it shows its url and state. */
public class StandardGSYVideoPlayer extends TextView {
    public String url;
    public String playTag;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        setText(this.url = url);
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /**
     * Here no media loads; it only marks this player and labels it Playing.
     */
    public void startPlayLogic() {
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.playing = this;
        setText("Playing " + url);
    }
}
