/*
 * Gives typed access to twelve id'd views of the msg_dialog_game_reward layout: containers, close
 * controls, images and text fields such as tvGoldValue. It declares no bound variables, so callers
 * get an instance from inflate or bind and then set text, visibility and listeners on these fields
 * from their own code. The Impl subclass only tracks the dirty state that ViewDataBinding
 * requires. All fields are final and set once in the constructor, so they stay valid for the life
 * of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.message.R;

public abstract class MsgDialogGameRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout msgConstraintlayout4;

  @NonNull
  public final ImageView msgImageview13;

  @NonNull
  public final ImageView msgImageview23;

  @NonNull
  public final TextView msgTextview11;

  @NonNull
  public final TextView msgTextview14;

  @NonNull
  public final TextView msgTextview4;

  @NonNull
  public final TextView msgTextview7;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGoldValue;

  /**
   * The arguments arrive in this order from the subclass, which casts each slot of its bindings
   * array. Any reordering here must be matched there, or views would be assigned to the wrong
   * fields or fail their casts.
   */
  protected MsgDialogGameRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer, ConstraintLayout cl, ImageView ivClose,
      ConstraintLayout msgConstraintlayout4, ImageView msgImageview13, ImageView msgImageview23,
      TextView msgTextview11, TextView msgTextview14, TextView msgTextview4, TextView msgTextview7,
      TextView tvClose, TextView tvGoldValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cl = cl;
    this.ivClose = ivClose;
    this.msgConstraintlayout4 = msgConstraintlayout4;
    this.msgImageview13 = msgImageview13;
    this.msgImageview23 = msgImageview23;
    this.msgTextview11 = msgTextview11;
    this.msgTextview14 = msgTextview14;
    this.msgTextview4 = msgTextview4;
    this.msgTextview7 = msgTextview7;
    this.tvClose = tvClose;
    this.tvGoldValue = tvGoldValue;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static MsgDialogGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component provides the binding adapters in place of the default one from
   * DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static MsgDialogGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgDialogGameRewardBinding>inflateInternal(inflater, R.layout.msg_dialog_game_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static MsgDialogGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgDialogGameRewardBinding>inflateInternal(inflater, R.layout.msg_dialog_game_reward, null, false, component);
  }

  /**
   * view must be the root of an msg_dialog_game_reward inflation, because the binding is looked up
   * by that layout id.
   */
  public static MsgDialogGameRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding to this type, so it relies on the view really coming from this
   * layout.
   */
  @Deprecated
  public static MsgDialogGameRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgDialogGameRewardBinding)bind(component, view, R.layout.msg_dialog_game_reward);
  }
}
