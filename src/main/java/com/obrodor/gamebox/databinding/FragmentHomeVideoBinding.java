/*
 * Binding for fragment_home_video that looks up the RecyclerView with id rv once, when it is
 * built.
 */
package com.obrodor.gamebox.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrodor.gamebox.R;

public class FragmentHomeVideoBinding extends PlainBinding {
    public final RecyclerView rv;

    public FragmentHomeVideoBinding(View root) {
        super(root);
        rv = root.findViewById(R.id.rv);
    }
}
