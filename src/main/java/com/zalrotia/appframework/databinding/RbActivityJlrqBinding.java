/*
 * Typed binding for the rb_activity_jlrq layout, exposing its one TextView as textView6. Inflating
 * or binding without a component uses DataBindingUtil's default component and forwards to the
 * deprecated overloads. Those give R.layout.rb_activity_jlrq to ViewDataBinding's inflateInternal
 * or bind. A subclass supplies the mapped text view through the protected constructor.
 */
package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

public abstract class RbActivityJlrqBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView6;

  protected RbActivityJlrqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
  }

  @NonNull
  public static RbActivityJlrqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so this overload never needs a caller-provided one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbActivityJlrqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to the inflater: true adds the tree to root,
    // false only borrows root's layout parameters.
    return ViewDataBinding.<RbActivityJlrqBinding>inflateInternal(inflater, R.layout.rb_activity_jlrq, root, attachToRoot, component);
  }

  @NonNull
  public static RbActivityJlrqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbActivityJlrqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false, so the root view comes back with no
    // parent.
    return ViewDataBinding.<RbActivityJlrqBinding>inflateInternal(inflater, R.layout.rb_activity_jlrq, null, false, component);
  }

  public static RbActivityJlrqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RbActivityJlrqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against rb_activity_jlrq by layout id, and the result is cast to this
    // binding type.
    return (RbActivityJlrqBinding)bind(component, view, R.layout.rb_activity_jlrq);
  }
}
