/*
 * Maps this module's layout resources and binding tags to their generated binding classes for the
 * data-binding runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local constant. The root view's tag is then checked against the layout's expected tag, and
 * the matching Impl class is constructed. getLayoutId and convertBrIdToString handle the reverse
 * lookups, and collectDependencies returns the mappers of the libraries this module builds on.
 */
package com.zalrotia.turntable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.turntable.databinding.TurntableActivityGoldBindingImpl;
import com.zalrotia.turntable.databinding.TurntableAdFlowGoldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an id it doesn't hold, and
   * the check below treats 0 as unknown.
   */
  private static final int LAYOUT_TURNTABLEACTIVITYGOLD = 1;

  private static final int LAYOUT_TURNTABLEADFLOWGOLD = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.turntable_activity_gold, LAYOUT_TURNTABLEACTIVITYGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.turntable_ad_flow_gold, LAYOUT_TURNTABLEADFLOWGOLD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding needs the tag that the layout puts on its root view, so a missing tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TURNTABLEACTIVITYGOLD: {
          // Example: a view tagged layout/turntable_activity_gold_0 yields a
          // TurntableActivityGoldBindingImpl, while any other tag for this layout throws
          // IllegalArgumentException.
          if("layout/turntable_activity_gold_0".equals(tag)) {
            return new TurntableActivityGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for turntable_activity_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLEADFLOWGOLD: {
          if("layout/turntable_ad_flow_gold_0".equals(tag)) {
            return new TurntableAdFlowGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for turntable_ad_flow_gold is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For an array of root views, only the first view's tag is checked, and every path returns
    // null.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A return of 0 means no layout matches the tag, and a null tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) is registered, so any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrotia.appframework.DataBinderMapperImpl());
    result.add(new com.zalrotia.colorfulin.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder classes build their tables when first accessed, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/turntable_activity_gold_0", com.zalrotia.turntable.R.layout.turntable_activity_gold);
      sKeys.put("layout/turntable_ad_flow_gold_0", com.zalrotia.turntable.R.layout.turntable_ad_flow_gold);
    }
  }
}
