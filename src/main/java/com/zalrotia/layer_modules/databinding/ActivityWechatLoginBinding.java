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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrotia.layer_modules.R;

/**
 * Binding for R.layout.activity_wechat_login.
 */
public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivityWechatLogin;

  @NonNull
  public final ImageView imgBackCtivityWechatLogin;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogoActivityWechatLogin;

  @NonNull
  public final LottieAnimationView lavLoginHand;

  @NonNull
  public final LinearLayout llAgreeActivityWechatLogin;

  @NonNull
  public final TextView tvNameActivityWechatLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  protected ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActivityWechatLogin,
      ImageView imgBackCtivityWechatLogin,
      ImageView ivCheck,
      ImageView ivLogoActivityWechatLogin,
      LottieAnimationView lavLoginHand,
      LinearLayout llAgreeActivityWechatLogin,
      TextView tvNameActivityWechatLogin,
      TextView tvPrivacy,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityWechatLogin = btnActivityWechatLogin;
    this.imgBackCtivityWechatLogin = imgBackCtivityWechatLogin;
    this.ivCheck = ivCheck;
    this.ivLogoActivityWechatLogin = ivLogoActivityWechatLogin;
    this.lavLoginHand = lavLoginHand;
    this.llAgreeActivityWechatLogin = llAgreeActivityWechatLogin;
    this.tvNameActivityWechatLogin = tvNameActivityWechatLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, null, false, component);
  }

  public static ActivityWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWechatLoginBinding)bind(component, view, R.layout.activity_wechat_login);
  }
}
