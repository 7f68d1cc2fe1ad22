/*
 * Concrete binding for turntable_ad_flow_gold. It collects the root, tvAd and adContainer into an
 * index array and passes them to the superclass. Its only binding work is making tvAd fake bold,
 * guarded by one dirty bit that invalidateAll sets and executeBindings clears. setVariable and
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

public class TurntableAdFlowGoldBindingImpl extends TurntableAdFlowGoldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // adContainer is found by id in slot 2; tvAd is found by its binding tag in slot 1, and slot 0
    // is the root.
    sViewsWithIds.put(R.id.ad_container, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public TurntableAdFlowGoldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 covers the root, one tagged view and one view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TurntableAdFlowGoldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags used to find the root and tvAd are cleared after mapping; setRootTag then ties the root
    // to this binding.
    this.mboundView0.setTag(null);
    this.tvAd.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings, so tvAd is made fake bold soon
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use, and any nonzero value counts as pending.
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
    // The flags are read and cleared under the lock, so a rebind requested during this pass is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: flags of 1 after invalidateAll make tvAd fake bold once, and a later pass with
    // flags 0 does nothing.
    if ((dirtyFlags & 0x1L) != 0) {
        com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setTvFakeBold(this.tvAd, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
