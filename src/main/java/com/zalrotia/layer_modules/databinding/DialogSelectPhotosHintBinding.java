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
 * Binding for R.layout.dialog_select_photos_hint.
 */
public abstract class DialogSelectPhotosHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvMessageDialogSelectPhotosHint;

  @NonNull
  public final TextView tvTitleDialogSelectPhotosHint;

  protected DialogSelectPhotosHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContinue,
      TextView tvGiveUp,
      TextView tvMessageDialogSelectPhotosHint,
      TextView tvTitleDialogSelectPhotosHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvGiveUp = tvGiveUp;
    this.tvMessageDialogSelectPhotosHint = tvMessageDialogSelectPhotosHint;
    this.tvTitleDialogSelectPhotosHint = tvTitleDialogSelectPhotosHint;
  }

  @NonNull
  public static DialogSelectPhotosHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotosHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotosHintBinding>inflateInternal(inflater, R.layout.dialog_select_photos_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPhotosHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotosHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotosHintBinding>inflateInternal(inflater, R.layout.dialog_select_photos_hint, null, false, component);
  }

  public static DialogSelectPhotosHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPhotosHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPhotosHintBinding)bind(component, view, R.layout.dialog_select_photos_hint);
  }
}
