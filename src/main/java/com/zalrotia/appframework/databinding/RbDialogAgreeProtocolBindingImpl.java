/*
 * Concrete binding for rb_dialog_agree_protocol that maps the root ConstraintLayout and four text
 * views, then applies fake bold to the text views. The constructor maps the views, clears their
 * tags, stores this binding on the root and calls invalidateAll, which sets the single dirty bit
 * 0x1. executeBindings swaps the flags out under the lock and runs the bold calls only when that
 * bit was set. In practice this means on the first pass and after each later invalidateAll.
 */
package com.zalrotia.appframework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.colorfulin.framework.ext.DataBindingExtKt;

public class RbDialogAgreeProtocolBindingImpl extends RbDialogAgreeProtocolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RbDialogAgreeProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at index 0 and the four text views at indices 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RbDialogAgreeProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers come from mapBindings and do not follow the constructor's argument
        // order: btnAgree is slot 3, btnDisagree 4, textView10 2 and textView9 1. Changing one
        // would attach a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is cleared after lookup, and setRootTag then records this binding
        // on the root view.
        this.btnAgree.setTag(null);
        this.btnDisagree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings applies the bold styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines; any invalidation marks the whole
                // layout dirty.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidateAll that lands after
        // this point is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the constructor's invalidateAll leaves 0x1, so the first pass applies all
        // four bold calls and resets the flags to 0. A later pass with no new invalidateAll finds
        // 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                DataBindingExtKt.setTvFakeBold(this.btnAgree, true);
                DataBindingExtKt.setTvFakeBold(this.btnDisagree, true);
                DataBindingExtKt.setTvFakeBold(this.textView10, true);
                DataBindingExtKt.setTvFakeBold(this.textView9, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
