/*
 * Fragment base that keeps the Context given at attach and offers error-level logging and the host
 * activity. context stays null until onAttach has run.
 */
package com.obrodor.gamebox.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obrodor.gamebox.util.LogUtils;

public class BaseFragment extends Fragment {
    protected Context context;
    protected View fragment_view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    protected void log(String msg) {
        LogUtils.e(msg);
    }

    protected Activity getAttachActivity() {
        return getActivity();
    }
}
