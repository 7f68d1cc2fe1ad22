package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;
import com.zalrotia.layer_modules.pub.uikit.ConvertProgressBar;

/**
 * Binding for R.layout.dialog_convert_mp4.
 */
public abstract class DialogConvertMp4Binding extends ViewDataBinding {
  @NonNull
  public final ConvertProgressBar convertProgressBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitleDialogConvert;

  protected DialogConvertMp4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvertProgressBar convertProgressBar,
      TextView tvHint,
      TextView tvTitleDialogConvert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convertProgressBar = convertProgressBar;
    this.tvHint = tvHint;
    this.tvTitleDialogConvert = tvTitleDialogConvert;
  }

  @NonNull
  public static DialogConvertMp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConvertMp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConvertMp4Binding>inflateInternal(inflater, R.layout.dialog_convert_mp4, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConvertMp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConvertMp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConvertMp4Binding>inflateInternal(inflater, R.layout.dialog_convert_mp4, null, false, component);
  }

  public static DialogConvertMp4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConvertMp4Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConvertMp4Binding)bind(component, view, R.layout.dialog_convert_mp4);
  }
}
