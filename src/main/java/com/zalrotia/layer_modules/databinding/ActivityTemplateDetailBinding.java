package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalrotia.layer_modules.R;
import com.zalrotia.layer_modules.module_video.vm.TemplateDetailViewModel;

/**
 * Binding for R.layout.activity_template_detail.
 */
public abstract class ActivityTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMusicMute;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView lavMusic;

  @NonNull
  public final LottieAnimationView lavMusicPartOne;

  @NonNull
  public final LottieAnimationView lavMusicPartTwo;

  @NonNull
  public final StyledPlayerView svPlayer;

  @NonNull
  public final TextView tvReplace;

  @Bindable
  protected TemplateDetailViewModel mViewModel;

  protected ActivityTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ImageView ivBack,
      ImageView ivCover,
      ImageView ivMusicMute,
      ImageView ivShare,
      LottieAnimationView lavMusic,
      LottieAnimationView lavMusicPartOne,
      LottieAnimationView lavMusicPartTwo,
      StyledPlayerView svPlayer,
      TextView tvReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivMusicMute = ivMusicMute;
    this.ivShare = ivShare;
    this.lavMusic = lavMusic;
    this.lavMusicPartOne = lavMusicPartOne;
    this.lavMusicPartTwo = lavMusicPartTwo;
    this.svPlayer = svPlayer;
    this.tvReplace = tvReplace;
  }

  public abstract void setViewModel(@Nullable TemplateDetailViewModel viewModel);

  @Nullable
  public TemplateDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, null, false, component);
  }

  public static ActivityTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateDetailBinding)bind(component, view, R.layout.activity_template_detail);
  }
}
