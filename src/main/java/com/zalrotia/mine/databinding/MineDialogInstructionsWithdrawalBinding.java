package com.zalrotia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mine.R;

/**
 * Binding for R.layout.mine_dialog_instructions_withdrawal.
 */
public abstract class MineDialogInstructionsWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView20;

  protected MineDialogInstructionsWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView20 = textView20;
  }

  @NonNull
  public static MineDialogInstructionsWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogInstructionsWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogInstructionsWithdrawalBinding>inflateInternal(inflater, R.layout.mine_dialog_instructions_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogInstructionsWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogInstructionsWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogInstructionsWithdrawalBinding>inflateInternal(inflater, R.layout.mine_dialog_instructions_withdrawal, null, false, component);
  }

  public static MineDialogInstructionsWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogInstructionsWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogInstructionsWithdrawalBinding)bind(component, view, R.layout.mine_dialog_instructions_withdrawal);
  }
}
