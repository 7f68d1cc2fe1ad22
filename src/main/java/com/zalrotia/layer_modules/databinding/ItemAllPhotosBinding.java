package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.item_all_photos.
 */
public abstract class ItemAllPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhotosItemAllPhotos;

  @NonNull
  public final ImageView imgSelectItemAllPhotos;

  protected ItemAllPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhotosItemAllPhotos,
      ImageView imgSelectItemAllPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhotosItemAllPhotos = imgPhotosItemAllPhotos;
    this.imgSelectItemAllPhotos = imgSelectItemAllPhotos;
  }

  @NonNull
  public static ItemAllPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllPhotosBinding>inflateInternal(inflater, R.layout.item_all_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllPhotosBinding>inflateInternal(inflater, R.layout.item_all_photos, null, false, component);
  }

  public static ItemAllPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllPhotosBinding)bind(component, view, R.layout.item_all_photos);
  }
}
