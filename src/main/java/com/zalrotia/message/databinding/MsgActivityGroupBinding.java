/*
 * Holds typed references to the views of the msg_activity_group layout and offers the static ways
 * to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout.
 * Each bind overload ends in the protected bind keyed by the same layout id. Either way the caller
 * gets a subclass instance whose final view fields were filled once by the constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and those without a
 * parent inflate with a null root and do not attach. No data variables are declared, so the class
 * only exposes views.
 */
package com.zalrotia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.message.R;

/**
 * Abstract, so instances come from a concrete subclass that locates the inflated views and hands
 * them to the constructor; callers keep this type.
 */
public abstract class MsgActivityGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout msgConstraintlayout;

  @NonNull
  public final ConstraintLayout msgConstraintlayout2;

  @NonNull
  public final ImageView msgImageview14;

  @NonNull
  public final ImageView msgImageview4;

  @NonNull
  public final ImageView msgImageview5;

  @NonNull
  public final TextView msgTextview6;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must already belong to the inflated tree. _localFieldCount goes unchanged
   * to ViewDataBinding and sets how many observables the binding may register.
   */
  protected MsgActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clWallet, EditText etMsg, ImageView ivBack,
      ConstraintLayout msgConstraintlayout, ConstraintLayout msgConstraintlayout2,
      ImageView msgImageview14, ImageView msgImageview4, ImageView msgImageview5,
      TextView msgTextview6, RecyclerView rvList, TextView tvBalance, TextView tvSend,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clWallet = clWallet;
    this.etMsg = etMsg;
    this.ivBack = ivBack;
    this.msgConstraintlayout = msgConstraintlayout;
    this.msgConstraintlayout2 = msgConstraintlayout2;
    this.msgImageview14 = msgImageview14;
    this.msgImageview4 = msgImageview4;
    this.msgImageview5 = msgImageview5;
    this.msgTextview6 = msgTextview6;
    this.rvList = rvList;
    this.tvBalance = tvBalance;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated layout is also added to root before the binding is
   * returned.
   */
  @NonNull
  public static MsgActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.msg_activity_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MsgActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityGroupBinding>inflateInternal(inflater, R.layout.msg_activity_group, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static MsgActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.msg_activity_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MsgActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgActivityGroupBinding>inflateInternal(inflater, R.layout.msg_activity_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static MsgActivityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MsgActivityGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the lookup is keyed by the msg_activity_group layout id.
    return (MsgActivityGroupBinding)bind(component, view, R.layout.msg_activity_group);
  }
}
