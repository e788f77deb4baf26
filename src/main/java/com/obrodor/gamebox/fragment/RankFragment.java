/*
 * Shows a game ranking for one edition and one hot/not-hot choice, with the first three games in a
 * header and the rest in a list. newInstance stores both values as arguments, and init reads them
 * before wiring the list. The "isHot" LiveEventBus event, pull-to-refresh and load-more all feed
 * getData. Those that restart the list reset page to 1; load-more keeps the page already advanced.
 * getData fills the header and list on page 1 and appends on later pages.
 */
package com.obrodor.gamebox.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrodor.gamebox.R;
import com.obrodor.gamebox.adapter.GameAdapter;
import com.obrodor.gamebox.databinding.FragmentRankBinding;
import com.obrodor.gamebox.databinding.LayoutRankTopBinding;
import com.obrodor.gamebox.domain.AllGameResult;
import com.obrodor.gamebox.network.NetWork;
import com.obrodor.gamebox.network.OkHttpClientManager;
import com.obrodor.gamebox.util.LiveEventBus;
import com.obrodor.gamebox.util.LogUtils;
import com.obrodor.gamebox.util.Util;

import okhttp3.Request;

public class RankFragment extends BaseDataBindingFragment<FragmentRankBinding> {
    private boolean isHot = true;
    /**
     * Edition 0 is the default when no argument is given.
     */
    private int edition = 0;
    private GameAdapter gameAdapter;
    private int page = 1;
    /**
     * Header view inflated once in initRv and reused on every first-page load.
     */
    private LayoutRankTopBinding topBinding;

    /**
     * Edition 2 is passed as a flag to the adapter and to skipGame, and edition 3 marks games as H5.
     */
    public static RankFragment newInstance(boolean isHot, int edition) {
        Bundle args = new Bundle();
        args.putBoolean("isHot", isHot);
        args.putInt("edition", edition);
        RankFragment fragment = new RankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // Without arguments the defaults stay: hot ranking and edition 0.
        if (getArguments() != null) {
            isHot = getArguments().getBoolean("isHot", true);
            edition = getArguments().getInt("edition", 0);
        }
        initRv();
        LogUtils.e("data1");
        getData();
        //切换是否热门游戏
        LiveEventBus.get().with("isHot", Boolean.class).observe(this, (hot) -> {
            // Switching hot or not-hot restarts at page 1 and clears the list before fetching, so
            // rows from the old ranking are not mixed in.
            isHot = hot;
            page = 1;
            gameAdapter.setNewInstance(null);
            LogUtils.e("data2/t" + edition);
            getData();
        });
    }

    private void initRv() {
        // Inflated against the list's parent so it gets matching layout params, but not attached;
        // it is attached later as the adapter header.
        topBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.layout_rank_top, (ViewGroup) mBinding.rv.getParent(), false));
        // Passes edition == 2 to the adapter, matching the flag given to skipGame on item taps.
        gameAdapter = new GameAdapter(R.layout.game_item, null, edition == 2);
        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("load more");
            getData();
        });
        gameAdapter.setOnItemClickListener((adapter, view, position) -> Util.skipGame(getAttachActivity(), gameAdapter.getItem(position).getId(), edition == 2));
        mBinding.refresh.setOnRefreshListener(() -> {
            page = 1;
            // Load-more is turned off while a refresh restarts at page 1, so both cannot request
            // pages at once. Both callbacks turn it back on.
            gameAdapter.getLoadMoreModule().setEnableLoadMore(false);
            LogUtils.e("data3");
            getData();
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mBinding.rv.setAdapter(gameAdapter);
    }

    private void getData() {
        NetWork.getInstance().getRankData(edition, isHot, page, new OkHttpClientManager.ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                mBinding.refresh.setRefreshing(false);
                gameAdapter.getLoadMoreModule().loadMoreFail();
                LogUtils.e(e.getLocalizedMessage());
                gameAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }

            @Override
            public void onResponse(AllGameResult response) {
                gameAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mBinding.refresh.setRefreshing(false);

                if (response == null || response.getLists() == null) {
                    gameAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                for (AllGameResult.ListsBean game : response.getLists()) {
                    // Every game from edition 3 is marked as H5 with 1, and all others get 0.
                    game.setH5(edition == 3 ? 1 : 0);
                }

                if (page == 1) {
                    topBinding.setIsH5(edition == 3);
                    // The first three games go to the header, the rest to the list
                    if (response.getLists().size() > 3) {
                        topBinding.setGameList(response.getLists());
                        gameAdapter.setNewInstance(response.getLists().subList(3, response.getLists().size()));
                    } else {
                        // Pads a short first page with empty entries up to three. For example, 1
                        // game gets 2 blank beans added, and the adapter is left empty.
                        for (int i = response.getLists().size(); i < 3; ++i) {
                            response.getLists().add(new AllGameResult.ListsBean());
                        }
                        topBinding.setGameList(response.getLists());
                        gameAdapter.setNewInstance(null);
                    }
                    // The header is set on every first page so it shows after a refresh or a
                    // hot/not-hot switch.
                    gameAdapter.setHeaderView(topBinding.getRoot());
                } else {
                    if (response.getLists() != null && response.getLists().size() != 0)
                        gameAdapter.addData(response.getLists());
                }
                // Advanced after any usable response, including an empty later page.
                ++page;
                // Paging ends once now_page reaches total_page. Otherwise the footer is reset for
                // the next load.
                if (response.getNow_page() >= response.getTotal_page()) {
                    gameAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    gameAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }
}
