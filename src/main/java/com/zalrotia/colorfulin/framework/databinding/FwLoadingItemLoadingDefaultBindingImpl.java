/*
 * Concrete binding for the loading layout, whose root view is a NestedScrollView; it has no
 * variables and no observed fields. The public constructor collects the root with mapBindings,
 * then stores it, retags it and marks it dirty. executeBindings only clears the dirty flags, so a
 * rebind changes no views.
 */
package com.zalrotia.colorfulin.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FwLoadingItemLoadingDefaultBindingImpl extends FwLoadingItemLoadingDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FwLoadingItemLoadingDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings, with a slot count of 1 and null include and id tables, yields an array
        // whose only entry, bindings[0], is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FwLoadingItemLoadingDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the layout tag the mapper matched on; setRootTag then links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this lowers mDirtyFlags from all bits set to
        // 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value are accepted and ignored, yet true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything is dirty until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
