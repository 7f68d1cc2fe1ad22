/*
 * Declares the typed holder for the msg_item_other_msg layout, which holds two image views, two
 * text views and the current MessageItemVo. Static factories either inflate that layout or attach
 * to a view already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to the deprecated overload that takes one. setMessage is
 * left abstract, so the subclass decides which views depend on the message.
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

public abstract class MsgItemOtherMsgBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView msgImageview2;
  @NonNull
  public final android.widget.TextView textView;
  @NonNull
  public final android.widget.TextView textView2;
  // variables
  @Bindable
  protected com.zalrotia.appframework.repository.db.bean.MessageItemVo mMessage;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected MsgItemOtherMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView
      , android.widget.ImageView msgImageview2
      , android.widget.TextView textView
      , android.widget.TextView textView2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.msgImageview2 = msgImageview2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Implementations must store the value and schedule a rebind. getMessage returns the stored
   * field, which is null until the first call.
   */
  public abstract void setMessage(@Nullable com.zalrotia.appframework.repository.db.bean.MessageItemVo Message);

  @Nullable
  public com.zalrotia.appframework.repository.db.bean.MessageItemVo getMessage() {
    return mMessage;
  }

  @NonNull
  public static MsgItemOtherMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOtherMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated tree is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<MsgItemOtherMsgBinding>inflateInternal(inflater, R.layout.msg_item_other_msg, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemOtherMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOtherMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<MsgItemOtherMsgBinding>inflateInternal(inflater, R.layout.msg_item_other_msg, null, false, component);
  }

  @NonNull
  public static MsgItemOtherMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOtherMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a msg_item_other_msg layout for the binding returned here to be
    // of this type.
    return (MsgItemOtherMsgBinding)bind(component, view, R.layout.msg_item_other_msg);
  }
}
