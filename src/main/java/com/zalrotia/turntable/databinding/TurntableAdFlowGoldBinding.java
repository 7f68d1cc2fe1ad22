/*
 * Declares the typed view references for the turntable_ad_flow_gold layout, adContainer and tvAd,
 * along with the static ways to get a binding for it. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to an already inflated view. Both
 * paths rely on the data binder mapper, which builds TurntableAdFlowGoldBindingImpl for this
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalrotia.turntable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.turntable.R;

public abstract class TurntableAdFlowGoldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView tvAd;

  /**
   * The subclass passes in the views it found in the layout, with 0 observed fields.
   */
  protected TurntableAdFlowGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvAd = tvAd;
  }

  @NonNull
  public static TurntableAdFlowGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TurntableAdFlowGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TurntableAdFlowGoldBinding>inflateInternal(inflater, R.layout.turntable_ad_flow_gold, root, attachToRoot, component);
  }

  @NonNull
  public static TurntableAdFlowGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TurntableAdFlowGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return ViewDataBinding.<TurntableAdFlowGoldBinding>inflateInternal(inflater, R.layout.turntable_ad_flow_gold, null, false, component);
  }

  public static TurntableAdFlowGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TurntableAdFlowGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view carries the tag layout/turntable_ad_flow_gold_0; with any
    // other tag, the mapper throws IllegalArgumentException.
    return (TurntableAdFlowGoldBinding)bind(component, view, R.layout.turntable_ad_flow_gold);
  }
}
