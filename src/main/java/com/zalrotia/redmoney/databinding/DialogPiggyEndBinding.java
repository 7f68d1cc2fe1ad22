/*
 * Holds typed references to six views of the dialog_piggy_end layout: two ImageViews, one plain
 * View and three TextViews. The protected constructor assigns each to a final field, so callers
 * use the fields directly instead of looking views up by id. Instances come from the static
 * inflate and bind methods. The forms without a component argument use DataBindingUtil's default
 * component and forward to the deprecated Object-taking forms, which pass the dialog_piggy_end
 * layout id to ViewDataBinding and cast the result.
 */
package com.zalrotia.redmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.redmoney.R;

public abstract class DialogPiggyEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivGet is typed as plain View, not ImageView, so image-specific calls need a cast.
   */
  @NonNull
  public final View ivGet;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGold;

  protected DialogPiggyEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView12, ImageView ivBack, View ivGet, TextView textView32, TextView tvDescribe,
      TextView tvGold) {
    // _localFieldCount goes to ViewDataBinding unchanged; the six views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.ivBack = ivBack;
    this.ivGet = ivGet;
    this.textView32 = textView32;
    this.tvDescribe = tvDescribe;
    this.tvGold = tvGold;
  }

  @NonNull
  public static DialogPiggyEndBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogPiggyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPiggyEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_piggy_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPiggyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPiggyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return (DialogPiggyEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_piggy_end, null, false, component);
  }

  public static DialogPiggyEndBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPiggyEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPiggyEndBinding)bind(component, view, R.layout.dialog_piggy_end);
  }
}
