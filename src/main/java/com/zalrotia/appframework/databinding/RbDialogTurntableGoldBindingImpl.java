/*
 * Binds the turntable gold dialog layout. It finds the layout's eight views once at construction,
 * hands them to the parent's public fields, and on each binding pass with the dirty bit set makes
 * three text views fake-bold. The only state is mDirtyFlags: invalidateAll sets bit 0x1 and
 * requests a rebind, executeBindings snapshots and clears it under the object lock, and
 * hasPendingBindings reports whether it is still set.
 */
package com.zalrotia.appframework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

public class RbDialogTurntableGoldBindingImpl extends RbDialogTurntableGoldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;

    // Views that only have an id get fixed slots 4 to 7 in the bindings array; slots 0 to 3 hold
    // the root and the three bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.tv_gold, 6);
    sViewsWithIds.put(R.id.ad_container, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public RbDialogTurntableGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, one slot per mapped view, indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RbDialogTurntableGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are cast in the parent constructor's argument order, so a slot number changed in
    // sViewsWithIds must change here too; 0 observable fields are tracked.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root and the three bound text views are reset to a null tag once they have been mapped.
    this.mboundView0.setTag(null);
    this.textView5.setTag(null);
    this.tvAd.setTag(null);
    this.tvDouble.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit so the fake-bold setting is applied on the first binding pass.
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
    // No observable fields exist, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means an invalidateAll after the snapshot keeps its bit
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Right after construction the flags equal 0x1, so all three text views get fake bold; with 0
    // nothing is changed.
    if ((dirtyFlags & 0x1L) != 0) {
        com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setTvFakeBold(this.textView5, true);
        com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setTvFakeBold(this.tvAd, true);
        com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setTvFakeBold(this.tvDouble, true);
    }
  }
  // all bits set: bindings are pending until the first executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
