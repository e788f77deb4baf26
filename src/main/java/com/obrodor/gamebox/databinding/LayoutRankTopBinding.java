/*
 * Binding for the rank header, whose root view must itself be a TextView; it writes the top three
 * game names into it.
 */
package com.obrodor.gamebox.databinding;

import android.view.View;
import android.widget.TextView;

import com.obrodor.gamebox.domain.AllGameResult;

import java.util.List;

public class LayoutRankTopBinding extends PlainBinding {
    private boolean isH5;

    public LayoutRankTopBinding(View root) {
        super(root);
    }

    public void setGameList(List<AllGameResult.ListsBean> gameList) {
        StringBuilder text = new StringBuilder(isH5 ? "H5" : "");
        // Needs at least three games, since subList(0, 3) throws on fewer. With isH5 false, Miner,
        // Road and Farm give "\nMiner\nRoad\nFarm".
        for (AllGameResult.ListsBean game : gameList.subList(0, 3)) text.append('\n').append(game.getName());
        ((TextView) getRoot()).setText(text);
    }

    public void setIsH5(boolean isH5) {
        this.isH5 = isH5;
    }
}
