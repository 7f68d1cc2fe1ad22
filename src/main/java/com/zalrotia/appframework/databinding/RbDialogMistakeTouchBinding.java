package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

/**
 * Binding for R.layout.rb_dialog_mistake_touch. Each final field is the view with the matching id,
 * assigned once in the constructor and never reassigned.
 */
public abstract class RbDialogMistakeTouchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  protected RbDialogMistakeTouchBinding(Object iface, View root, int localFieldCount,
      ConstraintLayout adContainer, ImageView ivClose) {
      super(iface, root, localFieldCount);
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    }

  @NonNull
  public static RbDialogMistakeTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogMistakeTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, but the binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<RbDialogMistakeTouchBinding>inflateInternal(inflater, R.layout.rb_dialog_mistake_touch, root, attachToRoot, component);
    }

  @NonNull
  public static RbDialogMistakeTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogMistakeTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params declared on the root element are not applied until
    // the caller adds the view to a parent.
    return ViewDataBinding.<RbDialogMistakeTouchBinding>inflateInternal(inflater, R.layout.rb_dialog_mistake_touch, null, false, component);
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @NonNull
  public static RbDialogMistakeTouchBinding bind(@NonNull View view) {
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
  public static RbDialogMistakeTouchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of rb_dialog_mistake_touch. The cast relies on that layout id.
    return (RbDialogMistakeTouchBinding)bind(component, view, R.layout.rb_dialog_mistake_touch);
    }
  }
