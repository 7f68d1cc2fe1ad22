/*
 * Declares the typed view references for the turntable_activity_gold layout and the static ways to
 * obtain a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated. Both
 * paths go through the registered data binder mapper, which builds
 * TurntableActivityGoldBindingImpl for this layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrotia.turntable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.turntable.R;

public abstract class TurntableActivityGoldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvGold;

  /**
   * Subclasses pass in the views they have already found in the layout. _localFieldCount is the
   * number of observed fields the subclass tracks, and TurntableActivityGoldBindingImpl passes 0.
   */
  protected TurntableActivityGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer, ImageView imageView2, ImageView ivClose, TextView textView5,
      TextView tvAd, TextView tvClose, TextView tvDouble, TextView tvGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.textView5 = textView5;
    this.tvAd = tvAd;
    this.tvClose = tvClose;
    this.tvDouble = tvDouble;
    this.tvGold = tvGold;
  }

  @NonNull
  public static TurntableActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TurntableActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TurntableActivityGoldBinding>inflateInternal(inflater, R.layout.turntable_activity_gold, root, attachToRoot, component);
  }

  @NonNull
  public static TurntableActivityGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TurntableActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent, so no layout params
    // from a parent are applied.
    return ViewDataBinding.<TurntableActivityGoldBinding>inflateInternal(inflater, R.layout.turntable_activity_gold, null, false, component);
  }

  public static TurntableActivityGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TurntableActivityGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view carries the tag layout/turntable_activity_gold_0; with
    // any other tag, the mapper throws IllegalArgumentException.
    return (TurntableActivityGoldBinding)bind(component, view, R.layout.turntable_activity_gold);
  }
}
