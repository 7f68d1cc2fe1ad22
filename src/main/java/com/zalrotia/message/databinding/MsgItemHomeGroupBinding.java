/*
 * Typed holder for the group list-item layout, exposing its image, text and plain views as fields
 * plus one bindable group item. The inflate overloads build the view tree from
 * msg_item_home_group, and bind wraps one that already exists. Each resolves to the subclass the
 * library registers for that layout. The subclass writes only the image, type label, name, unread
 * count and subtitle. tvTime, msgView, tvHint1 and tvHint2 are not written by the binding, so
 * whatever they show comes from the layout or from callers.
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

import com.zalrotia.appframework.repository.bean.HomeBean;
import com.zalrotia.message.R;

public abstract class MsgItemHomeGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView msgImageview7;

  @NonNull
  public final TextView msgTextview10;

  @NonNull
  public final TextView msgTextview8;

  @NonNull
  public final View msgView;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Set only through setItem in the subclass and null until then; the bind step treats null as an
   * item whose type and unread count are 0.
   */
  @Bindable
  protected HomeBean.QunItemResVo mItem;

  protected MsgItemHomeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView msgImageview7, TextView msgTextview10, TextView msgTextview8, View msgView,
      TextView tvHint1, TextView tvHint2, TextView tvReadNum, TextView tvSubTitle,
      TextView tvTime) {
    // The parameter order must match the order in which the subclass passes views out of its
    // mapped array by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.msgImageview7 = msgImageview7;
    this.msgTextview10 = msgTextview10;
    this.msgTextview8 = msgTextview8;
    this.msgView = msgView;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvReadNum = tvReadNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable HomeBean.QunItemResVo Item);

  @Nullable
  public HomeBean.QunItemResVo getItem() {
    return mItem;
  }

  @NonNull
  public static MsgItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemHomeGroupBinding>inflateInternal(inflater, R.layout.msg_item_home_group, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<MsgItemHomeGroupBinding>inflateInternal(inflater, R.layout.msg_item_home_group, null, false, component);
  }

  public static MsgItemHomeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemHomeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from msg_item_home_group, whose layout id selects
    // this binding class.
    return (MsgItemHomeGroupBinding)bind(component, view, R.layout.msg_item_home_group);
  }
}
