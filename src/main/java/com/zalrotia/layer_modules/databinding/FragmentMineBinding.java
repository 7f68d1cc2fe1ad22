package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeaderFragmentMine;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView rvOpuslistPaging;

  @NonNull
  public final SmartRefreshLayout srlOpuslistPaging;

  @NonNull
  public final TextView tvLikesLabelFragmentMine;

  @NonNull
  public final TextView tvLikescount;

  @NonNull
  public final TextView tvMembername;

  @NonNull
  public final TextView tvOpuscount;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ConstraintLayout clHeaderFragmentMine,
      ImageView ivHeadPortrait,
      LinearLayout llSetting,
      RecyclerView rvOpuslistPaging,
      SmartRefreshLayout srlOpuslistPaging,
      TextView tvLikesLabelFragmentMine,
      TextView tvLikescount,
      TextView tvMembername,
      TextView tvOpuscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clHeaderFragmentMine = clHeaderFragmentMine;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llSetting = llSetting;
    this.rvOpuslistPaging = rvOpuslistPaging;
    this.srlOpuslistPaging = srlOpuslistPaging;
    this.tvLikesLabelFragmentMine = tvLikesLabelFragmentMine;
    this.tvLikescount = tvLikescount;
    this.tvMembername = tvMembername;
    this.tvOpuscount = tvOpuscount;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
