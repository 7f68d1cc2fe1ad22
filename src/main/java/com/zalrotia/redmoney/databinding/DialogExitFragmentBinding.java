/*
 * Holds typed references to six views of the dialog_exit_fragment layout: a ConstraintLayout, four
 * TextViews and one plain View. The protected constructor stores each in a final field, so the set
 * of views is fixed for the binding's life. Instances come from the static inflate and bind
 * methods. The forms without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated Object-taking forms. Those call ViewDataBinding with the
 * dialog_exit_fragment layout id and cast the result to this type.
 */
package com.zalrotia.redmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.redmoney.R;

public abstract class DialogExitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNoexit;

  /**
   * Typed only as View, so the field offers just the base View methods without a cast.
   */
  @NonNull
  public final View view;

  protected DialogExitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer, TextView textView22, TextView textView26, TextView tvExit,
      TextView tvNoexit, View view) {
    // _localFieldCount goes to ViewDataBinding unchanged; the six views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.tvExit = tvExit;
    this.tvNoexit = tvNoexit;
    this.view = view;
  }

  @NonNull
  public static DialogExitFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogExitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogExitFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogExitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return (DialogExitFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_fragment, null, false, component);
  }

  public static DialogExitFragmentBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogExitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExitFragmentBinding)bind(component, view, R.layout.dialog_exit_fragment);
  }
}
