/*
 * Shows a paged list of home videos and controls inline playback through the shared
 * GSYVideoManager. Pages come from NetWork.getHomeVideoList and go into HomeVideoAdapter through
 * its load-more module. Starting to drag the list releases any video whose play tag is
 * HomeVideoAdapter.TAG, unless that player is in full screen. When scrolling stops, the first
 * fully visible item with a non-empty URL starts playing. A sticky EventBus Boolean that is true
 * does the same release as dragging.
 */
package com.obrodor.gamebox.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodor.gamebox.R;
import com.obrodor.gamebox.adapter.HomeVideoAdapter;
import com.obrodor.gamebox.databinding.FragmentHomeVideoBinding;
import com.obrodor.gamebox.domain.HomeVideoResult;
import com.obrodor.gamebox.network.NetWork;
import com.obrodor.gamebox.network.OkHttpClientManager;
import com.obrodor.gamebox.util.Util;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeVideoFragment extends BaseDataBindingFragment<FragmentHomeVideoBinding> {
    private HomeVideoAdapter videoAdapter;
    /**
     * Next page to request. It starts at 1 and is raised only after a usable response, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initRvVideo();
        getData();
    }


    /**
     * Sticky subscriber on the main thread, so the last posted Boolean is delivered again when
     * init registers. The release only happens when this adapter owns the playing video and it is
     * not in full screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(Boolean isBack) {
        if (isBack && HomeVideoAdapter.TAG.equals(GSYVideoManager.instance().getPlayTag())) {
            if (GSYVideoManager.isFullState(getAttachActivity())) {
                return;
            }
            // Releasing all videos and then redrawing every item puts each item's player back into
            // its idle state.
            GSYVideoManager.releaseAllVideos();
            videoAdapter.notifyDataSetChanged();
        }
    }

    private void initRvVideo() {
        videoAdapter = new HomeVideoAdapter();
        mBinding.rv.setAdapter(videoAdapter);
        // Opens the tapped game by its id, passing false for the flag that RankFragment sets when
        // edition == 2.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> Util.skipGame(getAttachActivity(), videoAdapter.getItem(position).getId(), false));
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The play tag shows which adapter started the current video, so videos owned
                    // by other lists are left alone.
                    if (HomeVideoAdapter.TAG.equals(GSYVideoManager.instance().getPlayTag())) { //如果滑动中存在播放的item
                        if (GSYVideoManager.isFullState(getAttachActivity())) {
                            return;
                        }
                        GSYVideoManager.releaseAllVideos();
                        videoAdapter.notifyDataSetChanged();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Auto-play the first fully visible item once scrolling stops
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Returns -1 when no item fits fully on screen, for example when every video
                    // row is taller than the list, and then nothing auto-plays.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position > -1)
                        if (!TextUtils.isEmpty(videoAdapter.getItem(position).getUrl())) {
                            // Looks up the player view in the holder now bound at that position.
                            StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) videoAdapter.getViewByPosition(position, R.id.player);
                            player.startPlayLogic();
                        }
                }
            }
        });
    }

    /**
     * Fetches the page held in page. Page 1 replaces the adapter data and later pages are
     * appended. After page 1 loads, page becomes 2, so the next load-more asks for page 2.
     */
    private void getData() {
        NetWork.getInstance().getHomeVideoList(page, new OkHttpClientManager.ResultCallback<HomeVideoResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                videoAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(HomeVideoResult response) {
                // A missing body or list is treated as a failure, so the load-more footer offers a
                // retry.
                if (response == null || response.getLists() == null) {
                    videoAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                if (page == 1) videoAdapter.setNewInstance(response.getLists());
                else videoAdapter.addData(response.getLists());
                ++page;
                // For example, now_page 3 and total_page 3 ends paging so no further load-more is
                // triggered.
                if (response.getNow_page() >= response.getTotal_page()) {
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    videoAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player whenever the fragment leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in init, so events stop reaching a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_video;
    }
}
