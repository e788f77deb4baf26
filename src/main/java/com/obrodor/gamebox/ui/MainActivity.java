/*
 * Hosts three tab fragments in one container. Each is added once and hidden, and the radio group
 * swaps which one is shown, so each keeps its state. The hot toggle publishes its checked state on
 * the isHot channel.
 */
package com.obrodor.gamebox.ui;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.obrodor.gamebox.R;
import com.obrodor.gamebox.fragment.HomeVideoFragment;
import com.obrodor.gamebox.fragment.MallFragment;
import com.obrodor.gamebox.fragment.RankFragment;
import com.obrodor.gamebox.util.LiveEventBus;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends FragmentActivity {
    /**
     * Order matters: index i serves the i-th child of the tabs group.
     */
    private final Fragment[] fragments = {new HomeVideoFragment(), RankFragment.newInstance(true, 0), new MallFragment()};
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding and hiding in one transaction keeps every fragment invisible until the first is
        // shown.
        for (Fragment fragment : fragments) transaction.add(R.id.content, fragment).hide(fragment);
        transaction.show(current = fragments[0]).commit();
        ((RadioGroup) findViewById(R.id.tabs)).setOnCheckedChangeListener((group, checkedId) -> {
            // Checked before current changes, so the sticky true is posted only when leaving the
            // first tab.
            if (current == fragments[0]) EventBus.getDefault().postSticky(true);
            // The checked button's position picks the fragment; the third radio gives
            // fragments[2].
            Fragment next = fragments[group.indexOfChild(group.findViewById(checkedId))];
            getSupportFragmentManager().beginTransaction().hide(current).show(current = next).commit();
        });
        ((CompoundButton) findViewById(R.id.hot)).setOnCheckedChangeListener((button, isHot) ->
                LiveEventBus.get().with("isHot", Boolean.class).postValue(isHot));
    }
}
