/*
 * Binding for the fw_loading_item_loading_default layout that exposes no child views, only the
 * root it inherits from ViewDataBinding. An instance comes either from an inflate overload, which
 * inflates the layout, or from bind, which wraps an existing root view. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. DataBinderMapperImpl creates FwLoadingItemLoadingDefaultBindingImpl for
 * this layout.
 */
package com.zalrotia.colorfulin.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.colorfulin.framework.R;

public abstract class FwLoadingItemLoadingDefaultBinding extends ViewDataBinding {
  /**
   * No view references are taken, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  protected FwLoadingItemLoadingDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FwLoadingItemLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FwLoadingItemLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FwLoadingItemLoadingDefaultBinding>inflateInternal(inflater, R.layout.fw_loading_item_loading_default, root, attachToRoot, component);
  }

  @NonNull
  public static FwLoadingItemLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FwLoadingItemLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the root view.
    return ViewDataBinding.<FwLoadingItemLoadingDefaultBinding>inflateInternal(inflater, R.layout.fw_loading_item_loading_default, null, false, component);
  }

  public static FwLoadingItemLoadingDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FwLoadingItemLoadingDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FwLoadingItemLoadingDefaultBinding)bind(component, view, R.layout.fw_loading_item_loading_default);
  }
}
