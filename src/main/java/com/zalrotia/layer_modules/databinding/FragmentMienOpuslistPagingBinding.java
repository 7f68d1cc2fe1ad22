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
 * Binding for R.layout.fragment_mien_opuslist_paging.
 */
public abstract class FragmentMienOpuslistPagingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvOpuslistPaging;

  @NonNull
  public final SmartRefreshLayout srlOpuslistPaging;

  protected FragmentMienOpuslistPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      RecyclerView rvOpuslistPaging,
      SmartRefreshLayout srlOpuslistPaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvOpuslistPaging = rvOpuslistPaging;
    this.srlOpuslistPaging = srlOpuslistPaging;
  }

  @NonNull
  public static FragmentMienOpuslistPagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMienOpuslistPagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMienOpuslistPagingBinding>inflateInternal(inflater, R.layout.fragment_mien_opuslist_paging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMienOpuslistPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMienOpuslistPagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMienOpuslistPagingBinding>inflateInternal(inflater, R.layout.fragment_mien_opuslist_paging, null, false, component);
  }

  public static FragmentMienOpuslistPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMienOpuslistPagingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMienOpuslistPagingBinding)bind(component, view, R.layout.fragment_mien_opuslist_paging);
  }
}
