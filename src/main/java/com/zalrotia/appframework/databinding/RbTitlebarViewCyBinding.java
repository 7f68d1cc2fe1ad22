/*
 * Typed access to the views of the rb_titlebar_view_cy layout: a back ImageView, a
 * ConstraintLayout held in the field named root, and a title TextView. An instance comes either
 * from an inflate overload, which inflates that layout, or from bind, which wraps a view that is
 * already inflated. Every path ends in a ViewDataBinding helper given
 * R.layout.rb_titlebar_view_cy. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do.
 */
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

public abstract class RbTitlebarViewCyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout and are only stored here. The field root is
   * kept apart from _root, which goes to the superclass as the binding's root view.
   */
  protected RbTitlebarViewCyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RbTitlebarViewCyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RbTitlebarViewCyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RbTitlebarViewCyBinding>inflateInternal(inflater, R.layout.rb_titlebar_view_cy, root, attachToRoot, component);
  }

  @NonNull
  public static RbTitlebarViewCyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RbTitlebarViewCyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<RbTitlebarViewCyBinding>inflateInternal(inflater, R.layout.rb_titlebar_view_cy, null, false, component);
  }

  public static RbTitlebarViewCyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RbTitlebarViewCyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RbTitlebarViewCyBinding)bind(component, view, R.layout.rb_titlebar_view_cy);
  }
}
