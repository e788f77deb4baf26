/*
 * Base for the hand-written bindings. It hands the root to ViewDataBinding with no component and
 * no observed fields, and tags the root so the binding can be found from the view. Every binding
 * hook is a no-op.
 */
package com.obrodor.gamebox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract class PlainBinding extends ViewDataBinding {

    PlainBinding(View root) {
        super((Object) null, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
