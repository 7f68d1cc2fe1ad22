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
 * Binding for R.layout.rb_titlebar_view. The field named root is the ConstraintLayout with that
 * id, which is separate from the View passed to the superclass.
 */
public abstract class RbTitlebarViewBinding extends ViewDataBinding {
  @NonNull
  public final View friendView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view argument is named root_ because root already names the layout root passed to super.
   * Inside this constructor, bare root means that parameter.
   */
  protected RbTitlebarViewBinding(Object iface, View root, int localFieldCount, View friendView3,
      ImageView ivBack, ConstraintLayout root_, TextView tvTitle) {
      super(iface, root, localFieldCount);
    this.friendView3 = friendView3;
    this.ivBack = ivBack;
    this.root = root_;
    this.tvTitle = tvTitle;
    }

  @NonNull
  public static RbTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding wraps the
    // inflated layout root.
    return ViewDataBinding.<RbTitlebarViewBinding>inflateInternal(inflater, R.layout.rb_titlebar_view, root, attachToRoot, component);
    }

  @NonNull
  public static RbTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root element's layout params are not applied until the view is
    // attached.
    return ViewDataBinding.<RbTitlebarViewBinding>inflateInternal(inflater, R.layout.rb_titlebar_view, null, false, component);
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @NonNull
  public static RbTitlebarViewBinding bind(@NonNull View view) {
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
  public static RbTitlebarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of rb_titlebar_view can be bound here, because the result is cast to this
    // type.
    return (RbTitlebarViewBinding)bind(component, view, R.layout.rb_titlebar_view);
    }
  }
