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

/**
 * Binding for R.layout.dialog_user_protocol_and_privacy.
 */
public abstract class DialogUserProtocolAndPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleDialogProtocol;

  protected DialogUserProtocolAndPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree,
      TextView btnDisagree,
      TextView tvTip,
      TextView tvTitleDialogProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvTip = tvTip;
    this.tvTitleDialogProtocol = tvTitleDialogProtocol;
  }

  @NonNull
  public static DialogUserProtocolAndPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProtocolAndPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserProtocolAndPrivacyBinding>inflateInternal(inflater, R.layout.dialog_user_protocol_and_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserProtocolAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProtocolAndPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserProtocolAndPrivacyBinding>inflateInternal(inflater, R.layout.dialog_user_protocol_and_privacy, null, false, component);
  }

  public static DialogUserProtocolAndPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserProtocolAndPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserProtocolAndPrivacyBinding)bind(component, view, R.layout.dialog_user_protocol_and_privacy);
  }
}
