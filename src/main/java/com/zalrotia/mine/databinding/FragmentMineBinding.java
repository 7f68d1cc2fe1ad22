package com.zalrotia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mine.R;

/**
 * Binding for R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPersonalInformation;

  @NonNull
  public final ConstraintLayout clPopularity;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvVersionNumber;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ConstraintLayout clPersonalInformation,
      ConstraintLayout clPopularity,
      ConstraintLayout clPrivacyAgreement,
      ConstraintLayout clUserAgreement,
      ConstraintLayout clWallet,
      ImageView ivHead,
      Switch switch1,
      TextView tvId,
      TextView tvMoney,
      TextView tvName,
      TextView tvPopularity,
      TextView tvVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clPersonalInformation = clPersonalInformation;
    this.clPopularity = clPopularity;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clUserAgreement = clUserAgreement;
    this.clWallet = clWallet;
    this.ivHead = ivHead;
    this.switch1 = switch1;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPopularity = tvPopularity;
    this.tvVersionNumber = tvVersionNumber;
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
