package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.dialog_render_mp4.
 */
public abstract class DialogRenderMp4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardDialogRender;

  @NonNull
  public final ProgressBar pbDialogRender;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProgress;

  protected DialogRenderMp4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardDialogRender,
      ProgressBar pbDialogRender,
      TextView tvHint,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardDialogRender = clCardDialogRender;
    this.pbDialogRender = pbDialogRender;
    this.tvHint = tvHint;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogRenderMp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenderMp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenderMp4Binding>inflateInternal(inflater, R.layout.dialog_render_mp4, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenderMp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenderMp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRenderMp4Binding>inflateInternal(inflater, R.layout.dialog_render_mp4, null, false, component);
  }

  public static DialogRenderMp4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenderMp4Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRenderMp4Binding)bind(component, view, R.layout.dialog_render_mp4);
  }
}
