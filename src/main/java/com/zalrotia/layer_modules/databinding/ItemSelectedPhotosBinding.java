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

/**
 * Binding for R.layout.item_selected_photos.
 */
public abstract class ItemSelectedPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhotosItemSelectedPhotos;

  @NonNull
  public final TextView tvDelete;

  protected ItemSelectedPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhotosItemSelectedPhotos,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhotosItemSelectedPhotos = imgPhotosItemSelectedPhotos;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ItemSelectedPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedPhotosBinding>inflateInternal(inflater, R.layout.item_selected_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedPhotosBinding>inflateInternal(inflater, R.layout.item_selected_photos, null, false, component);
  }

  public static ItemSelectedPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedPhotosBinding)bind(component, view, R.layout.item_selected_photos);
  }
}
