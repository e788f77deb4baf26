/*
 * Binds each video entry to the player view in item_home_video, pointing it at the entry's url and
 * stamping it with this adapter's tag.
 */
package com.obrodor.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrodor.gamebox.R;
import com.obrodor.gamebox.domain.HomeVideoResult;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class HomeVideoAdapter extends BaseQuickAdapter<HomeVideoResult.ListsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Every player bound here carries this tag, which GSYVideoManager.getPlayTag reports for the
     * one now playing.
     */
    public static final String TAG = "HomeVideoAdapter";

    public HomeVideoAdapter() {
        super(R.layout.item_home_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeVideoResult.ListsBean item) {
        StandardGSYVideoPlayer player = holder.getView(R.id.player);
        // Runs on every bind, so a recycled player view is re-pointed at the new item's url.
        player.setUp(item.getUrl(), true, "");
        player.setPlayTag(TAG);
    }
}
