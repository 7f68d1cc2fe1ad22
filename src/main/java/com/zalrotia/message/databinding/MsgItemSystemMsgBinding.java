/*
 * Declares the typed binding for the msg_item_system_msg layout: its four views as final fields,
 * the SystemMsgBean item that drives them, and static entry points that either inflate the layout
 * or wrap an existing view. Each entry point ends in a ViewDataBinding helper keyed by that layout
 * id. A concrete subclass supplies setItem and the rebinding logic.
 */
package com.zalrotia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.repository.bean.SystemMsgBean;
import com.zalrotia.message.R;

public abstract class MsgItemSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView msgImageview22;

  @NonNull
  public final TextView msgTextview28;

  @NonNull
  public final TextView msgTextview29;

  @NonNull
  public final TextView msgTextview31;

  /**
   * Set through setItem by the subclass; getItem returns it unchanged, so it is null until an item
   * has been set.
   */
  @Bindable
  protected SystemMsgBean mItem;

  protected MsgItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView msgImageview22, TextView msgTextview28, TextView msgTextview29,
      TextView msgTextview31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgImageview22 = msgImageview22;
    this.msgTextview28 = msgTextview28;
    this.msgTextview29 = msgTextview29;
    this.msgTextview31 = msgTextview31;
  }

  public abstract void setItem(@Nullable SystemMsgBean Item);

  @Nullable
  public SystemMsgBean getItem() {
    return mItem;
  }

  @NonNull
  public static MsgItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params. Either way the binding, not the parent, is returned.
    return ViewDataBinding.<MsgItemSystemMsgBinding>inflateInternal(inflater, R.layout.msg_item_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is attached nowhere and gets no layout params from
    // a container.
    return ViewDataBinding.<MsgItemSystemMsgBinding>inflateInternal(inflater, R.layout.msg_item_system_msg, null, false, component);
  }

  public static MsgItemSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout; the view must be the root of
    // msg_item_system_msg.
    return (MsgItemSystemMsgBinding)bind(component, view, R.layout.msg_item_system_msg);
  }
}
