/*
 * Typed holder for the banner list-item layout, giving direct access to its image view and one
 * bindable banner item. Callers get an instance from an inflate overload, which creates the view
 * tree from msg_item_home_banner, or from bind, which wraps a view tree already inflated from that
 * layout. Every path ends in the library's lookup for this layout and returns the concrete
 * subclass. That subclass implements setItem, which schedules the image refresh.
 */
package com.zalrotia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.repository.bean.HomeBean;
import com.zalrotia.message.R;

public abstract class MsgItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView msgImageview6;

  /**
   * Holds the last value passed to setItem and is what getItem returns; it stays null until
   * setItem is first called.
   */
  @Bindable
  protected HomeBean.BannerResVo mItem;

  protected MsgItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView msgImageview6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgImageview6 = msgImageview6;
  }

  public abstract void setItem(@Nullable HomeBean.BannerResVo Item);

  @Nullable
  public HomeBean.BannerResVo getItem() {
    return mItem;
  }

  @NonNull
  public static MsgItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemHomeBannerBinding>inflateInternal(inflater, R.layout.msg_item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<MsgItemHomeBannerBinding>inflateInternal(inflater, R.layout.msg_item_home_banner, null, false, component);
  }

  public static MsgItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, so view must
    // come from msg_item_home_banner for the cast to hold.
    return (MsgItemHomeBannerBinding)bind(component, view, R.layout.msg_item_home_banner);
  }
}
