package com.zalrotia.appframework.databinding;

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

import com.zalrotia.appframework.R;

/**
 * Binding for R.layout.rb_dialog_turntable_gold. The Impl subclass fills these fields by casting
 * slots of a bindings array, so renaming or reordering them means changing its casts too.
 */
public abstract class RbDialogTurntableGoldBinding extends ViewDataBinding {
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
  public final TextView tvDouble;

  @NonNull
  public final TextView tvGold;

  /**
   * The parameter order is the order the Impl passes its casts in. localFieldCount is the number
   * of observable fields tracked, and the Impl passes 0.
   */
  protected RbDialogTurntableGoldBinding(Object iface, View root, int localFieldCount,
      ConstraintLayout adContainer, ImageView imageView2, ImageView ivClose, TextView textView5,
      TextView tvAd, TextView tvDouble, TextView tvGold) {
      super(iface, root, localFieldCount);
    this.adContainer = adContainer;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.textView5 = textView5;
    this.tvAd = tvAd;
    this.tvDouble = tvDouble;
    this.tvGold = tvGold;
    }

  @NonNull
  public static RbDialogTurntableGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogTurntableGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the returned binding wraps
    // the layout root, not root.
    return ViewDataBinding.<RbDialogTurntableGoldBinding>inflateInternal(inflater, R.layout.rb_dialog_turntable_gold, root, attachToRoot, component);
    }

  @NonNull
  public static RbDialogTurntableGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogTurntableGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root element's layout params are only resolved once the caller
    // attaches the view.
    return ViewDataBinding.<RbDialogTurntableGoldBinding>inflateInternal(inflater, R.layout.rb_dialog_turntable_gold, null, false, component);
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @NonNull
  public static RbDialogTurntableGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @Deprecated
  @NonNull
  public static RbDialogTurntableGoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid on the root view of rb_dialog_turntable_gold. The result is cast to this type.
    return (RbDialogTurntableGoldBinding)bind(component, view, R.layout.rb_dialog_turntable_gold);
    }
  }
