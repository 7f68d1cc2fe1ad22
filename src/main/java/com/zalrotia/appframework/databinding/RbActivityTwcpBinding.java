/*
 * Typed binding for the rb_activity_twcp layout, whose only exposed view is the ConstraintLayout
 * adContainer. The overloads that take no component pass DataBindingUtil's default component to
 * the deprecated ones. Those in turn call ViewDataBinding's inflateInternal or bind with
 * R.layout.rb_activity_twcp. The concrete subclass supplies the looked-up container through the
 * protected constructor.
 */
package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

public abstract class RbActivityTwcpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  protected RbActivityTwcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction; callers read it directly to place content into the container.
    this.adContainer = adContainer;
  }

  @NonNull
  public static RbActivityTwcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload takes only the inflater and parent choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbActivityTwcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<RbActivityTwcpBinding>inflateInternal(inflater, R.layout.rb_activity_twcp, root, attachToRoot, component);
  }

  @NonNull
  public static RbActivityTwcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbActivityTwcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<RbActivityTwcpBinding>inflateInternal(inflater, R.layout.rb_activity_twcp, null, false, component);
  }

  public static RbActivityTwcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RbActivityTwcpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup choose the binding class for this layout before the
    // cast.
    return (RbActivityTwcpBinding)bind(component, view, R.layout.rb_activity_twcp);
  }
}
