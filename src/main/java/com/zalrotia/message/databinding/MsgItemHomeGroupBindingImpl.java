/*
 * Concrete binding that turns one group item into the row's image, name, type label, subtitle and
 * unread badge. setItem, or invalidateAll (which the constructor also calls), marks mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears the flags, reads each field of
 * the item once, and derives the label, badge text and badge visibility. It writes all six view
 * properties together. A null item reads as type 0 with unread count 0, which gives the second
 * label and a hidden badge.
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
import com.zalrotia.message.R;

public class MsgItemHomeGroupBindingImpl extends MsgItemHomeGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with no bound expression are found by id and placed at fixed slots 6 to 9, after the
    // five tagged views at 1 to 5; these slot numbers must agree with the indices read in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.msg_view, 7);
    sViewsWithIds.put(R.id.tv_hint_1, 8);
    sViewsWithIds.put(R.id.tv_hint_2, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MsgItemHomeGroupBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root layout at 0, the tagged bound views at 1 to 5 and the id-mapped views at
    // 6 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MsgItemHomeGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared only on the root and the five bound views; the id-mapped views keep any
    // tags the layout gave them.
    this.mboundView0.setTag(null);
    this.msgImageview7.setTag(null);
    this.msgTextview10.setTag(null);
    this.msgTextview8.setTag(null);
    this.tvReadNum.setTag(null);
    this.tvSubTitle.setTag(null);
    setRootTag(root);
    // Starts with a full refresh so the row shows the null-item defaults even if setItem is never
    // called.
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
      setItem((com.zalrotia.appframework.repository.bean.HomeBean.QunItemResVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HomeBean.QunItemResVo Item) {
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
    com.zalrotia.appframework.repository.bean.HomeBean.QunItemResVo mItem = this.mItem;
    boolean itemTypeIs1 = false;
    int tvReadNumVisibility = 0;
    java.lang.String itemImg = null;
    java.lang.String itemName = null;
    java.lang.String itemTypeText = null;
    boolean itemNoReadNumGt99 = false;
    java.lang.String stringValueOfItemNoReadNum = null;
    java.lang.String itemNoReadNumText = null;
    boolean itemNoReadNumIs0 = false;
    int itemType = 0;
    java.lang.String itemSubTitle = null;
    int itemNoReadNum = 0;

    // Every refresh re-reads all of the item's values and recomputes every derived value in one
    // pass, so the views are written from a single snapshot of the item.
    if ((dirtyFlags & 0x3L) != 0) {



        if (mItem != null) {
          // read item.img
          itemImg = mItem.getImg();
          // read item.name
          itemName = mItem.getName();
          // read item.type
          itemType = mItem.getType();
          // read item.subTitle
          itemSubTitle = mItem.getSubTitle();
          // read item.noReadNum
          itemNoReadNum = mItem.getNoReadNum();
        }


        // read item.type == 1
        itemTypeIs1 = (itemType) == (1);
        // read item.noReadNum > 99
        itemNoReadNumGt99 = (itemNoReadNum) > (99);
        // read item.noReadNum == 0
        itemNoReadNumIs0 = (itemNoReadNum) == (0);
        // These branches record, in the local copy of the flags, which side of each condition was
        // taken; of those bits only 0x40 (count not over 99) is tested below, to decide whether
        // the count needs turning into text.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemTypeIs1) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemNoReadNumGt99) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemNoReadNumIs0) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read item.type == 1 ? red packet label : game label
        itemTypeText = itemTypeIs1 ? ("\u7ea2\u5305") : ("\u6e38\u620f");
        // read item.noReadNum == 0 ? View.GONE : View.VISIBLE
        tvReadNumVisibility = itemNoReadNumIs0 ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }

    // Example: a noReadNum of 5 sets 0x40, so the text becomes "5"; 150 sets 0x80 instead, this
    // string stays null and the badge reads "99+"; 0 gives "0", but the badge is hidden.
    if ((dirtyFlags & 0x40L) != 0) {

        // read String.valueOf(item.noReadNum)
        stringValueOfItemNoReadNum = String.valueOf(itemNoReadNum);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // read item.noReadNum > 99 ? "99+" : String.valueOf(item.noReadNum)
        itemNoReadNumText = itemNoReadNumGt99 ? ("99+") : (stringValueOfItemNoReadNum);
    }
    // All six writes share one condition, so they always happen together; the image goes through
    // the group variant of the loader with the same value 8 that the banner row passes.
    if ((dirtyFlags & 0x3L) != 0) {

      com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.loadImgCornerCropGourp(this.msgImageview7, itemImg, 8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview10, itemTypeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview8, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNum, itemNoReadNumText);
      this.tvReadNum.setVisibility(tvReadNumVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.noReadNum == 0 ? View.GONE : View.VISIBLE
      flag 3 (0x8L): item.noReadNum == 0 ? View.GONE : View.VISIBLE
      flag 4 (0x10L): item.type == 1 ? red packet label : game label
      flag 5 (0x20L): item.type == 1 ? red packet label : game label
      flag 6 (0x40L): item.noReadNum > 99 ? "99+" : String.valueOf(item.noReadNum)
      flag 7 (0x80L): item.noReadNum > 99 ? "99+" : String.valueOf(item.noReadNum)
    flag mapping end*/
}
