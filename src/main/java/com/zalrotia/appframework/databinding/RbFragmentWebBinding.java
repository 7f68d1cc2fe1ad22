package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;
import com.zalrotia.appframework.ui.view.RBTitleBarView;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding for R.layout.rb_fragment_web. The webview field is the com.tencent.smtt.sdk.WebView
 * type, not android.webkit.WebView, so calls on it use that type's API.
 */
public abstract class RbFragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final RBTitleBarView tbvTitle;

  @NonNull
  public final WebView webview;

  /**
   * tbvTitle is the custom RBTitleBarView, and webview is assigned second. Any subclass must pass
   * them in this order.
   */
  protected RbFragmentWebBinding(Object iface, View root, int localFieldCount,
      RBTitleBarView tbvTitle, WebView webview) {
      super(iface, root, localFieldCount);
    this.tbvTitle = tbvTitle;
    this.webview = webview;
    }

  @NonNull
  public static RbFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, and the binding still wraps the
    // inflated root view.
    return ViewDataBinding.<RbFragmentWebBinding>inflateInternal(inflater, R.layout.rb_fragment_web, root, attachToRoot, component);
    }

  @NonNull
  public static RbFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root element's layout params take effect only after attaching.
    return ViewDataBinding.<RbFragmentWebBinding>inflateInternal(inflater, R.layout.rb_fragment_web, null, false, component);
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @NonNull
  public static RbFragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @Deprecated
  @NonNull
  public static RbFragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of rb_fragment_web for the cast to succeed.
    return (RbFragmentWebBinding)bind(component, view, R.layout.rb_fragment_web);
    }
  }
