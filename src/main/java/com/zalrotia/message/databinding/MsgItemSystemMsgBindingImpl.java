/*
 * Fills the three text views of the system message item from a SystemMsgBean. A long of dirty bits
 * records what changed: setItem sets bit 0x1 and invalidateAll sets 0x2, and each then requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock, then copies
 * date, title and content into the views.
 */
package com.zalrotia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.repository.bean.SystemMsgBean;
import com.zalrotia.message.BR;
import com.zalrotia.message.R;

public class MsgItemSystemMsgBindingImpl extends MsgItemSystemMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image view has no bound value, so it is located by id into slot 4; mapBindings fills 5
    // slots, with the root at 0 and the three text views at 1 to 3.
    sViewsWithIds.put(R.id.msg_imageview22, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MsgItemSystemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MsgItemSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.msgTextview28.setTag(null);
    this.msgTextview29.setTag(null);
    this.msgTextview31.setTag(null);
    setRootTag(root);
    // Forces a first binding pass even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the initial all-ones value; 0x2 alone still passes
        // the 0x3 test in executeBindings.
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
    // Only the item id is accepted; any other id leaves the binding untouched and returns false.
    if (BR.item == variableId) {
      setItem((com.zalrotia.appframework.repository.bean.SystemMsgBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SystemMsgBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed so that a pending invalidateAll bit survives, and set before the rebind request so
      // the coming pass sees it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the super call passes a local field count of 0), so no
    // change here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing together means a setItem that runs after this point sets a fresh bit
      // and schedules its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    java.lang.String itemDate = null;
    java.lang.String itemContent = null;
    com.zalrotia.appframework.repository.bean.SystemMsgBean item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves all three strings null, and null is then passed to each text view.
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.date
            itemDate = item.getDate();
            // read item.content
            itemContent = item.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview28, itemDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview29, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview31, itemContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
