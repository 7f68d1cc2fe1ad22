package com.zalrotia.layer_modules.databinding;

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

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.dialog_share_hint.
 */
public abstract class DialogShareHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShareFriend;

  @NonNull
  public final ConstraintLayout clShareWechat;

  @NonNull
  public final ImageView ivShareFriend;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitleDialogShareHint;

  protected DialogShareHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShareFriend,
      ConstraintLayout clShareWechat,
      ImageView ivShareFriend,
      ImageView ivShareWechat,
      TextView tvClose,
      TextView tvTitleDialogShareHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareFriend = clShareFriend;
    this.clShareWechat = clShareWechat;
    this.ivShareFriend = ivShareFriend;
    this.ivShareWechat = ivShareWechat;
    this.tvClose = tvClose;
    this.tvTitleDialogShareHint = tvTitleDialogShareHint;
  }

  @NonNull
  public static DialogShareHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareHintBinding>inflateInternal(inflater, R.layout.dialog_share_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareHintBinding>inflateInternal(inflater, R.layout.dialog_share_hint, null, false, component);
  }

  public static DialogShareHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareHintBinding)bind(component, view, R.layout.dialog_share_hint);
  }
}
