/*
 * Binds one MessageItemVo to a ConstraintLayout row. The sender's name goes to textView, the red
 * money item's content goes to msgTextview, and hasGetRedBag drives msgImageview through
 * setImageSelected. The constructor maps six slots, passes five views up, keeps the root, and
 * marks the binding dirty. setMessage and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock, then pushes the three
 * values.
 */
package com.zalrotia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrotia.message.BR;
import com.zalrotia.message.R;

public class MsgItemOtherRedbagBindingImpl extends MsgItemOtherRedbagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView at slot 4 and msg_textview2 at slot 5 have ids but no expressions. Slot 0 is
        // the root, and slots 1 to 3 hold textView, msgImageview and msgTextview.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.msg_textview2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MsgItemOtherRedbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover the root, the three bound views and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgItemOtherRedbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: msgImageview comes from slot 2, msgTextview
        // from slot 3 and textView from slot 1. Zero observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping tags on the root and the three bound views are cleared after the views are
        // captured.
        this.rootLayout.setTag(null);
        this.msgImageview.setTag(null);
        this.msgTextview.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass set all three views even without a message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but 0x2 alone passes the 0x3 mask, so a
                // pending 0x1 is not needed.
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

    /**
     * Only BR.Message is handled and other ids return false. A value of the wrong type raises
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.Message == variableId) {
            setMessage((com.zalrotia.appframework.repository.db.bean.MessageItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.zalrotia.appframework.repository.db.bean.MessageItemVo Message) {
        // The field is stored before the dirty bit is set, so the scheduled pass sees it. Null is
        // accepted.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Message);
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
            // Snapshot and clear happen in one locked step, so a setMessage during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.appframework.repository.db.bean.MessageItemVo.UserItemVo userItemVo = null;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo message = mMessage;
        java.lang.String userItemVoName = null;
        // Starts as false, which is the value setImageSelected receives when the message is null.
        boolean messageHasGetRedBag = false;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo.RedMoneyItem redMoneyItem = null;
        java.lang.String redMoneyItemContent = null;

        // For example, construction followed by setMessage gives flags 0x3; 0x3 & 0x3 is nonzero,
        // so all three views update and the flags are left at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // hasGetRedBag is read straight from the message, while the name and the content
                // each need a non-null parent. A message without redMoneyItem still sets the name
                // and the image state, and msgTextview gets null.
                if (message != null) {
                    // read message.userItemVo
                    userItemVo = message.getUserItemVo();
                    // read message.redMoneyItem
                    redMoneyItem = message.getRedMoneyItem();
                    // read message.hasGetRedBag
                    messageHasGetRedBag = message.getHasGetRedBag();
                }
                // read message.userItemVo.name
                if (userItemVo != null) {
                    // read message.userItemVo.name
                    userItemVoName = userItemVo.getName();
                }
                // read message.redMoneyItem.content
                if (redMoneyItem != null) {
                    // read message.redMoneyItem.content
                    redMoneyItemContent = redMoneyItem.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.setImageSelected(this.msgImageview, messageHasGetRedBag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview, redMoneyItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, userItemVoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
    flag mapping end*/
}
