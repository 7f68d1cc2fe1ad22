/*
 * Fills a ConstraintLayout row from one MessageItemVo, putting the user's name in textView and the
 * text content in textView2. A five-slot mapping of the inflated tree supplies four views to the
 * superclass, and this class keeps only the root. Construction and invalidateAll set bit 0x2, and
 * setMessage sets bit 0x1, each followed by a rebind request. executeBindings consumes the bits
 * under the object lock and rewrites both text views whenever either bit was set.
 */
package com.zalrotia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrotia.message.BR;
import com.zalrotia.message.R;

public class MsgItemSelfMsgBindingImpl extends MsgItemSelfMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only image views take slots 3 and 4, after the root at 0 and the bound text views
        // at 1 and 2.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.msg_imageview2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MsgItemSelfMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, indices 0 to 4, matching the slot numbers used in
        // sViewsWithIds and the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgItemSelfMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag used for lookup during mapping is cleared once the view reference is stored.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // The dirty bit 0x2 is left set so the first scheduled pass writes both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which still satisfies the 0x3 test, so a dropped
                // 0x1 bit does not skip a pass.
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
     * Any id other than BR.Message returns false. A value of the wrong type throws
     * ClassCastException.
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
        // The message is stored before its bit is raised, so the pass the bit schedules reads it.
        // Null clears both texts.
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
            // The flags are read and zeroed in one locked step, so changes made mid-pass set new
            // bits and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userItemVoName = null;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo message = mMessage;
        java.lang.String textItemVoContent = null;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo.TextItemVo textItemVo = null;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo.UserItemVo userItemVo = null;

        // For example, after construction plus setMessage the flags are 0x3, the mask test passes,
        // both setText calls run, and the flags remain 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // Missing parts do not throw. A null message, textItemVo or userItemVo simply
                // leaves the corresponding string null.
                if (message != null) {
                    // read message.textItemVo
                    textItemVo = message.getTextItemVo();
                    // read message.userItemVo
                    userItemVo = message.getUserItemVo();
                }
                // read message.textItemVo.content
                if (textItemVo != null) {
                    // read message.textItemVo.content
                    textItemVoContent = textItemVo.getContent();
                }
                // read message.userItemVo.name
                if (userItemVo != null) {
                    // read message.userItemVo.name
                    userItemVoName = userItemVo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, userItemVoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textItemVoContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
    flag mapping end*/
}
