/*
 * Binds a MessageItemVo to the red-bag dialog: the user's image goes to msgImageview10, and the
 * user's name plus a fixed suffix goes to msgTextview12. setMessage and invalidateAll each raise a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, and only then reads the message and writes the views. Nothing inside the
 * message is observed, so changes to its fields show only after setMessage is called again or the
 * binding is invalidated.
 */
package com.zalrotia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.message.BR;
import com.zalrotia.message.R;

public class MsgDialogFragmentRedbagBindingImpl extends MsgDialogFragmentRedbagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each value is the view's slot in
        // the bindings array, after slots 0 to 2, which hold the tagged root, msgImageview10 and
        // msgTextview12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_imageview9, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_open, 5);
        sViewsWithIds.put(R.id.msg_textview15, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MsgDialogFragmentRedbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root, slots 1 and 2 for the tagged views, and slots
        // 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgDialogFragmentRedbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Each cast must follow the superclass parameter order; for
        // example, bindings[4] becomes ivClose because iv_close maps to 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for app
        // code. setRootTag then attaches this binding to the root view so it can be looked up from
        // it.
        this.mboundView0.setTag(null);
        this.msgImageview10.setTag(null);
        this.msgTextview12.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the initial message state, even when that state is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings covers it, so
                // every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the message id, so a caller of the generic setter can tell whether
        // this layout declares the variable.
        if (BR.message == variableId) {
            setMessage((com.zalrotia.appframework.repository.db.bean.MessageItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.zalrotia.appframework.repository.db.bean.MessageItemVo Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x1 marks the message as changed. It is ORed in so that a pending invalidate bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the message property before the rebind is scheduled.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setMessage that arrives after this point sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.appframework.repository.db.bean.MessageItemVo Message = mMessage;
        java.lang.String messageUserItemVoName = null;
        java.lang.String messageUserItemVoImg = null;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo.UserItemVo messageUserItemVo = null;
        java.lang.String messageUserItemVoImgName = null;

        // Either the message bit (0x1) or the invalidate bit (0x2) causes the whole chain to be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read message.userItemVo
                    messageUserItemVo = null;
                // A null message leaves userItemVo null, and from there the name and image stay
                // null too.
                if(Message != null) {
                    // read message.userItemVo
                    messageUserItemVo = Message.getUserItemVo();
                }


                    // With no user, both strings stay null. The concatenation below still runs,
                    // and Java writes a null name as the text "null" before the suffix.
                    if (messageUserItemVo != null) {
                        // read message.userItemVo.name
                        messageUserItemVoName = messageUserItemVo.getName();
                        // read message.userItemVo.img
                        messageUserItemVoImg = messageUserItemVo.getImg();
                    }


                    // read (message.userItemVo.name) + ("\u7684\u7ea2\u5305")
                    messageUserItemVoImgName = (messageUserItemVoName) + ("\u7684\u7ea2\u5305");
        }
        // Uses the same mask as the read block, so the views are written only on a pass that
        // computed fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string, possibly null, goes to the helper together with a null Integer as
            // its third argument.
            com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.loadImgCornerCrop(this.msgImageview10, messageUserItemVoImg, (java.lang.Integer)null);
            // The text goes through the binding adapter rather than a direct TextView call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview12, messageUserItemVoImgName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
