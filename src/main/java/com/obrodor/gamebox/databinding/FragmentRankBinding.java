/*
 * Binding for fragment_rank that finds the swipe-refresh container and the list once, at
 * construction. A field is null if its id is missing from the layout.
 */
package com.obrodor.gamebox.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrodor.gamebox.R;

public class FragmentRankBinding extends PlainBinding {
    public final SwipeRefreshLayout refresh;
    public final RecyclerView rv;

    public FragmentRankBinding(View root) {
        super(root);
        refresh = root.findViewById(R.id.refresh);
        rv = root.findViewById(R.id.rv);
    }
}
