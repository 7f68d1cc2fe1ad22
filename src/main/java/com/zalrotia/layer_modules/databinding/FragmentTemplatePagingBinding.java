package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.fragment_template_paging.
 */
public abstract class FragmentTemplatePagingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final SmartRefreshLayout srlTemplate;

  protected FragmentTemplatePagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      RecyclerView rvTemplate,
      SmartRefreshLayout srlTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvTemplate = rvTemplate;
    this.srlTemplate = srlTemplate;
  }

  @NonNull
  public static FragmentTemplatePagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatePagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatePagingBinding>inflateInternal(inflater, R.layout.fragment_template_paging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatePagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatePagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatePagingBinding>inflateInternal(inflater, R.layout.fragment_template_paging, null, false, component);
  }

  public static FragmentTemplatePagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatePagingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplatePagingBinding)bind(component, view, R.layout.fragment_template_paging);
  }
}
