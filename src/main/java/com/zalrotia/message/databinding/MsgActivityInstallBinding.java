/*
 * Gives typed access to five views of the msg_activity_install layout through an abstract base
 * whose final fields are filled once by a subclass constructor. Callers get an instance from the
 * inflate overloads, which end in ViewDataBinding.inflateInternal with this layout, or from bind
 * on a view that is already inflated. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). Those lacking a parent inflate with a null root and do
 * not attach. No data variables are declared.
 */
package com.zalrotia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.message.R;

/**
 * Abstract, so a concrete subclass must locate the views and pass them to the constructor.
 */
public abstract class MsgActivityInstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView msgImageview12;

  @NonNull
  public final TextView msgTextview22;

  @NonNull
  public final TextView msgTextview30;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The view arguments must already be part of
   * the inflated tree.
   */
  protected MsgActivityInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView msgImageview12, TextView msgTextview22, TextView msgTextview30,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.msgImageview12 = msgImageview12;
    this.msgTextview22 = msgTextview22;
    this.msgTextview30 = msgTextview30;
    this.rvList = rvList;
  }

  /**
   * With attachToRoot true, the layout is added to root before the binding is returned.
   */
  @NonNull
  public static MsgActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.msg_activity_install, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MsgActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityInstallBinding>inflateInternal(inflater, R.layout.msg_activity_install, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static MsgActivityInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.msg_activity_install, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MsgActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgActivityInstallBinding>inflateInternal(inflater, R.layout.msg_activity_install, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating, using the default component.
   */
  public static MsgActivityInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MsgActivityInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgActivityInstallBinding)bind(component, view, R.layout.msg_activity_install);
  }
}
