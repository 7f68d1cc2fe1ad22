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
 * Binding for R.layout.item_baseview_error_default.
 */
public abstract class ItemBaseviewErrorDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorSubtitle;

  protected ItemBaseviewErrorDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivError,
      TextView tvError,
      TextView tvErrorClick,
      TextView tvErrorSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorSubtitle = tvErrorSubtitle;
  }

  @NonNull
  public static ItemBaseviewErrorDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseviewErrorDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseviewErrorDefaultBinding>inflateInternal(inflater, R.layout.item_baseview_error_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseviewErrorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseviewErrorDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseviewErrorDefaultBinding>inflateInternal(inflater, R.layout.item_baseview_error_default, null, false, component);
  }

  public static ItemBaseviewErrorDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseviewErrorDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaseviewErrorDefaultBinding)bind(component, view, R.layout.item_baseview_error_default);
  }
}
