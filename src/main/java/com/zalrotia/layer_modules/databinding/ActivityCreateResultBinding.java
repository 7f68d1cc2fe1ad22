package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.layer_modules.R;
import com.zalrotia.layer_modules.pub.uikit.CYTitleBarView;

/**
 * Binding for R.layout.activity_create_result.
 */
public abstract class ActivityCreateResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShareHint;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final SurfaceView svPreview;

  @NonNull
  public final CYTitleBarView tbvTitle;

  @NonNull
  public final TextView tvShareTo;

  protected ActivityCreateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareHint,
      RecyclerView rvShare,
      SurfaceView svPreview,
      CYTitleBarView tbvTitle,
      TextView tvShareTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareHint = ivShareHint;
    this.rvShare = rvShare;
    this.svPreview = svPreview;
    this.tbvTitle = tbvTitle;
    this.tvShareTo = tvShareTo;
  }

  @NonNull
  public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateResultBinding>inflateInternal(inflater, R.layout.activity_create_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateResultBinding>inflateInternal(inflater, R.layout.activity_create_result, null, false, component);
  }

  public static ActivityCreateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateResultBinding)bind(component, view, R.layout.activity_create_result);
  }
}
