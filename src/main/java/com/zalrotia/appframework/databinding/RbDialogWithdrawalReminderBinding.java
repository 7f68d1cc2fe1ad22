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
 * Binding for R.layout.rb_dialog_withdrawal_reminder. The six view fields are final and assigned
 * once, so a binding instance always refers to the same views.
 */
public abstract class RbDialogWithdrawalReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The parameters are in name order: constraintLayout, imageView, then textView to textView4.
   * Subclass casts must be passed in this same sequence, or views land in fields of the wrong
   * type.
   */
  protected RbDialogWithdrawalReminderBinding(Object iface, View root, int localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2,
      TextView textView3, TextView textView4) {
      super(iface, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    }

  @NonNull
  public static RbDialogWithdrawalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which remains null unless DataBindingUtil was given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogWithdrawalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added under root, and the binding keeps
    // pointing at the layout's own root view.
    return ViewDataBinding.<RbDialogWithdrawalReminderBinding>inflateInternal(inflater, R.layout.rb_dialog_withdrawal_reminder, root, attachToRoot, component);
    }

  @NonNull
  public static RbDialogWithdrawalReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogWithdrawalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout params are applied only after the
    // caller attaches it.
    return ViewDataBinding.<RbDialogWithdrawalReminderBinding>inflateInternal(inflater, R.layout.rb_dialog_withdrawal_reminder, null, false, component);
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @NonNull
  public static RbDialogWithdrawalReminderBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view must come from this layout.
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
  public static RbDialogWithdrawalReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of rb_dialog_withdrawal_reminder. The result is cast to this
    // binding type.
    return (RbDialogWithdrawalReminderBinding)bind(component, view, R.layout.rb_dialog_withdrawal_reminder);
    }
  }
