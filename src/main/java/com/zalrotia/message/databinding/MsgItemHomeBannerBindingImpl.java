/*
 * Concrete binding for the banner item that fills the banner's image view from the item's image
 * URL. The constructor maps the view tree, clears the tags used during mapping and calls
 * invalidateAll. As a result, the first rebind runs executeBindings even if no item has been set.
 * setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the instance lock, then passes the URL to the image loader.
 */
package com.zalrotia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.repository.bean.HomeBean;
import com.zalrotia.message.BR;

public class MsgItemHomeBannerBindingImpl extends MsgItemHomeBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  public MsgItemHomeBannerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root layout and index 1 is the image view; both are found by
    // binding tag because no ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MsgItemHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.msgImageview6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the 0x2 bit alone passes the 0x3 mask in executeBindings and
        // forces a full refresh, and it also replaces the all-ones starting value.
        mDirtyFlags = 0x2L;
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
    if (BR.item == variableId) {
      setItem((com.zalrotia.appframework.repository.bean.HomeBean.BannerResVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HomeBean.BannerResVo Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit stays set until the next executeBindings clears it, so several setItem calls
      // before one rebind lead to a single image load.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalrotia.appframework.repository.bean.HomeBean.BannerResVo mItem = this.mItem;
    java.lang.String itemImgUrl = null;

    // Either bit (item changed or full refresh) triggers the work; with a null item the URL stays
    // null and null is still handed to the loader.
    if ((dirtyFlags & 0x3L) != 0) {



        if (mItem != null) {
          // read item.imgUrl
          itemImgUrl = mItem.getImgUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.loadImgCornerCrop(this.msgImageview6, itemImgUrl, 8);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
