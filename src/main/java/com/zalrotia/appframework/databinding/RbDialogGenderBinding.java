/*
 * Typed binding for the rb_dialog_gender layout, exposing two ImageViews, ivMan and ivWoman, and
 * four TextViews named textView through textView4. The overloads that take no component supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.rb_dialog_gender. A subclass passes the
 * six mapped views to the protected constructor, image views first and then the text views in name
 * order.
 */
package com.zalrotia.appframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.R;

public abstract class RbDialogGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  protected RbDialogGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMan, ImageView ivWoman, TextView textView, TextView textView2,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows parameter order, so a subclass must pass the six views exactly as
    // declared; two swapped text views would compile and bind silently to the wrong fields.
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static RbDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers choose only the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for its layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<RbDialogGenderBinding>inflateInternal(inflater, R.layout.rb_dialog_gender, root, attachToRoot, component);
  }

  @NonNull
  public static RbDialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RbDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and the dialog must attach it
    // as its content.
    return ViewDataBinding.<RbDialogGenderBinding>inflateInternal(inflater, R.layout.rb_dialog_gender, null, false, component);
  }

  public static RbDialogGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RbDialogGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the binding class for rb_dialog_gender before the cast.
    return (RbDialogGenderBinding)bind(component, view, R.layout.rb_dialog_gender);
  }
}
