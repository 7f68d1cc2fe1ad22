package com.zalrotia.layer_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.item_fragment_mine.
 */
public abstract class ItemFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llCountsItemFragmentMine;

  @NonNull
  public final TextView tvCatename;

  @NonNull
  public final TextView tvLikescount;

  @NonNull
  public final TextView tvSharecount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchcount;

  @NonNull
  public final View viewTop;

  protected ItemFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare,
      ImageView imgUrl,
      ImageView ivDelete,
      ImageView ivRead,
      LinearLayout llCountsItemFragmentMine,
      TextView tvCatename,
      TextView tvLikescount,
      TextView tvSharecount,
      TextView tvTime,
      TextView tvWatchcount,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.imgUrl = imgUrl;
    this.ivDelete = ivDelete;
    this.ivRead = ivRead;
    this.llCountsItemFragmentMine = llCountsItemFragmentMine;
    this.tvCatename = tvCatename;
    this.tvLikescount = tvLikescount;
    this.tvSharecount = tvSharecount;
    this.tvTime = tvTime;
    this.tvWatchcount = tvWatchcount;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentMineBinding>inflateInternal(inflater, R.layout.item_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentMineBinding>inflateInternal(inflater, R.layout.item_fragment_mine, null, false, component);
  }

  public static ItemFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentMineBinding)bind(component, view, R.layout.item_fragment_mine);
  }
}
