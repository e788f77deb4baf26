/*
 * Shows each game from a ranked page as a row with its name, in whatever row layout the caller
 * passes. LoadMoreModule lets BaseQuickAdapter attach its load-more footer.
 */
package com.obrodor.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrodor.gamebox.R;
import com.obrodor.gamebox.domain.AllGameResult;

import java.util.List;

public class GameAdapter extends BaseQuickAdapter<AllGameResult.ListsBean, BaseViewHolder> implements LoadMoreModule {

    public GameAdapter(int layoutResId, List<AllGameResult.ListsBean> data, boolean flag) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllGameResult.ListsBean item) {
        // A name left out of the JSON stays an empty string, so the row shows blank rather than
        // failing.
        holder.setText(R.id.name, item.getName());
    }
}
