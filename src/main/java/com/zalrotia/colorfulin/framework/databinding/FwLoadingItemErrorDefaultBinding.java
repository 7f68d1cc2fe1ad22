/*
 * Typed access to the fw_loading_item_error_default layout: an ImageView held as ivError and three
 * TextViews held as tvError, tvErrorClick and tvErrorSubtitle, all non-null. Instances come from
 * the inflate overloads, which inflate that layout, or from bind, which wraps an existing root
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one. DataBinderMapperImpl builds
 * FwLoadingItemErrorDefaultBindingImpl for this layout when the root tag is
 * "layout/fw_loading_item_error_default_0".
 */
package com.zalrotia.colorfulin.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.colorfulin.framework.R;

public abstract class FwLoadingItemErrorDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorSubtitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the four views are only stored, never
   * configured here.
   */
  protected FwLoadingItemErrorDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivError, TextView tvError, TextView tvErrorClick,
      TextView tvErrorSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorSubtitle = tvErrorSubtitle;
  }

  @NonNull
  public static FwLoadingItemErrorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FwLoadingItemErrorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FwLoadingItemErrorDefaultBinding>inflateInternal(inflater, R.layout.fw_loading_item_error_default, root, attachToRoot, component);
  }

  @NonNull
  public static FwLoadingItemErrorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FwLoadingItemErrorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FwLoadingItemErrorDefaultBinding>inflateInternal(inflater, R.layout.fw_loading_item_error_default, null, false, component);
  }

  public static FwLoadingItemErrorDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FwLoadingItemErrorDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FwLoadingItemErrorDefaultBinding)bind(component, view, R.layout.fw_loading_item_error_default);
  }
}
