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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.dialog_mine_fragment_share.
 */
public abstract class DialogMineFragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvTitleDialogShare;

  protected DialogMineFragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvShare,
      TextView tvTitleDialogShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvShare = rvShare;
    this.tvTitleDialogShare = tvTitleDialogShare;
  }

  @NonNull
  public static DialogMineFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMineFragmentShareBinding>inflateInternal(inflater, R.layout.dialog_mine_fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMineFragmentShareBinding>inflateInternal(inflater, R.layout.dialog_mine_fragment_share, null, false, component);
  }

  public static DialogMineFragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMineFragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMineFragmentShareBinding)bind(component, view, R.layout.dialog_mine_fragment_share);
  }
}
