package com.zalrotia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mine.R;

/**
 * Binding for R.layout.mine_dialog_withdrawal_result.
 */
public abstract class MineDialogWithdrawalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPromote;

  protected MineDialogWithdrawalResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvContinue,
      TextView tvMessage,
      TextView tvPromote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.tvMessage = tvMessage;
    this.tvPromote = tvPromote;
  }

  @NonNull
  public static MineDialogWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogWithdrawalResultBinding>inflateInternal(inflater, R.layout.mine_dialog_withdrawal_result, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogWithdrawalResultBinding>inflateInternal(inflater, R.layout.mine_dialog_withdrawal_result, null, false, component);
  }

  public static MineDialogWithdrawalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogWithdrawalResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogWithdrawalResultBinding)bind(component, view, R.layout.mine_dialog_withdrawal_result);
  }
}
