package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.mine_dialog_update_app.
 */
public abstract class MineDialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCupdate;

  @NonNull
  public final ProgressBar prbPercent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  protected MineDialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnCupdate,
      ProgressBar prbPercent,
      TextView tvDesc,
      TextView tvPercent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCupdate = btnCupdate;
    this.prbPercent = prbPercent;
    this.tvDesc = tvDesc;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogUpdateAppBinding>inflateInternal(inflater, R.layout.mine_dialog_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogUpdateAppBinding>inflateInternal(inflater, R.layout.mine_dialog_update_app, null, false, component);
  }

  public static MineDialogUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogUpdateAppBinding)bind(component, view, R.layout.mine_dialog_update_app);
  }
}
