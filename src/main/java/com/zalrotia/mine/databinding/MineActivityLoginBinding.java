package com.zalrotia.mine.databinding;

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

import com.zalrotia.mine.R;

/**
 * Binding for R.layout.mine_activity_login.
 */
public abstract class MineActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvLogin;

  protected MineActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ImageView imageView7,
      TextView textView19,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.imageView7 = imageView7;
    this.textView19 = textView19;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, null, false, component);
  }

  public static MineActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityLoginBinding)bind(component, view, R.layout.mine_activity_login);
  }
}
