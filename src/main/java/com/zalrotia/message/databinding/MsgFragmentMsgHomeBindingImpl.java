/*
 * Binds MsgHomeViewModel's system message to the home layout: its content and date go to
 * msgTextview13 and msgTextview16, and its hadRed value decides whether msgImageview11 is shown.
 * setViewModel, invalidateAll and a LiveData change each OR a bit into mDirtyFlags and lead to a
 * rebind. executeBindings takes and clears the bits, reads viewModel.getMSystemMsg() again,
 * re-registers observer slot 0 on it and writes the three views. Because that registration is
 * redone on every pass, replacing the model or its LiveData moves the observer to the new object.
 */
package com.zalrotia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.message.BR;
import com.zalrotia.message.R;

public class MsgFragmentMsgHomeBindingImpl extends MsgFragmentMsgHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id take slots 4 to 19. Slots 0 to 3 hold the tagged views: the root,
        // msgTextview13, msgTextview16 and msgImageview11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_imageview3, 4);
        sViewsWithIds.put(R.id.msg_textview3, 5);
        sViewsWithIds.put(R.id.iv_yaoqing, 6);
        sViewsWithIds.put(R.id.msg_textview5, 7);
        sViewsWithIds.put(R.id.cl_wallet, 8);
        sViewsWithIds.put(R.id.msg_imageview5, 9);
        sViewsWithIds.put(R.id.msg_imageview4, 10);
        sViewsWithIds.put(R.id.msg_textview6, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.rv_msg_banner, 13);
        sViewsWithIds.put(R.id.rv_msg_list, 14);
        sViewsWithIds.put(R.id.cl_msg, 15);
        sViewsWithIds.put(R.id.msg_imageview8, 16);
        sViewsWithIds.put(R.id.msg_textview9, 17);
        sViewsWithIds.put(R.id.msg_view4, 18);
        sViewsWithIds.put(R.id.iv_lingqu, 19);
    }

    public MsgFragmentMsgHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: four tagged views plus sixteen found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MsgFragmentMsgHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is kept for viewModel.mSystemMsg. Each cast follows the
        // superclass order; for example, bindings[0], the root, becomes clContainer.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (com.youth.banner.Banner) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.clContainer.setTag(null);
        // After mapBindings has found these views, their binding tags are cleared so the tags are
        // free for app code.
        this.msgImageview11.setTag(null);
        this.msgTextview13.setTag(null);
        this.msgTextview16.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also makes the first LiveData registration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside the 0x7 mask, so every bound view
                // is rewritten.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the viewModel id. Any other id is rejected, which tells the caller
        // this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalrotia.message.msghome.MsgHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrotia.message.msghome.MsgHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced. ORing it in keeps any bits that are already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, the system-message LiveData.
            case 0 :
                return onChangeViewModelMSystemMsg((androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.HomeBean.MessageListResVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSystemMsg(androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.HomeBean.MessageListResVo> ViewModelMSystemMsg, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes ViewDataBinding request a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear: a change that arrives after this point gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.appframework.repository.bean.HomeBean.MessageListResVo viewModelMSystemMsgGetValue = null;
        int viewModelMSystemMsgGetValueHadRed = 0;
        androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.HomeBean.MessageListResVo> viewModelMSystemMsg = null;
        int androidXDatabindingViewDataBindingSafeUnboxInvisibleViewModelMSystemMsgViewModelMSystemMsgGetValueHadRedInt0 = 0;
        java.lang.String viewModelMSystemMsgGetValueDate = null;
        java.lang.String viewModelMSystemMsgGetValueContent = null;
        com.zalrotia.message.msghome.MsgHomeViewModel viewModel = mViewModel;

        // A LiveData change (0x1), a new model (0x2) and an invalidate (0x4) all lead to the same
        // full read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mSystemMsg
                    viewModelMSystemMsg = viewModel.getMSystemMsg();
                }
                // This runs even when the model or LiveData is null. A null here drops the
                // previous registration on slot 0, so an old model's LiveData stops triggering
                // rebinds. Values are only observed while a LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, viewModelMSystemMsg);


                if (viewModelMSystemMsg != null) {
                    // read viewModel.mSystemMsg.getValue()
                    viewModelMSystemMsgGetValue = viewModelMSystemMsg.getValue();
                }


                // With a null model, LiveData or value, hadRed stays 0 and content and date stay
                // null.
                if (viewModelMSystemMsgGetValue != null) {
                    // read viewModel.mSystemMsg.getValue().hadRed
                    viewModelMSystemMsgGetValueHadRed = viewModelMSystemMsgGetValue.getHadRed();
                    // read viewModel.mSystemMsg.getValue().content
                    viewModelMSystemMsgGetValueContent = viewModelMSystemMsgGetValue.getContent();
                    // read viewModel.mSystemMsg.getValue().date
                    viewModelMSystemMsgGetValueDate = viewModelMSystemMsgGetValue.getDate();
                }
            // read viewModel.mSystemMsg.getValue().hadRed == 0 ? View.VISIBLE : View.GONE
            androidXDatabindingViewDataBindingSafeUnboxInvisibleViewModelMSystemMsgViewModelMSystemMsgGetValueHadRedInt0 = ((viewModelMSystemMsgGetValueHadRed == 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Uses the same mask as the read block, so the views are written only on a pass that
        // computed fresh values.
        if ((dirtyFlags & 0x7L) != 0) {

            // hadRed 0, or no value at all, gives VISIBLE; any other value, such as 1, gives GONE.
            this.msgImageview11.setVisibility(androidXDatabindingViewDataBindingSafeUnboxInvisibleViewModelMSystemMsgViewModelMSystemMsgGetValueHadRedInt0);
            // Content and date go through the binding adapter. They are null whenever no message
            // value was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview13, viewModelMSystemMsgGetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview16, viewModelMSystemMsgGetValueDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSystemMsg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
