/*
 * Declares the typed holder for the msg_item_other_redbag layout, which holds two image views,
 * three text views and the current MessageItemVo. Static factories either inflate that layout or
 * bind a view already inflated from it. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads that take one. setMessage is abstract, so the
 * subclass decides which of the five views refresh when the message changes.
 */
package com.zalrotia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.message.R;

public abstract class MsgItemOtherRedbagBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView msgImageview;
  @NonNull
  public final android.widget.TextView msgTextview;
  @NonNull
  public final android.widget.TextView msgTextview2;
  @NonNull
  public final android.widget.TextView textView;
  // variables
  @Bindable
  protected com.zalrotia.appframework.repository.db.bean.MessageItemVo mMessage;

  /**
   * The views come already located by the subclass. _localFieldCount counts the observable fields
   * that subclass watches.
   */
  protected MsgItemOtherRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView
      , android.widget.ImageView msgImageview
      , android.widget.TextView msgTextview
      , android.widget.TextView msgTextview2
      , android.widget.TextView textView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.msgImageview = msgImageview;
    this.msgTextview = msgTextview;
    this.msgTextview2 = msgTextview2;
    this.textView = textView;
  }

  /**
   * Implementations store the value and schedule a rebind. getMessage returns the stored value and
   * is null before the first call.
   */
  public abstract void setMessage(@Nullable com.zalrotia.appframework.repository.db.bean.MessageItemVo Message);

  @Nullable
  public com.zalrotia.appframework.repository.db.bean.MessageItemVo getMessage() {
    return mMessage;
  }

  @NonNull
  public static MsgItemOtherRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOtherRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated tree is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<MsgItemOtherRedbagBinding>inflateInternal(inflater, R.layout.msg_item_other_redbag, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemOtherRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOtherRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<MsgItemOtherRedbagBinding>inflateInternal(inflater, R.layout.msg_item_other_redbag, null, false, component);
  }

  @NonNull
  public static MsgItemOtherRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOtherRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a msg_item_other_redbag layout for the returned binding to be
    // of this type.
    return (MsgItemOtherRedbagBinding)bind(component, view, R.layout.msg_item_other_redbag);
  }
}
