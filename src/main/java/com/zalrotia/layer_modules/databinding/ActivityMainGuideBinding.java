package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.activity_main_guide.
 */
public abstract class ActivityMainGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideContinue;

  protected ActivityMainGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      TextView tvGuide,
      TextView tvGuideContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvGuide = tvGuide;
    this.tvGuideContinue = tvGuideContinue;
  }

  @NonNull
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainGuideBinding>inflateInternal(inflater, R.layout.activity_main_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainGuideBinding>inflateInternal(inflater, R.layout.activity_main_guide, null, false, component);
  }

  public static ActivityMainGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainGuideBinding)bind(component, view, R.layout.activity_main_guide);
  }
}
