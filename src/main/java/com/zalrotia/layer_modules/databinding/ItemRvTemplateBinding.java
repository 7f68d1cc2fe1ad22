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
import com.zalrotia.layer_modules.pub.util.ExposureFrameLayout;

/**
 * Binding for R.layout.item_rv_template.
 */
public abstract class ItemRvTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ExposureFrameLayout exposureRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsecount;

  protected ItemRvTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureFrameLayout exposureRoot,
      ImageView ivCover,
      TextView tvSubmit,
      TextView tvTitle,
      TextView tvUsecount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureRoot = exposureRoot;
    this.ivCover = ivCover;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUsecount = tvUsecount;
  }

  @NonNull
  public static ItemRvTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvTemplateBinding>inflateInternal(inflater, R.layout.item_rv_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRvTemplateBinding>inflateInternal(inflater, R.layout.item_rv_template, null, false, component);
  }

  public static ItemRvTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvTemplateBinding)bind(component, view, R.layout.item_rv_template);
  }
}
