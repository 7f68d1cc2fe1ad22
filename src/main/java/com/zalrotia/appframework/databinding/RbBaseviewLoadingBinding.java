/*
 * Typed binding for the rb_baseview_loading layout, which exposes no named views, so the
 * constructor passes only the base arguments. The overloads that take no component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.rb_baseview_loading.
 */
package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

public abstract class RbBaseviewLoadingBinding extends ViewDataBinding {
  /**
   * Has no view parameters because the layout has no views with ids to expose.
   */
  protected RbBaseviewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RbBaseviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, so callers choose only the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbBaseviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<RbBaseviewLoadingBinding>inflateInternal(inflater, R.layout.rb_baseview_loading, root, attachToRoot, component);
  }

  @NonNull
  public static RbBaseviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbBaseviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the caller attaches the returned
    // root.
    return ViewDataBinding.<RbBaseviewLoadingBinding>inflateInternal(inflater, R.layout.rb_baseview_loading, null, false, component);
  }

  public static RbBaseviewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RbBaseviewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view before the cast.
    return (RbBaseviewLoadingBinding)bind(component, view, R.layout.rb_baseview_loading);
  }
}
