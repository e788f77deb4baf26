/*
 * Lists mall exchange items by name, reusing the game_item row layout. The given list becomes the
 * adapter's data, and LoadMoreModule adds the load-more footer.
 */
package com.obrodor.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrodor.gamebox.R;
import com.obrodor.gamebox.domain.MallExchangeResult;

import java.util.List;

public class MallListAdapter extends BaseQuickAdapter<MallExchangeResult.ListsBean, BaseViewHolder> implements LoadMoreModule {

    public MallListAdapter(List<MallExchangeResult.ListsBean> data) {
        super(R.layout.game_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallExchangeResult.ListsBean item) {
        holder.setText(R.id.name, item.getName());
    }
}
