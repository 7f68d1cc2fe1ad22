/*
 * Gives typed access to the views of the msg_fragment_msg_home layout and holds a MsgHomeViewModel
 * as its single bound variable. The views include containers, images, text fields, a Banner and a
 * RecyclerView. Callers inflate or bind the layout, then call setViewModel. The Impl subclass
 * stores the model in mViewModel, watches the model's system-message LiveData and writes its
 * fields into three of these views; the other views are left for code to fill. clContainer is the
 * layout root, so it is also what getRoot returns.
 */
package com.zalrotia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.message.R;
import com.zalrotia.message.msghome.MsgHomeViewModel;
import com.youth.banner.Banner;

public abstract class MsgFragmentMsgHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView ivLingqu;

  /**
   * Typed as a TextView, so only TextView members are available on it.
   */
  @NonNull
  public final TextView ivYaoqing;

  @NonNull
  public final ImageView msgImageview11;

  @NonNull
  public final ImageView msgImageview3;

  @NonNull
  public final ImageView msgImageview4;

  @NonNull
  public final ImageView msgImageview5;

  @NonNull
  public final ImageView msgImageview8;

  @NonNull
  public final TextView msgTextview13;

  @NonNull
  public final TextView msgTextview16;

  @NonNull
  public final TextView msgTextview3;

  @NonNull
  public final TextView msgTextview5;

  @NonNull
  public final TextView msgTextview6;

  @NonNull
  public final TextView msgTextview9;

  @NonNull
  public final View msgView4;

  /**
   * No binding expression writes to rvMsgBanner or rvMsgList, so their content and adapters have
   * to be set from code.
   */
  @NonNull
  public final Banner rvMsgBanner;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final TextView tvBalance;

  /**
   * Set only through setViewModel and returned by getViewModel, so it stays null until a model is
   * supplied.
   */
  @Bindable
  protected MsgHomeViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots; the subclass passes 1, for the system-message
   * LiveData.
   */
  protected MsgFragmentMsgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clMsg, ConstraintLayout clWallet,
      ImageView ivLingqu, TextView ivYaoqing, ImageView msgImageview11, ImageView msgImageview3,
      ImageView msgImageview4, ImageView msgImageview5, ImageView msgImageview8,
      TextView msgTextview13, TextView msgTextview16, TextView msgTextview3, TextView msgTextview5,
      TextView msgTextview6, TextView msgTextview9, View msgView4, Banner rvMsgBanner,
      RecyclerView rvMsgList, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clMsg = clMsg;
    this.clWallet = clWallet;
    this.ivLingqu = ivLingqu;
    this.ivYaoqing = ivYaoqing;
    this.msgImageview11 = msgImageview11;
    this.msgImageview3 = msgImageview3;
    this.msgImageview4 = msgImageview4;
    this.msgImageview5 = msgImageview5;
    this.msgImageview8 = msgImageview8;
    this.msgTextview13 = msgTextview13;
    this.msgTextview16 = msgTextview16;
    this.msgTextview3 = msgTextview3;
    this.msgTextview5 = msgTextview5;
    this.msgTextview6 = msgTextview6;
    this.msgTextview9 = msgTextview9;
    this.msgView4 = msgView4;
    this.rvMsgBanner = rvMsgBanner;
    this.rvMsgList = rvMsgList;
    this.tvBalance = tvBalance;
  }

  /**
   * The implementation also registers the model's LiveData on the next rebind, so the bound views
   * follow later value changes once a LifecycleOwner is set on the binding.
   */
  public abstract void setViewModel(@Nullable MsgHomeViewModel viewModel);

  @Nullable
  public MsgHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated tree. With attachToRoot true the tree is also
   * added to it.
   */
  @NonNull
  public static MsgFragmentMsgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFragmentMsgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentMsgHomeBinding>inflateInternal(inflater, R.layout.msg_fragment_msg_home, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so there are no layout params from a parent.
   */
  @NonNull
  public static MsgFragmentMsgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFragmentMsgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentMsgHomeBinding>inflateInternal(inflater, R.layout.msg_fragment_msg_home, null, false, component);
  }

  /**
   * view must be the root of a msg_fragment_msg_home inflation, because the binding is looked up
   * by that layout id.
   */
  public static MsgFragmentMsgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgFragmentMsgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgFragmentMsgHomeBinding)bind(component, view, R.layout.msg_fragment_msg_home);
  }
}
