package com.zalrotia.redmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalrotia.redmoney.R;
import com.zalrotia.redmoney.main.MainTabItemView;
import com.zalrotia.redmoney.main.MainViewModel;
import com.zalrotia.redmoney.ui.MoveConstraintLayout;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final MoveConstraintLayout clPig;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FragmentContainerView flContent;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivPig;

  @NonNull
  public final ImageView ivPingHint;

  @NonNull
  public final ImageView tabDzp;

  @NonNull
  public final MainTabItemView tabMine;

  @NonNull
  public final MainTabItemView tabMsg;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clContainer,
      ConstraintLayout clParent,
      MoveConstraintLayout clPig,
      ConstraintLayout clTab,
      FragmentContainerView flContent,
      ImageView ivCloseAd,
      ImageView ivPig,
      ImageView ivPingHint,
      ImageView tabDzp,
      MainTabItemView tabMine,
      MainTabItemView tabMsg,
      TextView textView23,
      TextView textView24,
      TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clParent = clParent;
    this.clPig = clPig;
    this.clTab = clTab;
    this.flContent = flContent;
    this.ivCloseAd = ivCloseAd;
    this.ivPig = ivPig;
    this.ivPingHint = ivPingHint;
    this.tabDzp = tabDzp;
    this.tabMine = tabMine;
    this.tabMsg = tabMsg;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
