/*
 * Concrete binding for turntable_activity_gold. It collects the layout's views into a fixed index
 * array, hands them to the superclass fields, and applies the layout's one-time bindings. That
 * work is only setting fake bold on textView5, tvAd and tvDouble through
 * DataBindingExtKt.setTvFakeBold, guarded by one dirty bit that invalidateAll sets and
 * executeBindings clears. No variables or observed fields are handled, so setVariable and
 * onFieldChange do no work.
 */
package com.zalrotia.turntable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.turntable.R;

public class TurntableActivityGoldBindingImpl extends TurntableActivityGoldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 4 to 8 of the bindings array. Slots 1 to 3 hold views found by
    // their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.imageView2, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.tv_close, 6);
    sViewsWithIds.put(R.id.tv_gold, 7);
    sViewsWithIds.put(R.id.ad_container, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public TurntableActivityGoldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 9 covers the root, three tagged views and five views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TurntableActivityGoldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to find these views are cleared once the views are mapped; setRootTag then
    // ties the root to this binding.
    this.mboundView0.setTag(null);
    this.textView5.setTag(null);
    this.tvAd.setTag(null);
    this.tvDouble.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings, so fake bold is applied soon
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use, and any nonzero value makes hasPendingBindings true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, always returning true.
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
    // The flags are read and cleared under the lock, so a rebind requested during this pass sets
    // fresh flags for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 1, so all three text views are made fake bold; a
    // later pass with flags 0 changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
        com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setTvFakeBold(this.textView5, true);
        com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setTvFakeBold(this.tvAd, true);
        com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setTvFakeBold(this.tvDouble, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
