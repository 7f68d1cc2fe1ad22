/*
 * Exposes sixteen views of the dialog_chunqianguan layout as final typed fields: two
 * ConstraintLayouts, four ImageViews, one plain View and nine TextViews. The protected constructor
 * fills them once. DialogChunqianguanBindingImpl calls it positionally with views pulled from its
 * bindings array, so reordering parameters here must be mirrored in that call. Instances come from
 * the static inflate and bind methods. The forms without a component use DataBindingUtil's default
 * one and forward to the Object-taking forms, which hand the layout id to ViewDataBinding and cast
 * the result.
 */
package com.zalrotia.redmoney.databinding;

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

import com.zalrotia.redmoney.R;

public abstract class DialogChunqianguanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as plain View, not ImageView, so image-specific calls need a cast; it is filled from
   * slot 9.
   */
  @NonNull
  public final View ivDouble;

  @NonNull
  public final ImageView msgImageview13;

  @NonNull
  public final ImageView msgImageview23;

  @NonNull
  public final TextView msgTextview4;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvClose;

  /**
   * tvDoubleGold, tvGold and tvPopularity come from slots 12, 7 and 13 of the bindings array in
   * DialogChunqianguanBindingImpl.
   */
  @NonNull
  public final TextView tvDoubleGold;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPopularity;

  protected DialogChunqianguanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer, ConstraintLayout constraintLayout3, ImageView imageView11,
      ImageView ivClose, View ivDouble, ImageView msgImageview13, ImageView msgImageview23,
      TextView msgTextview4, TextView textView27, TextView textView29, TextView textView30,
      TextView textView31, TextView tvClose, TextView tvDoubleGold, TextView tvGold,
      TextView tvPopularity) {
    // _localFieldCount reaches ViewDataBinding unchanged; DialogChunqianguanBindingImpl passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.constraintLayout3 = constraintLayout3;
    this.imageView11 = imageView11;
    this.ivClose = ivClose;
    this.ivDouble = ivDouble;
    this.msgImageview13 = msgImageview13;
    this.msgImageview23 = msgImageview23;
    this.msgTextview4 = msgTextview4;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvClose = tvClose;
    this.tvDoubleGold = tvDoubleGold;
    this.tvGold = tvGold;
    this.tvPopularity = tvPopularity;
  }

  @NonNull
  public static DialogChunqianguanBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogChunqianguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChunqianguanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chunqianguan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChunqianguanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogChunqianguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return (DialogChunqianguanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chunqianguan, null, false, component);
  }

  public static DialogChunqianguanBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChunqianguanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChunqianguanBinding)bind(component, view, R.layout.dialog_chunqianguan);
  }
}
