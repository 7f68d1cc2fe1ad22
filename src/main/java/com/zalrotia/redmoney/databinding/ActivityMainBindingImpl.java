/*
 * Keeps two text views of the main screen in step with the view model's mCunQianGuan LiveData.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind themselves. A
 * LiveData change arrives through onFieldChange, which only sets its own bit and returns true.
 * executeBindings then takes the bits, reads amount and popularity from the LiveData's current
 * value and writes them as text. The flag word is shared between these callers and the binding
 * pass, so every read and write of it after construction happens under a lock on the binding.
 */
package com.zalrotia.redmoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrotia.redmoney.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.cl_tab, 4);
        sViewsWithIds.put(R.id.tab_msg, 5);
        sViewsWithIds.put(R.id.tab_dzp, 6);
        sViewsWithIds.put(R.id.tab_mine, 7);
        sViewsWithIds.put(R.id.cl_pig, 8);
        sViewsWithIds.put(R.id.iv_pig, 9);
        sViewsWithIds.put(R.id.iv_ping_hint, 10);
        sViewsWithIds.put(R.id.textView23, 11);
        sViewsWithIds.put(R.id.cl_container, 12);
        sViewsWithIds.put(R.id.iv_close_ad, 13);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index, 13, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed fields; only local field 0, the mCunQianGuan
        // LiveData, is registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalrotia.redmoney.ui.MoveConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.zalrotia.redmoney.main.MainTabItemView) bindings[7]
            , (com.zalrotia.redmoney.main.MainTabItemView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The three views that have no id entry get their tags reset to null once the bindings
        // array is built.
        this.clParent.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass fills the texts even
        // before a view model is set; at that point they read 0金币 and 人气值0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings tests the whole 0x7 mask and
                // recomputes everything for any set bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between a change and the executeBindings pass
            // that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id that setViewModel reports, is accepted. A value that is
        // not a MainViewModel fails at the cast with ClassCastException. Any other id returns
        // false, so the caller knows nothing was set.
        if (4 == variableId) {
            setViewModel((com.zalrotia.redmoney.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrotia.redmoney.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model itself as changed; a null model is accepted and yields
            // zeros in both texts.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mCunQianGuan LiveData registered in executeBindings; no other local
        // id is handled, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCunQianGuan((androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.CunQianGuanBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCunQianGuan(androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.CunQianGuanBean> ViewModelMCunQianGuan, int fieldId) {
        // Field id 0 counts as a change of the LiveData's value: it sets flag 0 and returns true.
        // Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that lands while
            // bindings run sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCunQianGuanPopularityJavaLangString = null;
        androidx.lifecycle.MutableLiveData<com.zalrotia.appframework.repository.bean.CunQianGuanBean> viewModelMCunQianGuan = null;
        com.zalrotia.redmoney.main.MainViewModel viewModel = mViewModel;
        com.zalrotia.appframework.repository.bean.CunQianGuanBean viewModelMCunQianGuanGetValue = null;
        int viewModelMCunQianGuanGetValuePopularity = 0;
        java.lang.String viewModelMCunQianGuanAmountJavaLangString = null;
        java.lang.String viewModelMCunQianGuanGetValueAmountJavaLangObject = null;
        java.lang.String viewModelMCunQianGuanGetValuePopularityJavaLangObject = null;
        int viewModelMCunQianGuanGetValueAmount = 0;

        // All three flags lead to the same work: the view model, its LiveData and the current
        // value are read again on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCunQianGuan
                    viewModelMCunQianGuan = viewModel.getMCunQianGuan();
                }
                // Points observer slot 0 at the LiveData of the current view model, so its value
                // changes reach onFieldChange; the call runs even when viewModelMCunQianGuan is
                // null.
                updateLiveDataRegistration(0, viewModelMCunQianGuan);


                if (viewModelMCunQianGuan != null) {
                    // read viewModel.mCunQianGuan.getValue()
                    viewModelMCunQianGuanGetValue = viewModelMCunQianGuan.getValue();
                }


                // If the view model, the LiveData or its value is missing, popularity and amount
                // stay at their default of 0.
                if (viewModelMCunQianGuanGetValue != null) {
                    // read viewModel.mCunQianGuan.getValue().popularity
                    viewModelMCunQianGuanGetValuePopularity = viewModelMCunQianGuanGetValue.getPopularity();
                    // read viewModel.mCunQianGuan.getValue().amount
                    viewModelMCunQianGuanGetValueAmount = viewModelMCunQianGuanGetValue.getAmount();
                }


                // read String.valueOf(viewModel.mCunQianGuan.getValue().popularity)
                viewModelMCunQianGuanPopularityJavaLangString = java.lang.String.valueOf(viewModelMCunQianGuanGetValuePopularity);
                // read String.valueOf(viewModel.mCunQianGuan.getValue().amount)
                viewModelMCunQianGuanAmountJavaLangString = java.lang.String.valueOf(viewModelMCunQianGuanGetValueAmount);


                // read ("人气值"+String.valueOf(viewModel.mCunQianGuan.getValue().popularity))
                viewModelMCunQianGuanGetValuePopularityJavaLangObject = ("人气值"+viewModelMCunQianGuanPopularityJavaLangString);
                // read (String.valueOf(viewModel.mCunQianGuan.getValue().amount)+"金币")
                viewModelMCunQianGuanGetValueAmountJavaLangObject = (viewModelMCunQianGuanAmountJavaLangString+"金币");
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: amount 150 and popularity 30 give 150金币 on textView24 and 人气值30 on
            // textView25.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, viewModelMCunQianGuanGetValueAmountJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, viewModelMCunQianGuanGetValuePopularityJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCunQianGuan
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
