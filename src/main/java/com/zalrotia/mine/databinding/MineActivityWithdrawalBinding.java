package com.zalrotia.mine.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mine.R;

/**
 * Binding for R.layout.mine_activity_withdrawal.
 */
public abstract class MineActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  protected MineActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ImageView imageView2,
      ImageView imageView4,
      RecyclerView recyclerView,
      TextView textView11,
      TextView textView13,
      TextView textView6,
      TextView textView8,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.recyclerView = recyclerView;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @NonNull
  public static MineActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWithdrawalBinding>inflateInternal(inflater, R.layout.mine_activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityWithdrawalBinding>inflateInternal(inflater, R.layout.mine_activity_withdrawal, null, false, component);
  }

  public static MineActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityWithdrawalBinding)bind(component, view, R.layout.mine_activity_withdrawal);
  }
}
