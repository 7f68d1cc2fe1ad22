/*
 * Turns layout ids and root-view tags into bindings for two layouts, fw_loading_item_error_default
 * and fw_loading_item_loading_default. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local case number. The root view's tag must then equal that
 * case's expected string before the matching Impl binding is built. getLayoutId does the reverse
 * lookup from tag to layout id, convertBrIdToString names variable ids, and collectDependencies
 * returns two further mappers.
 */
package com.zalrotia.colorfulin.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.colorfulin.framework.databinding.FwLoadingItemErrorDefaultBindingImpl;
import com.zalrotia.colorfulin.framework.databinding.FwLoadingItemLoadingDefaultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FWLOADINGITEMERRORDEFAULT = 1;

  private static final int LAYOUT_FWLOADINGITEMLOADINGDEFAULT = 2;

  /**
   * Keys are R.layout ids and values are the case numbers 1 and 2. SparseIntArray.get returns 0
   * for an absent key, which is why both lookups test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fw_loading_item_error_default, LAYOUT_FWLOADINGITEMERRORDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fw_loading_item_loading_default, LAYOUT_FWLOADINGITEMLOADINGDEFAULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before any case is tried; a non-null tag that differs from the case's
      // string throws IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FWLOADINGITEMERRORDEFAULT: {
          // Example: layoutId R.layout.fw_loading_item_error_default gives case 1, and only the
          // tag "layout/fw_loading_item_error_default_0" yields a
          // FwLoadingItemErrorDefaultBindingImpl.
          if("layout/fw_loading_item_error_default_0".equals(tag)) {
            return new FwLoadingItemErrorDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fw_loading_item_error_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FWLOADINGITEMLOADINGDEFAULT: {
          if("layout/fw_loading_item_loading_default_0".equals(tag)) {
            return new FwLoadingItemLoadingDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fw_loading_item_loading_default is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload returns null whatever the layout; a known layout only adds the null-tag check
    // on the first view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0; "layout/fw_loading_item_loading_default_0" gives
    // R.layout.fw_loading_item_loading_default.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 gives "_all" and any other id, such as BR.item (2), gives null
    // from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fw_loading_item_error_default_0", R.layout.fw_loading_item_error_default);
      sKeys.put("layout/fw_loading_item_loading_default_0", R.layout.fw_loading_item_loading_default);
    }
  }
}
