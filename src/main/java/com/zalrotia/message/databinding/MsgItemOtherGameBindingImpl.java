/*
 * Binds one MessageItemVo to a ConstraintLayout row. It writes the sender's user name and the
 * attached game's name into text views, and it loads the game image with corner cropping. The
 * constructor maps the inflated view tree into a seven-slot array, hands the id-only views to the
 * superclass, keeps the root and the user-name view itself, and then marks everything dirty.
 * setMessage and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes fresh values to the views.
 */
package com.zalrotia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrotia.message.BR;
import com.zalrotia.message.R;

public class MsgItemOtherGameBindingImpl extends MsgItemOtherGameBinding  {

    /**
     * This layout includes no other layouts, so null is what mapBindings receives here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: imageView at 4,
        // msg_imageview2 at 5 and msg_textview27 at 6. Slots 0 to 3 hold the root and the
        // expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.msg_imageview2, 5);
        sViewsWithIds.put(R.id.msg_textview27, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView userNameView;

    /**
     * mapBindings walks root once and fills an array of 7 entries, indices 0 to 6, which the
     * private constructor then unpacks by slot.
     */
    public MsgItemOtherGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgItemOtherGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable fields are watched, which is why
        // onFieldChange always returns false. Slot 3 holds the game image view and slot 2 the game
        // name view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root at slot 0 and the user name view at slot 1 carry binding expressions but are
        // not superclass constructor arguments, so this class keeps them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to locate the view during mapping is cleared once the view has been
        // captured.
        this.rootLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[1];
        this.userNameView.setTag(null);
        this.msgImageview21.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pending rebind writes all views even if no message is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. A pending 0x1 from setMessage is
                // dropped, but 0x2 alone still passes the 0x3 mask in executeBindings, so nothing
                // is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings next clears the flags.
     */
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
     * Only BR.Message is accepted. Any other id returns false and leaves the binding untouched,
     * and a value that is not a MessageItemVo throws ClassCastException at the cast.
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

    /**
     * The field is written before the dirty bit is set, so the pass that the bit schedules reads
     * this message. Null is allowed and blanks the bound values on that pass.
     */
    public void setMessage(@Nullable com.zalrotia.appframework.repository.db.bean.MessageItemVo Message) {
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
            // Snapshot and clear happen in one locked step, so a setMessage that arrives during
            // binding sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userItemVoName = null;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo message = mMessage;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo.LocalGameInfo localGameInfoVo = null;
        java.lang.String localGameInfoVoGameName = null;
        com.zalrotia.appframework.repository.db.bean.MessageItemVo.UserItemVo userItemVo = null;
        java.lang.String localGameInfoVoGameImg = null;

        // Either bit causes a full read. For example, after the constructor the flags are 0x2 and
        // after setMessage they are 0x3; 0x3 & 0x3 is nonzero, so all three views are rewritten
        // and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every derived value stays null, so the text views and the
                // image loader all receive null.
                if (message != null) {
                    // read message.localGameInfo
                    localGameInfoVo = message.getLocalGameInfo();
                    // read message.userItemVo
                    userItemVo = message.getUserItemVo();
                }
                // Each nested object is checked on its own. A message with a user but no game info
                // still shows the user name, while the game name and image stay null.
                if (localGameInfoVo != null) {
                    // read message.localGameInfo.gameName
                    localGameInfoVoGameName = localGameInfoVo.getGameName();
                }
                // read message.userItemVo.name
                if (userItemVo != null) {
                    userItemVoName = userItemVo.getName();
                }
                if (localGameInfoVo != null) {
                    // read message.localGameInfo.gameImg
                    localGameInfoVoGameImg = localGameInfoVo.getGameImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userItemVoName);
            // The third argument to loadImgCornerCrop is passed as null.
            com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.loadImgCornerCrop(this.msgImageview21, localGameInfoVoGameImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, localGameInfoVoGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
    flag mapping end*/
}
