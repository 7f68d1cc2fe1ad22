/*
 * Holds typed references to five views of the activity_screen layout: a FrameLayout, an ImageView,
 * a LottieAnimationView, the slRight widget and a TextView. Each field is final and set once in
 * the constructor, so callers reach the views directly instead of looking them up by id. The
 * static inflate and bind methods are the ways to get an instance. The short forms supply
 * DataBindingUtil's default component and forward to the deprecated Object-taking forms, which
 * call ViewDataBinding with the activity_screen layout id and cast the result.
 */
package com.zalrotia.redmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotia.redmoney.R;
import com.zalrotia.redmoney.ui.SlideRightViewDragHelper;

public abstract class ActivityScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imageView8;

  /**
   * Typed as LottieAnimationView, so animation calls need no cast.
   */
  @NonNull
  public final LottieAnimationView lavScreenHand;

  /**
   * Declared with the SlideRightViewDragHelper type, so that class's own methods are callable
   * without a cast.
   */
  @NonNull
  public final SlideRightViewDragHelper slRight;

  @NonNull
  public final TextView textView33;

  protected ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView imageView8, LottieAnimationView lavScreenHand,
      SlideRightViewDragHelper slRight, TextView textView33) {
    // The subclass decides _localFieldCount; it goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imageView8 = imageView8;
    this.lavScreenHand = lavScreenHand;
    this.slRight = slRight;
    this.textView33 = textView33;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the new root joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return (ActivityScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen, null, false, component);
  }

  public static ActivityScreenBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScreenBinding)bind(component, view, R.layout.activity_screen);
  }
}
