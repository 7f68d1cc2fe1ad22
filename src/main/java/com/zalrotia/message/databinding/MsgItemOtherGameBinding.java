/*
 * Typed holder for the msg_item_other_game layout, exposing three image views and two text views
 * plus one bindable MessageItemVo. The inflate overloads build the view tree and bind wraps an
 * existing one. Both hand the layout id to the library, which returns the concrete subclass. That
 * subclass implements setMessage, and getMessage reads back the stored value.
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

public abstract class MsgItemOtherGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView msgImageview2;

  @NonNull
  public final ImageView msgImageview21;

  @NonNull
  public final TextView msgTextview27;

  @NonNull
  public final TextView textView;

  /**
   * Null until setMessage stores a value; getMessage returns whatever was last stored.
   */
  @Bindable
  protected MessageItemVo mMessage;

  protected MsgItemOtherGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView msgImageview2, ImageView msgImageview21,
      TextView msgTextview27, TextView textView) {
    // Only assigns; the views arrive already located and cast, in the order imageView,
    // msgImageview2, msgImageview21, msgTextview27, textView.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.msgImageview2 = msgImageview2;
    this.msgImageview21 = msgImageview21;
    this.msgTextview27 = msgTextview27;
    this.textView = textView;
  }

  public abstract void setMessage(@Nullable MessageItemVo Message);

  @Nullable
  public MessageItemVo getMessage() {
    return mMessage;
  }

  @NonNull
  public static MsgItemOtherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOtherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemOtherGameBinding>inflateInternal(inflater, R.layout.msg_item_other_game, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemOtherGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOtherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the view is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<MsgItemOtherGameBinding>inflateInternal(inflater, R.layout.msg_item_other_game, null, false, component);
  }

  public static MsgItemOtherGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemOtherGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, so the cast holds only for a view inflated from
    // msg_item_other_game.
    return (MsgItemOtherGameBinding)bind(component, view, R.layout.msg_item_other_game);
  }
}
