/*
 * Inflates the subclass's layout through DataBindingUtil and keeps the binding in mBinding and its
 * root in fragment_view. It then calls init, so subclasses can use both inside init.
 */
package com.obrodor.gamebox.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends BaseFragment {
    protected T mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        fragment_view = mBinding.getRoot();
        init();
        return fragment_view;
    }

    protected abstract void init();

    protected abstract int getLayoutId();
}
