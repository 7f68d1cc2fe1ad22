/*
 * Typed binding for the rb_dialog_agree_protocol layout, exposing four TextViews: btnAgree,
 * btnDisagree, textView10 and textView9. The overloads that take no component supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.rb_dialog_agree_protocol. A subclass
 * maps the four views and passes them to the protected constructor in this parameter order.
 */
package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

public abstract class RbDialogAgreeProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  protected RbDialogAgreeProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnDisagree, TextView textView10, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    // The four fields are set in parameter order, so a subclass that swaps two arguments silently
    // binds one field to the wrong view.
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @NonNull
  public static RbDialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers pick only the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbDialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false takes only layout parameters from
    // root, and a null root gives none.
    return ViewDataBinding.<RbDialogAgreeProtocolBinding>inflateInternal(inflater, R.layout.rb_dialog_agree_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static RbDialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbDialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false, so the dialog code must place the returned
    // root itself.
    return ViewDataBinding.<RbDialogAgreeProtocolBinding>inflateInternal(inflater, R.layout.rb_dialog_agree_protocol, null, false, component);
  }

  public static RbDialogAgreeProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RbDialogAgreeProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds before the result is cast to
    // this type.
    return (RbDialogAgreeProtocolBinding)bind(component, view, R.layout.rb_dialog_agree_protocol);
  }
}
