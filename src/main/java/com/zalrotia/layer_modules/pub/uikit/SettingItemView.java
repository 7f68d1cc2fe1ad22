package com.zalrotia.layer_modules.pub.uikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotia.layer_modules.R;

/**
 * One row of the settings page: the title (app:title), a description on the right (setDesc, e.g. the
 * version of 检查更新) and an arrow.
 */
public class SettingItemView extends LinearLayout {

  private final TextView mTitle;

  private final TextView mDesc;

  public SettingItemView(Context context) {
    this(context, null);
  }

  public SettingItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    int margin = getResources().getDimensionPixelSize(R.dimen.cy_page_margin);
    setPadding(margin, 0, margin, 0);
    LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this, true);
    mTitle = findViewById(R.id.tv_setting_item_title);
    mDesc = findViewById(R.id.tv_setting_item_desc);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
      mTitle.setText(a.getText(R.styleable.SettingItemView_title));
      a.recycle();
    }
  }

  public void setDesc(CharSequence desc) {
    mDesc.setText(desc);
  }
}
