package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.dialog_not_found.
 */
public abstract class DialogNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageDialogNotFound;

  @NonNull
  public final TextView tvNative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitleDialogNotFound;

  protected DialogNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageDialogNotFound,
      TextView tvNative,
      TextView tvPositive,
      TextView tvTitleDialogNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageDialogNotFound = tvMessageDialogNotFound;
    this.tvNative = tvNative;
    this.tvPositive = tvPositive;
    this.tvTitleDialogNotFound = tvTitleDialogNotFound;
  }

  @NonNull
  public static DialogNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotFoundBinding>inflateInternal(inflater, R.layout.dialog_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNotFoundBinding>inflateInternal(inflater, R.layout.dialog_not_found, null, false, component);
  }

  public static DialogNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotFoundBinding)bind(component, view, R.layout.dialog_not_found);
  }
}
