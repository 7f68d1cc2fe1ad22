/*
 * Binds the title bar layout. It maps its four views at construction, passes them to the parent's
 * fields, and on a binding pass with the dirty bit set makes the title text fake-bold. A single
 * dirty bit in mDirtyFlags links invalidateAll, which sets it and requests a rebind, to
 * executeBindings, which clears it under the object lock and applies the setting.
 */
package com.zalrotia.appframework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

public class RbTitlebarViewBindingImpl extends RbTitlebarViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 take the id-only views; slot 0 is the root ConstraintLayout and slot 1 the
    // title text.
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.friend_view3, 3);
  }

  public RbTitlebarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of mapped views, slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RbTitlebarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's root field gets bindings[0], the layout's own top view, while the root argument
    // goes to the base class.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.root.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks bit 0x1 dirty so the title is bolded on the first pass.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a concurrent invalidateAll is kept for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Bit 0x1 is the only flag; set after construction or invalidateAll, it makes tvTitle
    // fake-bold once per pass.
    if ((dirtyFlags & 0x1L) != 0) {
        com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setTvFakeBold(this.tvTitle, true);
    }
  }
  // all bits set: bindings are pending until the first executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
