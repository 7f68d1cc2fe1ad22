package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotia.layer_modules.R;
import com.zalrotia.layer_modules.module_mine.viewmodel.OpusDetailViewModel;

/**
 * Binding for R.layout.activity_opus_detail.
 */
public abstract class ActivityOpusDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMusicMute;

  @NonNull
  public final LottieAnimationView lavMusic;

  @NonNull
  public final LottieAnimationView lavMusicPartOne;

  @NonNull
  public final LottieAnimationView lavMusicPartTwo;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final SurfaceView svPlayer;

  @NonNull
  public final TextView tvShareHint;

  @Bindable
  protected OpusDetailViewModel mViewModel;

  protected ActivityOpusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ImageView ivBack,
      ImageView ivMusicMute,
      LottieAnimationView lavMusic,
      LottieAnimationView lavMusicPartOne,
      LottieAnimationView lavMusicPartTwo,
      RecyclerView rvShare,
      SurfaceView svPlayer,
      TextView tvShareHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivBack = ivBack;
    this.ivMusicMute = ivMusicMute;
    this.lavMusic = lavMusic;
    this.lavMusicPartOne = lavMusicPartOne;
    this.lavMusicPartTwo = lavMusicPartTwo;
    this.rvShare = rvShare;
    this.svPlayer = svPlayer;
    this.tvShareHint = tvShareHint;
  }

  public abstract void setViewModel(@Nullable OpusDetailViewModel viewModel);

  @Nullable
  public OpusDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpusDetailBinding>inflateInternal(inflater, R.layout.activity_opus_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpusDetailBinding>inflateInternal(inflater, R.layout.activity_opus_detail, null, false, component);
  }

  public static ActivityOpusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpusDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpusDetailBinding)bind(component, view, R.layout.activity_opus_detail);
  }
}
