/*
 * Concrete binding that shows an RList entry's user image, user name, creation time and amount.
 * setItem and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits under the lock, reads all four fields, converts the amount to
 * text and writes the four views together. The constructor calls invalidateAll, so the first bind
 * runs with no entry set.
 */
package com.zalrotia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.repository.bean.RedBagDetail;
import com.zalrotia.message.BR;
import com.zalrotia.message.R;

public class MsgItemOpenRedbagBindingImpl extends MsgItemOpenRedbagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // msgImageview20 and msgView3 have no bound expression, so they are found by id at slots 5 and
    // 6 rather than by binding tag.
    sViewsWithIds.put(R.id.msg_imageview20, 5);
    sViewsWithIds.put(R.id.msg_view3, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MsgItemOpenRedbagBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the four bound views at 1 to 4 and the id-mapped views at 5 and
    // 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MsgItemOpenRedbagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.msgImageview17.setTag(null);
    this.msgTextview24.setTag(null);
    this.msgTextview25.setTag(null);
    this.msgTextview26.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // A value of any other type fails this cast with ClassCastException; null passes and clears
      // the entry.
      setItem((com.zalrotia.appframework.repository.bean.RedBagDetail.RList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RedBagDetail.RList Item) {
    this.mItem = Item;
    synchronized(this) {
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
    com.zalrotia.appframework.repository.bean.RedBagDetail.RList mItem = this.mItem;
    java.lang.String itemUserName = null;
    // Snapshot of this.mItem taken after the flags are cleared, so a setItem that arrives during
    // this pass sets the bit again and causes another pass.
    java.lang.String itemUserImg = null;
    java.lang.String itemCreateTime = null;
    int itemAmount = 0;
    java.lang.String stringValueOfItemAmount = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null entry the strings stay null but the amount stays 0, so the amount view shows
        // "0" rather than empty text.
        if (mItem != null) {
          // read item.userName
          itemUserName = mItem.getUserName();
          // read item.amount
          itemAmount = mItem.getAmount();
          // read item.userImg
          itemUserImg = mItem.getUserImg();
          // read item.createTime
          itemCreateTime = mItem.getCreateTime();
        }


        // read String.valueOf(item.amount)
        stringValueOfItemAmount = String.valueOf(itemAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The loader's third argument is an explicit null Integer here, where the banner and group
      // rows pass 8.
      com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.loadImgCornerCrop(this.msgImageview17, itemUserImg, (java.lang.Integer) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview24, itemUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview25, itemCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview26, stringValueOfItemAmount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
