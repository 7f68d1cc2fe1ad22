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

/**
 * Binding for R.layout.rb_dialog_user_protocol_and_privacy. Its fields are exposed exactly as the
 * view ids are named, and none of them are bound to data.
 */
public abstract class RbDialogUserProtocolAndPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvYonghuxieyi;

  /**
   * The parameters follow the string order of the names, so textView9 comes after textView15.
   * Positional callers must match this order, not numeric order.
   */
  protected RbDialogUserProtocolAndPrivacyBinding(Object iface, View root, int localFieldCount,
      TextView textView10, TextView textView14, TextView textView15, TextView textView9,
      TextView tvYinsi, TextView tvYonghuxieyi) {
      super(iface, root, localFieldCount);
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView9 = textView9;
    this.tvYinsi = tvYinsi;
    this.tvYonghuxieyi = tvYonghuxieyi;
    }

  @NonNull
  public static RbDialogUserProtocolAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogUserProtocolAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout becomes a child of root. The returned binding
    // still wraps the layout root.
    return ViewDataBinding.<RbDialogUserProtocolAndPrivacyBinding>inflateInternal(inflater, R.layout.rb_dialog_user_protocol_and_privacy, root, attachToRoot, component);
    }

  @NonNull
  public static RbDialogUserProtocolAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static RbDialogUserProtocolAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so layout params on the root element are not resolved until the
    // view is added to one.
    return ViewDataBinding.<RbDialogUserProtocolAndPrivacyBinding>inflateInternal(inflater, R.layout.rb_dialog_user_protocol_and_privacy, null, false, component);
    }

  /**
   * This routine is used to bind an inflated view to a Data Bindable object.
   *
   * @param view
   *            The view to bind to a Data Bindable object.
   * @return An inflated and data bound view.
   */
  @NonNull
  public static RbDialogUserProtocolAndPrivacyBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must already be inflated from this layout.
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
  public static RbDialogUserProtocolAndPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of rb_dialog_user_protocol_and_privacy.
    return (RbDialogUserProtocolAndPrivacyBinding)bind(component, view, R.layout.rb_dialog_user_protocol_and_privacy);
    }
  }
