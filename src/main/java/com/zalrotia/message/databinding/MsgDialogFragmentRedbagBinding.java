/*
 * Gives typed access to the views of the msg_dialog_fragment_redbag layout and holds its single
 * bound variable, a MessageItemVo. Callers get an instance through inflate or bind, which pass the
 * layout id to ViewDataBinding so the Impl subclass is built. They then call setMessage, which the
 * subclass implements by storing mMessage and scheduling a rebind. The view fields are fixed at
 * construction, while the message can be replaced at any time.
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

import com.zalrotia.appframework.repository.db.bean.MessageItemVo;
import com.zalrotia.message.R;

public abstract class MsgDialogFragmentRedbagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView msgImageview10;

  @NonNull
  public final ImageView msgImageview9;

  @NonNull
  public final TextView msgTextview12;

  @NonNull
  public final TextView msgTextview15;

  /**
   * Written only by the subclass's setMessage and read back by getMessage, so it stays null until
   * a message is set.
   */
  @Bindable
  protected MessageItemVo mMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already resolved from the inflated tree, in this declared order.
   */
  protected MsgDialogFragmentRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivOpen, ImageView msgImageview10, ImageView msgImageview9,
      TextView msgTextview12, TextView msgTextview15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.msgImageview10 = msgImageview10;
    this.msgImageview9 = msgImageview9;
    this.msgTextview12 = msgTextview12;
    this.msgTextview15 = msgTextview15;
  }

  public abstract void setMessage(@Nullable MessageItemVo message);

  @Nullable
  public MessageItemVo getMessage() {
    return mMessage;
  }

  /**
   * root supplies layout params for the inflated tree. With attachToRoot true the tree is also
   * added to it.
   */
  @NonNull
  public static MsgDialogFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgDialogFragmentRedbagBinding>inflateInternal(inflater, R.layout.msg_dialog_fragment_redbag, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static MsgDialogFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgDialogFragmentRedbagBinding>inflateInternal(inflater, R.layout.msg_dialog_fragment_redbag, null, false, component);
  }

  /**
   * view must be the root of a msg_dialog_fragment_redbag inflation, because the binding is looked
   * up by that layout id.
   */
  public static MsgDialogFragmentRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDialogFragmentRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgDialogFragmentRedbagBinding)bind(component, view, R.layout.msg_dialog_fragment_redbag);
  }
}
