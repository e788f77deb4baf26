/*
 * Shows mall exchange items in a two-column grid loaded page by page, plus a task link that goes
 * through Util.skipWithLogin. onCreateView inflates the layout into the inherited fragment_view,
 * wires the list and requests the first page. Later pages come from the adapter's load-more
 * callback. Tapping an item opens MallDetailActivity with the item's gid and name.
 */
package com.obrodor.gamebox.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodor.gamebox.R;
import com.obrodor.gamebox.adapter.MallListAdapter;
import com.obrodor.gamebox.domain.MallExchangeResult;
import com.obrodor.gamebox.network.NetWork;
import com.obrodor.gamebox.network.OkHttpClientManager;
import com.obrodor.gamebox.ui.MallDetailActivity;
import com.obrodor.gamebox.ui.TaskActivity;
import com.obrodor.gamebox.util.Util;

import okhttp3.Request;

public class MallFragment extends BaseFragment {
    private MallListAdapter listAdapter;
    /**
     * Next page to request. It starts at 1 and is only raised after a response whose getA() is
     * "1".
     */
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // fragment_view must be set before initView, because every findViewById below reads from
        // it.
        fragment_view = inflater.inflate(R.layout.fragment_mall, container, false);
        initView();
        getData();
        return fragment_view;
    }

    private void initView() {
        fragment_view.findViewById(R.id.tv_task).setOnClickListener(v -> Util.skipWithLogin(context, TaskActivity.class));
        initRv();
    }

    private void initRv() {
        RecyclerView rv = fragment_view.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Starts with no data, so the empty layout set below is what shows until the first page
        // arrives.
        listAdapter = new MallListAdapter(null);
        rv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), MallDetailActivity.class);
            // The detail screen receives the gid under the key "id" and the display name under
            // "name".
            intent.putExtra("id", listAdapter.getItem(position).getGid());
            intent.putExtra("name", listAdapter.getItem(position).getName());
            startActivity(intent);
        });
        // Load-more re-enters getData, which reads currentPage, so pages are requested in order.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        listAdapter.setEmptyView(R.layout.layout_empty);
    }

    private void getData() {
        NetWork.getInstance().getMallListUrl(currentPage, new OkHttpClientManager.ResultCallback<MallExchangeResult>() {
            @Override
            public void onError(Request request, Exception e) {
                listAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(MallExchangeResult response) {
                // A missing body or missing getC() counts as a failed load, which leaves the retry
                // footer in place.
                if (response == null || response.getC() == null) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    // Only "1" in getA() is handled as success. Any other value toasts getB() and
                    // marks the load as failed.
                    if ("1".equals(response.getA())) {
                        if (currentPage == 1) {
                            listAdapter.setNewInstance(response.getC().getLists());
                        } else {
                            // Empty later pages are not appended, but currentPage still advances
                            // and the end check below still runs.
                            if (response.getC().getLists() != null && response.getC().getLists().size() > 0)
                                listAdapter.addData(response.getC().getLists());
                        }
                        ++currentPage;
                        // For example, now_page 2 against total_page 5 completes this load and
                        // lets the next scroll fetch page 3.
                        if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                            listAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        Util.toast(context, response.getB());
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        });
    }
}
