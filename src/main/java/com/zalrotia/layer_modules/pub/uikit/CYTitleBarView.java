package com.zalrotia.layer_modules.pub.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zalrotia.layer_modules.R;
import com.zalrotia.layer_modules.databinding.TitlebarViewCyBinding;

/**
 * The title bar of the program's pages (tbv_title): titlebar_view_cy inflated into this view. The title comes
 * from app:title; pages set their own back action and title through mBinding.ivBack and mBinding.tvTitle.
 * Without one, back closes the page the bar is on.
 */
public class CYTitleBarView extends FrameLayout {

  public final TitlebarViewCyBinding mBinding;

  public CYTitleBarView(Context context) {
    this(context, null);
  }

  public CYTitleBarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CYTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.titlebar_view_cy, this, true);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CYTitleBarView);
      CharSequence title = a.getText(R.styleable.CYTitleBarView_title);
      a.recycle();
      if (title != null) {
        mBinding.tvTitle.setText(title);
      }
    }
    mBinding.ivBack.setOnClickListener(v -> {
      Activity activity = activityOf(getContext());
      if (activity != null) {
        activity.finish();
      }
    });
  }

  private static Activity activityOf(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
