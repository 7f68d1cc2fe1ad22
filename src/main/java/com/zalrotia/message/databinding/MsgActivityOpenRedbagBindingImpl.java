/*
 * Concrete binding for msg_activity_open_redbag that shows the fields of a RedBagDetail held in
 * the view model's LiveData. setViewModel and LiveData changes set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears the flags, reads the
 * detail once, and writes one image and three texts. The detail LiveData is registered again as
 * local field 0 on every rebind, so a new view model or LiveData takes over the observation.
 */
package com.zalrotia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrotia.message.BR;
import com.zalrotia.message.R;

public class MsgActivityOpenRedbagBindingImpl extends MsgActivityOpenRedbagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed, in slots 5 to 14. Slots 1 to 4 hold the four
        // views written by executeBindings and are filled from their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg_imageview15, 5);
        sViewsWithIds.put(R.id.msg_textview18, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.msg_imageview19, 8);
        sViewsWithIds.put(R.id.tv_wallet, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
        sViewsWithIds.put(R.id.msg_textview23, 11);
        sViewsWithIds.put(R.id.msg_view2, 12);
        sViewsWithIds.put(R.id.rv_redbag, 13);
        sViewsWithIds.put(R.id.tv_up_renqizhi, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MsgActivityOpenRedbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, four expression views at 1 to 4, and ten id views at 5 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MsgActivityOpenRedbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single LiveData registration made by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that located these expression views are cleared once mapping is done.
        this.msgImageview16.setTag(null);
        this.msgTextview17.setTag(null);
        this.msgTextview19.setTag(null);
        this.msgTextview20.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; any bit inside the 0x7 mask makes executeBindings redo
                // every read and write.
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
        // Only the viewModel id is accepted; any other id stores nothing and returns false. A
        // value that is not an OpenRedBagViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalrotia.message.redmsg.OpenRedBagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrotia.message.redmsg.OpenRedBagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed; its LiveData is picked up again at the
            // next rebind.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding's BR.viewModel property are told first, then a rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the detail LiveData registered in executeBindings; no other local field
        // ids exist.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRedBagDetail((androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.RedBagDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRedBagDetail(androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.RedBagDetail> ViewModelMRedBagDetail, int fieldId) {
        // LiveData changes arrive with BR._all, so each new value sets 0x1, and returning true
        // asks for a rebind.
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
            // The flags are taken and cleared in one locked step, so a change arriving during the
            // view writes below marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every value below comes from the same instance.
        com.zalrotia.message.redmsg.OpenRedBagViewModel viewModel = mViewModel;
        java.lang.String viewModelMRedBagDetailGetUserImg = null;
        androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.RedBagDetail> viewModelMRedBagDetail = null;
        java.lang.String viewModelMRedBagDetailGetAccountRmbStr = null;
        java.lang.String viewModelMRedBagDetailGetAmountString = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelMRedBagDetailGetUserName = null;
        int viewModelMRedBagDetailGetAccountAmount = 0;
        com.zalrotia.appframework.repository.bean.RedBagDetail viewModelMRedBagDetailGetValue = null;
        java.lang.String viewModelAccountAmount = null;
        int viewModelMRedBagDetailGetAmount = 0;

        // 0x7 covers all three flags, so any cause of a rebind recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRedBagDetail
                    viewModelMRedBagDetail = viewModel.getMRedBagDetail();
                }
                // Passing null, when the model or its LiveData is absent, drops the earlier
                // observation instead of keeping a stale one.
                updateLiveDataRegistration(0, viewModelMRedBagDetail);

                if (viewModelMRedBagDetail != null) {
                    // read viewModel.mRedBagDetail.getValue()
                    viewModelMRedBagDetailGetValue = viewModelMRedBagDetail.getValue();
                }

                // With no detail value the strings stay null and both amounts stay 0, so the
                // amount text shows "0"; a detail whose getAmount() is 15 shows "15".
                if (viewModelMRedBagDetailGetValue != null) {
                    // read viewModel.mRedBagDetail.getValue().getAccountRmbStr()
                    viewModelMRedBagDetailGetAccountRmbStr = viewModelMRedBagDetailGetValue.getAccountRmbStr();
                    // read viewModel.mRedBagDetail.getValue().getUserImg()
                    viewModelMRedBagDetailGetUserImg = viewModelMRedBagDetailGetValue.getUserImg();
                    // read viewModel.mRedBagDetail.getValue().getAmount()
                    viewModelMRedBagDetailGetAmount = viewModelMRedBagDetailGetValue.getAmount();
                    // read viewModel.mRedBagDetail.getValue().getUserName()
                    viewModelMRedBagDetailGetUserName = viewModelMRedBagDetailGetValue.getUserName();
                    // read viewModel.mRedBagDetail.getValue().getAccountAmount()
                    viewModelMRedBagDetailGetAccountAmount = viewModelMRedBagDetailGetValue.getAccountAmount();
                }

                // read String.valueOf(viewModel.mRedBagDetail.getValue().getAmount())
                viewModelMRedBagDetailGetAmountString = java.lang.String.valueOf(viewModelMRedBagDetailGetAmount);
                // read "当前余额"
                viewModelAmount = "当前余额";
                // read String.valueOf(viewModel.mRedBagDetail.getValue().getAccountAmount())
                viewModelAccountAmount = java.lang.String.valueOf(viewModelMRedBagDetailGetAccountAmount);
        }
        // msgImageview16 gets the user image through loadImageCircle, msgTextview17 the name and
        // msgTextview19 the amount. msgTextview20 joins a fixed prefix, the account amount, a
        // fixed separator and getAccountRmbStr(), in that order.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zalrotia.colorfulin.framework.ext.DataBindingExtKt.loadImageCircle(this.msgImageview16, viewModelMRedBagDetailGetUserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview17, viewModelMRedBagDetailGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview19, viewModelMRedBagDetailGetAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTextview20, viewModelAmount + viewModelAccountAmount + "金币="
            + viewModelMRedBagDetailGetAccountRmbStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRedBagDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
