/*
 * Typed holder for one RedBagDetail.RList entry row, exposing two image views, three text views
 * and a plain view as fields plus one bindable entry. Instances come from the inflate overloads
 * for msg_item_open_redbag or from bind on an existing view tree. In both cases the library
 * returns the concrete subclass, whose setItem stores the entry and schedules a rebind.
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

import com.zalrotia.appframework.repository.bean.RedBagDetail;
import com.zalrotia.message.R;

public abstract class MsgItemOpenRedbagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView msgImageview17;

  @NonNull
  public final ImageView msgImageview20;

  @NonNull
  public final TextView msgTextview24;

  @NonNull
  public final TextView msgTextview25;

  @NonNull
  public final TextView msgTextview26;

  @NonNull
  public final View msgView3;

  /**
   * Null until setItem runs; getItem returns exactly what was last stored here.
   */
  @Bindable
  protected RedBagDetail.RList mItem;

  protected MsgItemOpenRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView msgImageview17, ImageView msgImageview20, TextView msgTextview24,
      TextView msgTextview25, TextView msgTextview26, View msgView3) {
    // Only assigns; the subclass locates and casts the views and passes them in this order:
    // msgImageview17, msgImageview20, the three text views, then msgView3.
    super(_bindingComponent, _root, _localFieldCount);
    this.msgImageview17 = msgImageview17;
    this.msgImageview20 = msgImageview20;
    this.msgTextview24 = msgTextview24;
    this.msgTextview25 = msgTextview25;
    this.msgTextview26 = msgTextview26;
    this.msgView3 = msgView3;
  }

  public abstract void setItem(@Nullable RedBagDetail.RList Item);

  @Nullable
  public RedBagDetail.RList getItem() {
    return mItem;
  }

  @NonNull
  public static MsgItemOpenRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated view take layout parameters from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOpenRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemOpenRedbagBinding>inflateInternal(inflater, R.layout.msg_item_open_redbag, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemOpenRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemOpenRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container layout parameters.
    return ViewDataBinding.<MsgItemOpenRedbagBinding>inflateInternal(inflater, R.layout.msg_item_open_redbag, null, false, component);
  }

  public static MsgItemOpenRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemOpenRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, so view must come from msg_item_open_redbag for
    // the cast to hold.
    return (MsgItemOpenRedbagBinding)bind(component, view, R.layout.msg_item_open_redbag);
  }
}
