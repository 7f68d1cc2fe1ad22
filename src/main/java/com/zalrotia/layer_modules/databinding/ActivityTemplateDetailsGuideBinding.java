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
 * Binding for R.layout.activity_template_details_guide.
 */
public abstract class ActivityTemplateDetailsGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideContinue;

  protected ActivityTemplateDetailsGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      TextView tvGuide,
      TextView tvGuideContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvGuide = tvGuide;
    this.tvGuideContinue = tvGuideContinue;
  }

  @NonNull
  public static ActivityTemplateDetailsGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailsGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDetailsGuideBinding>inflateInternal(inflater, R.layout.activity_template_details_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateDetailsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailsGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDetailsGuideBinding>inflateInternal(inflater, R.layout.activity_template_details_guide, null, false, component);
  }

  public static ActivityTemplateDetailsGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateDetailsGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateDetailsGuideBinding)bind(component, view, R.layout.activity_template_details_guide);
  }
}
