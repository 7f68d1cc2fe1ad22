package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

/**
 * Binding for R.layout.rb_dialog_update_app2. It holds six views, all assigned once and never null
 * after a successful bind.
 */
public abstract class RbDialogUpdateApp2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The arguments arrive in the name order of the fields: imageView3, imageView4, then the four
   * text views. A caller that passes them positionally must keep that order.
   */
  protected RbDialogUpdateApp2Binding(Object iface, View root, int localFieldCount,
      ImageView imageView3, ImageView imageView4, TextView tvCancel, TextView tvContent,
      TextView tvTitle, TextView tvUpdate) {
      super(iface, root, localFieldCount);
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    }

  @NonNull
  public static RbDialogUpdateApp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogUpdateApp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, and the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<RbDialogUpdateApp2Binding>inflateInternal(inflater, R.layout.rb_dialog_update_app2, root, attachToRoot, component);
    }

  @NonNull
  public static RbDialogUpdateApp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogUpdateApp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params wait until the view is
    // attached.
    return ViewDataBinding.<RbDialogUpdateApp2Binding>inflateInternal(inflater, R.layout.rb_dialog_update_app2, null, false, component);
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @NonNull
  public static RbDialogUpdateApp2Binding bind(@NonNull View view) {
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
  public static RbDialogUpdateApp2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of rb_dialog_update_app2 for the cast to hold.
    return (RbDialogUpdateApp2Binding)bind(component, view, R.layout.rb_dialog_update_app2);
    }
  }
