package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;
import com.zalrotia.layer_modules.pub.uikit.CYTitleBarView;
import com.zalrotia.layer_modules.pub.uikit.SettingItemView;

/**
 * Binding for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginOutActivitySetting;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llItemsActivitySetting;

  @NonNull
  public final CYTitleBarView tbvTitle;

  @NonNull
  public final SettingItemView tvCheckversion;

  @NonNull
  public final SettingItemView tvCommentproblem;

  @NonNull
  public final SettingItemView tvPrivacypolicy;

  @NonNull
  public final SettingItemView tvUseragreement;

  @NonNull
  public final SettingItemView tvUserfeedback;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginOutActivitySetting,
      ConstraintLayout clContainer,
      LinearLayout llItemsActivitySetting,
      CYTitleBarView tbvTitle,
      SettingItemView tvCheckversion,
      SettingItemView tvCommentproblem,
      SettingItemView tvPrivacypolicy,
      SettingItemView tvUseragreement,
      SettingItemView tvUserfeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOutActivitySetting = btnLoginOutActivitySetting;
    this.clContainer = clContainer;
    this.llItemsActivitySetting = llItemsActivitySetting;
    this.tbvTitle = tbvTitle;
    this.tvCheckversion = tvCheckversion;
    this.tvCommentproblem = tvCommentproblem;
    this.tvPrivacypolicy = tvPrivacypolicy;
    this.tvUseragreement = tvUseragreement;
    this.tvUserfeedback = tvUserfeedback;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
