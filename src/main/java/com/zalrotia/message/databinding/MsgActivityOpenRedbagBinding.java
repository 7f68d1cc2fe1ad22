/*
 * Typed view references for msg_activity_open_redbag, plus one data variable, an
 * OpenRedBagViewModel, that the layout reads from. The view fields are final and set once by the
 * constructor. mViewModel is written only through setViewModel, which a subclass implements so
 * that storing it also schedules a rebind. getViewModel returns the last value set. Instances come
 * from the inflate overloads, ending in ViewDataBinding.inflateInternal with this layout, or from
 * bind on an already inflated view. A missing component falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrotia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.message.R;
import com.zalrotia.message.redmsg.OpenRedBagViewModel;

/**
 * Abstract because setting the view model must also mark the binding dirty, and that is done in
 * the concrete subclass.
 */
public abstract class MsgActivityOpenRedbagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView msgImageview15;

  @NonNull
  public final ImageView msgImageview16;

  @NonNull
  public final ImageView msgImageview19;

  @NonNull
  public final TextView msgTextview17;

  @NonNull
  public final TextView msgTextview18;

  @NonNull
  public final TextView msgTextview19;

  @NonNull
  public final TextView msgTextview20;

  @NonNull
  public final TextView msgTextview23;

  @NonNull
  public final View msgView2;

  @NonNull
  public final RecyclerView rvRedbag;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvUpRenqizhi;

  @NonNull
  public final TextView tvWallet;

  @Bindable
  protected OpenRedBagViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register, passed unchanged to
   * ViewDataBinding.
   */
  protected MsgActivityOpenRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView msgImageview15, ImageView msgImageview16,
      ImageView msgImageview19, TextView msgTextview17, TextView msgTextview18,
      TextView msgTextview19, TextView msgTextview20, TextView msgTextview23, View msgView2,
      RecyclerView rvRedbag, TextView tvAgree, TextView tvUpRenqizhi, TextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.msgImageview15 = msgImageview15;
    this.msgImageview16 = msgImageview16;
    this.msgImageview19 = msgImageview19;
    this.msgTextview17 = msgTextview17;
    this.msgTextview18 = msgTextview18;
    this.msgTextview19 = msgTextview19;
    this.msgTextview20 = msgTextview20;
    this.msgTextview23 = msgTextview23;
    this.msgView2 = msgView2;
    this.rvRedbag = rvRedbag;
    this.tvAgree = tvAgree;
    this.tvUpRenqizhi = tvUpRenqizhi;
    this.tvWallet = tvWallet;
  }

  /**
   * Implementations store the model and request a rebind; passing null leaves the bound views
   * showing empty or zero values after the next rebind.
   */
  public abstract void setViewModel(@Nullable OpenRedBagViewModel viewModel);

  /**
   * Returns null if no model was ever set, otherwise the last one passed to setViewModel.
   */
  @Nullable
  public OpenRedBagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MsgActivityOpenRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.msg_activity_open_redbag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MsgActivityOpenRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityOpenRedbagBinding>inflateInternal(inflater, R.layout.msg_activity_open_redbag, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach, so the caller places the root view.
   */
  @NonNull
  public static MsgActivityOpenRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.msg_activity_open_redbag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MsgActivityOpenRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgActivityOpenRedbagBinding>inflateInternal(inflater, R.layout.msg_activity_open_redbag, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating one, with the default
   * component.
   */
  public static MsgActivityOpenRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MsgActivityOpenRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgActivityOpenRedbagBinding)bind(component, view, R.layout.msg_activity_open_redbag);
  }
}
