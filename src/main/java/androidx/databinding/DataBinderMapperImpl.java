/*
 * Maps layout ids to hand-written binding classes so DataBindingUtil can build a binding for an
 * inflated single-root view. Three layouts are known, and multi-root layouts and BR ids are not
 * handled.
 */
package androidx.databinding;

import android.view.View;

import com.obrodor.gamebox.R;
import com.obrodor.gamebox.databinding.FragmentHomeVideoBinding;
import com.obrodor.gamebox.databinding.FragmentRankBinding;
import com.obrodor.gamebox.databinding.LayoutRankTopBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_home_video) return new FragmentHomeVideoBinding(view);
        if (layoutId == R.layout.fragment_rank) return new FragmentRankBinding(view);
        // Any other layout id gives null to the caller.
        return layoutId == R.layout.layout_rank_top ? new LayoutRankTopBinding(view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only this exact tag maps to a layout; any other tag, null included, gives 0.
        return "layout/layout_rank_top_0".equals(tag) ? R.layout.layout_rank_top : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
