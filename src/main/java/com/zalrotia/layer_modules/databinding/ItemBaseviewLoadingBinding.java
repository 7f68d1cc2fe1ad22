package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.item_baseview_loading.
 */
public abstract class ItemBaseviewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  protected ItemBaseviewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading,
      TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static ItemBaseviewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseviewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseviewLoadingBinding>inflateInternal(inflater, R.layout.item_baseview_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseviewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseviewLoadingBinding>inflateInternal(inflater, R.layout.item_baseview_loading, null, false, component);
  }

  public static ItemBaseviewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseviewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaseviewLoadingBinding)bind(component, view, R.layout.item_baseview_loading);
  }
}
