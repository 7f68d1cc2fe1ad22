/*
 * Resolves this module's layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into one of eight local constants, checks the root
 * view's tag against the exact string its case expects, and builds the matching binding. Unknown
 * layouts give null, while a missing or wrong tag throws. getLayoutId runs the other way, from tag
 * string to layout id; convertBrIdToString names property ids; and collectDependencies lists four
 * further mappers from other packages.
 */
package com.zalrotia.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mine.databinding.FragmentMineBindingImpl;
import com.zalrotia.mine.databinding.ItemRvWithdrawalBindingImpl;
import com.zalrotia.mine.databinding.MineActivityLoginBindingImpl;
import com.zalrotia.mine.databinding.MineActivityWithdrawalAdBindingImpl;
import com.zalrotia.mine.databinding.MineActivityWithdrawalBindingImpl;
import com.zalrotia.mine.databinding.MineAdFlowSelfCustomBindingImpl;
import com.zalrotia.mine.databinding.MineDialogInstructionsWithdrawalBindingImpl;
import com.zalrotia.mine.databinding.MineDialogWithdrawalResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMINE = 1;

  private static final int LAYOUT_ITEMRVWITHDRAWAL = 2;

  private static final int LAYOUT_MINEACTIVITYLOGIN = 3;

  private static final int LAYOUT_MINEACTIVITYWITHDRAWAL = 4;

  private static final int LAYOUT_MINEACTIVITYWITHDRAWALAD = 5;

  private static final int LAYOUT_MINEADFLOWSELFCUSTOM = 6;

  private static final int LAYOUT_MINEDIALOGINSTRUCTIONSWITHDRAWAL = 7;

  private static final int LAYOUT_MINEDIALOGWITHDRAWALRESULT = 8;

  /**
   * Maps a layout resource id to a local constant from 1 to 8; SparseIntArray returns 0 for an
   * absent key, which is why no constant uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_withdrawal, LAYOUT_ITEMRVWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login, LAYOUT_MINEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_withdrawal, LAYOUT_MINEACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_withdrawal_ad, LAYOUT_MINEACTIVITYWITHDRAWALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_ad_flow_self_custom, LAYOUT_MINEADFLOWSELFCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_instructions_withdrawal, LAYOUT_MINEDIALOGINSTRUCTIONSWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_withdrawal_result, LAYOUT_MINEDIALOGWITHDRAWALRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_rv_withdrawal gives 2 and reaches that case; a layout of another
    // module gives 0, skips the block and returns null so the caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this fails outright instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMINE: {
          // The tag must match exactly; any other value, such as one with a different numeric
          // suffix, falls to the exception below.
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVWITHDRAWAL: {
          if ("layout/item_rv_withdrawal_0".equals(tag)) {
            return new ItemRvWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGIN: {
          if ("layout/mine_activity_login_0".equals(tag)) {
            return new MineActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYWITHDRAWAL: {
          if ("layout/mine_activity_withdrawal_0".equals(tag)) {
            return new MineActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYWITHDRAWALAD: {
          if ("layout/mine_activity_withdrawal_ad_0".equals(tag)) {
            return new MineActivityWithdrawalAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_withdrawal_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEADFLOWSELFCUSTOM: {
          if ("layout/mine_ad_flow_self_custom_0".equals(tag)) {
            return new MineAdFlowSelfCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_ad_flow_self_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGINSTRUCTIONSWITHDRAWAL: {
          if ("layout/mine_dialog_instructions_withdrawal_0".equals(tag)) {
            return new MineDialogInstructionsWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_instructions_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGWITHDRAWALRESULT: {
          if ("layout/mine_dialog_withdrawal_result_0".equals(tag)) {
            return new MineDialogWithdrawalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_withdrawal_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still needs a tag on its first view, but no case builds a binding here, so
    // once the check passes the result is null.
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
    // Returns 0 for a null tag or for one absent from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 5 have names in this table; any other id, such as 2, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers are kept in the order added; capacity 4 matches the four entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrotia.appframework.DataBinderMapperImpl());
    result.add(new com.zalrotia.colorfulin.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built on first use, when the JVM initializes the class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "wallet");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tags checked in getDataBinder: the same eight tag strings, each mapped to
     * its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_mine_0", com.zalrotia.mine.R.layout.fragment_mine);
      sKeys.put("layout/item_rv_withdrawal_0", com.zalrotia.mine.R.layout.item_rv_withdrawal);
      sKeys.put("layout/mine_activity_login_0", com.zalrotia.mine.R.layout.mine_activity_login);
      sKeys.put("layout/mine_activity_withdrawal_0", com.zalrotia.mine.R.layout.mine_activity_withdrawal);
      sKeys.put("layout/mine_activity_withdrawal_ad_0", com.zalrotia.mine.R.layout.mine_activity_withdrawal_ad);
      sKeys.put("layout/mine_ad_flow_self_custom_0", com.zalrotia.mine.R.layout.mine_ad_flow_self_custom);
      sKeys.put("layout/mine_dialog_instructions_withdrawal_0", com.zalrotia.mine.R.layout.mine_dialog_instructions_withdrawal);
      sKeys.put("layout/mine_dialog_withdrawal_result_0", com.zalrotia.mine.R.layout.mine_dialog_withdrawal_result);
    }
  }
}
