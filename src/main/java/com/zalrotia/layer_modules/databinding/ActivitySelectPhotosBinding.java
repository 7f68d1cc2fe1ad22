package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.layer_modules.R;
import com.zalrotia.layer_modules.module_home.MyConstraintLayout;
import com.zalrotia.layer_modules.pub.uikit.CYTitleBarView;

/**
 * Binding for R.layout.activity_select_photos.
 */
public abstract class ActivitySelectPhotosBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivitySelectPhotos;

  @NonNull
  public final MyConstraintLayout clBottomActivitySelectPhotos;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group gpNoSelectActivitySelectPhotos;

  @NonNull
  public final Group gpSelectedActivitySelectPhotos;

  @NonNull
  public final RecyclerView rvAllActivitySelectPhotos;

  @NonNull
  public final RecyclerView rvSelectedActivitySelectPhotos;

  @NonNull
  public final CYTitleBarView tbvTitle;

  @NonNull
  public final TextView tvNoSelectActivitySelectPhotos;

  @NonNull
  public final TextView tvSourceActivitySelectPhotos;

  protected ActivitySelectPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActivitySelectPhotos,
      MyConstraintLayout clBottomActivitySelectPhotos,
      ConstraintLayout clContainer,
      Group gpNoSelectActivitySelectPhotos,
      Group gpSelectedActivitySelectPhotos,
      RecyclerView rvAllActivitySelectPhotos,
      RecyclerView rvSelectedActivitySelectPhotos,
      CYTitleBarView tbvTitle,
      TextView tvNoSelectActivitySelectPhotos,
      TextView tvSourceActivitySelectPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivitySelectPhotos = btnActivitySelectPhotos;
    this.clBottomActivitySelectPhotos = clBottomActivitySelectPhotos;
    this.clContainer = clContainer;
    this.gpNoSelectActivitySelectPhotos = gpNoSelectActivitySelectPhotos;
    this.gpSelectedActivitySelectPhotos = gpSelectedActivitySelectPhotos;
    this.rvAllActivitySelectPhotos = rvAllActivitySelectPhotos;
    this.rvSelectedActivitySelectPhotos = rvSelectedActivitySelectPhotos;
    this.tbvTitle = tbvTitle;
    this.tvNoSelectActivitySelectPhotos = tvNoSelectActivitySelectPhotos;
    this.tvSourceActivitySelectPhotos = tvSourceActivitySelectPhotos;
  }

  @NonNull
  public static ActivitySelectPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPhotosBinding>inflateInternal(inflater, R.layout.activity_select_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPhotosBinding>inflateInternal(inflater, R.layout.activity_select_photos, null, false, component);
  }

  public static ActivitySelectPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectPhotosBinding)bind(component, view, R.layout.activity_select_photos);
  }
}
