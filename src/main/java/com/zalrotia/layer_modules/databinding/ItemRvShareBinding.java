package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.item_rv_share.
 */
public abstract class ItemRvShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvShareType;

  protected ItemRvShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare,
      TextView tvShareType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.tvShareType = tvShareType;
  }

  @NonNull
  public static ItemRvShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvShareBinding>inflateInternal(inflater, R.layout.item_rv_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRvShareBinding>inflateInternal(inflater, R.layout.item_rv_share, null, false, component);
  }

  public static ItemRvShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvShareBinding)bind(component, view, R.layout.item_rv_share);
  }
}
