package com.zalrotia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.repository.bean.ResVos;
import com.zalrotia.mine.R;

/**
 * Binding for R.layout.item_rv_withdrawal.
 */
public abstract class ItemRvWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected ResVos mWallet;

  protected ItemRvWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrame,
      TextView textView16,
      TextView textView17,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.tvCount = tvCount;
  }

  public abstract void setWallet(@Nullable ResVos wallet);

  @Nullable
  public ResVos getWallet() {
    return mWallet;
  }

  @NonNull
  public static ItemRvWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvWithdrawalBinding>inflateInternal(inflater, R.layout.item_rv_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRvWithdrawalBinding>inflateInternal(inflater, R.layout.item_rv_withdrawal, null, false, component);
  }

  public static ItemRvWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvWithdrawalBinding)bind(component, view, R.layout.item_rv_withdrawal);
  }
}
