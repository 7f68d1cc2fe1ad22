package com.zalrotia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mine.R;

/**
 * Binding for R.layout.mine_ad_flow_self_custom; it has no view with an id, only the root.
 */
public abstract class MineAdFlowSelfCustomBinding extends ViewDataBinding {
  protected MineAdFlowSelfCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineAdFlowSelfCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAdFlowSelfCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineAdFlowSelfCustomBinding>inflateInternal(inflater, R.layout.mine_ad_flow_self_custom, root, attachToRoot, component);
  }

  @NonNull
  public static MineAdFlowSelfCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAdFlowSelfCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineAdFlowSelfCustomBinding>inflateInternal(inflater, R.layout.mine_ad_flow_self_custom, null, false, component);
  }

  public static MineAdFlowSelfCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAdFlowSelfCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineAdFlowSelfCustomBinding)bind(component, view, R.layout.mine_ad_flow_self_custom);
  }
}
