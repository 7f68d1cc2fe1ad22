/*
 * Typed binding for the rb_activity_web layout, exposing three views: an adContainer
 * ConstraintLayout, an RBTitleBarView title bar and a WebView of the imported third-party type
 * rather than android.webkit.WebView. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.rb_activity_web. A subclass passes the three mapped views
 * to the protected constructor.
 */
package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;
import com.zalrotia.appframework.ui.view.RBTitleBarView;
import com.tencent.smtt.sdk.WebView;

public abstract class RbActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final RBTitleBarView tbvTitle;

  /**
   * Typed as the imported WebView class, so code using this field gets that class's API, not the
   * platform WebView's.
   */
  @NonNull
  public final WebView webview;

  protected RbActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer, RBTitleBarView tbvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tbvTitle = tbvTitle;
    // The three views are assigned in the constructor's parameter order, so a subclass must pass
    // them as container, title bar, web view.
    this.webview = webview;
  }

  @NonNull
  public static RbActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from root, and a
    // null root gives none.
    return ViewDataBinding.<RbActivityWebBinding>inflateInternal(inflater, R.layout.rb_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static RbActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached anywhere.
    return ViewDataBinding.<RbActivityWebBinding>inflateInternal(inflater, R.layout.rb_activity_web, null, false, component);
  }

  public static RbActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RbActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for this layout before the result is cast.
    return (RbActivityWebBinding)bind(component, view, R.layout.rb_activity_web);
  }
}
