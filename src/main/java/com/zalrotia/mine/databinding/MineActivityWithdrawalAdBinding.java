package com.zalrotia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mine.R;

/**
 * Binding for R.layout.mine_activity_withdrawal_ad.
 */
public abstract class MineActivityWithdrawalAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTime;

  protected MineActivityWithdrawalAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      ConstraintLayout clContainer,
      LinearLayout linearLayout,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clContainer = clContainer;
    this.linearLayout = linearLayout;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MineActivityWithdrawalAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWithdrawalAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWithdrawalAdBinding>inflateInternal(inflater, R.layout.mine_activity_withdrawal_ad, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityWithdrawalAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWithdrawalAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWithdrawalAdBinding>inflateInternal(inflater, R.layout.mine_activity_withdrawal_ad, null, false, component);
  }

  public static MineActivityWithdrawalAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityWithdrawalAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityWithdrawalAdBinding)bind(component, view, R.layout.mine_activity_withdrawal_ad);
  }
}
