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
 * Binding for R.layout.dialog_delete_mine_works_hint.
 */
public abstract class DialogDeleteMineWorksHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvMessageDialogDelete;

  @NonNull
  public final TextView tvTitleDialogDelete;

  protected DialogDeleteMineWorksHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvDetermine,
      TextView tvMessageDialogDelete,
      TextView tvTitleDialogDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvMessageDialogDelete = tvMessageDialogDelete;
    this.tvTitleDialogDelete = tvTitleDialogDelete;
  }

  @NonNull
  public static DialogDeleteMineWorksHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteMineWorksHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteMineWorksHintBinding>inflateInternal(inflater, R.layout.dialog_delete_mine_works_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteMineWorksHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteMineWorksHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteMineWorksHintBinding>inflateInternal(inflater, R.layout.dialog_delete_mine_works_hint, null, false, component);
  }

  public static DialogDeleteMineWorksHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteMineWorksHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteMineWorksHintBinding)bind(component, view, R.layout.dialog_delete_mine_works_hint);
  }
}
