package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.footer_templatepaging; it has no view with an id, only the root.
 */
public abstract class FooterTemplatepagingBinding extends ViewDataBinding {
  protected FooterTemplatepagingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterTemplatepagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTemplatepagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterTemplatepagingBinding>inflateInternal(inflater, R.layout.footer_templatepaging, root, attachToRoot, component);
  }

  @NonNull
  public static FooterTemplatepagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTemplatepagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FooterTemplatepagingBinding>inflateInternal(inflater, R.layout.footer_templatepaging, null, false, component);
  }

  public static FooterTemplatepagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTemplatepagingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterTemplatepagingBinding)bind(component, view, R.layout.footer_templatepaging);
  }
}
