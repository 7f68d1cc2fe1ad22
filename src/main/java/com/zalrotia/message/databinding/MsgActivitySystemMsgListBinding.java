/*
 * Gives typed access to five views of the msg_activity_system_msg_list layout, including a
 * container and a list. The abstract base's final fields are filled once by a subclass
 * constructor. Callers obtain an instance from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with this layout, or from bind on a view already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and those without a
 * parent inflate with a null root and do not attach. No data variables are declared.
 */
package com.zalrotia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.message.R;

/**
 * Abstract, so a concrete subclass must find the views in the inflated tree and pass them to the
 * constructor.
 */
public abstract class MsgActivitySystemMsgListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView msgImageview18;

  @NonNull
  public final TextView msgTextview32;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and every view argument must already
   * belong to the inflated layout.
   */
  protected MsgActivitySystemMsgListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivBack,
      ImageView msgImageview18, TextView msgTextview32, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivBack = ivBack;
    this.msgImageview18 = msgImageview18;
    this.msgTextview32 = msgTextview32;
    this.rvList = rvList;
  }

  /**
   * With attachToRoot true, the layout is added to root before the binding is returned.
   */
  @NonNull
  public static MsgActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.msg_activity_system_msg_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MsgActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivitySystemMsgListBinding>inflateInternal(inflater, R.layout.msg_activity_system_msg_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static MsgActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.msg_activity_system_msg_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MsgActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgActivitySystemMsgListBinding>inflateInternal(inflater, R.layout.msg_activity_system_msg_list, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating one, using the default component.
   */
  public static MsgActivitySystemMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MsgActivitySystemMsgListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgActivitySystemMsgListBinding)bind(component, view, R.layout.msg_activity_system_msg_list);
  }
}
