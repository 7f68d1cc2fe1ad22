/*
 * Connects this module's layout resources to their generated binding classes for the data-binding
 * runtime. A layout resource id is first turned into a local constant from 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from such a tag string back to the resource id, and convertBrIdToString turns a variable id into
 * its name. collectDependencies returns the mappers of four other modules alongside this one.
 */
package com.zalrotia.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.message.databinding.MsgActivityGroupBindingImpl;
import com.zalrotia.message.databinding.MsgActivityInstallBindingImpl;
import com.zalrotia.message.databinding.MsgActivityOpenRedbagBindingImpl;
import com.zalrotia.message.databinding.MsgActivitySystemMsgListBindingImpl;
import com.zalrotia.message.databinding.MsgDialogFragmentRedbagBindingImpl;
import com.zalrotia.message.databinding.MsgDialogGameRewardBindingImpl;
import com.zalrotia.message.databinding.MsgFragmentMsgHomeBindingImpl;
import com.zalrotia.message.databinding.MsgItemHomeBannerBindingImpl;
import com.zalrotia.message.databinding.MsgItemHomeGroupBindingImpl;
import com.zalrotia.message.databinding.MsgItemOpenRedbagBindingImpl;
import com.zalrotia.message.databinding.MsgItemOtherGameBindingImpl;
import com.zalrotia.message.databinding.MsgItemOtherMsgBindingImpl;
import com.zalrotia.message.databinding.MsgItemOtherRedbagBindingImpl;
import com.zalrotia.message.databinding.MsgItemSelfMsgBindingImpl;
import com.zalrotia.message.databinding.MsgItemSystemMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups read the static tables declared below, so any instance
 * gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and local ids start at 1, so a
    // layout that belongs to another module skips the whole block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout the view was inflated from; without it the binding class
      // cannot be checked, so a known layout with an untagged root is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string of its own layout, for example a view tagged
      // "layout/msg_item_self_msg_0" that arrives for msg_item_other_msg throws
      // IllegalArgumentException instead of getting a binding built over the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_MSGACTIVITYGROUP: {
          if ("layout/msg_activity_group_0".equals(tag)) {
            return new MsgActivityGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYINSTALL: {
          if ("layout/msg_activity_install_0".equals(tag)) {
            return new MsgActivityInstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_install is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYOPENREDBAG: {
          if ("layout/msg_activity_open_redbag_0".equals(tag)) {
            return new MsgActivityOpenRedbagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_open_redbag is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYSYSTEMMSGLIST: {
          if ("layout/msg_activity_system_msg_list_0".equals(tag)) {
            return new MsgActivitySystemMsgListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_system_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGFRAGMENTREDBAG: {
          if ("layout/msg_dialog_fragment_redbag_0".equals(tag)) {
            return new MsgDialogFragmentRedbagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_fragment_redbag is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGGAMEREWARD: {
          if ("layout/msg_dialog_game_reward_0".equals(tag)) {
            return new MsgDialogGameRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_game_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTMSGHOME: {
          if ("layout/msg_fragment_msg_home_0".equals(tag)) {
            return new MsgFragmentMsgHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_msg_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMHOMEBANNER: {
          if ("layout/msg_item_home_banner_0".equals(tag)) {
            return new MsgItemHomeBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMHOMEGROUP: {
          if ("layout/msg_item_home_group_0".equals(tag)) {
            return new MsgItemHomeGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_home_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMOPENREDBAG: {
          if ("layout/msg_item_open_redbag_0".equals(tag)) {
            return new MsgItemOpenRedbagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_open_redbag is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMOTHERGAME: {
          if ("layout/msg_item_other_game_0".equals(tag)) {
            return new MsgItemOtherGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_other_game is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMOTHERMSG: {
          if ("layout/msg_item_other_msg_0".equals(tag)) {
            return new MsgItemOtherMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_other_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMOTHERREDBAG: {
          if ("layout/msg_item_other_redbag_0".equals(tag)) {
            return new MsgItemOtherRedbagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_other_redbag is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMSELFMSG: {
          if ("layout/msg_item_self_msg_0".equals(tag)) {
            return new MsgItemSelfMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_self_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMSYSTEMMSG: {
          if ("layout/msg_item_system_msg_0".equals(tag)) {
            return new MsgItemSystemMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_system_msg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local
    // id from 1 to 15 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root variant: a null or empty array gives null before any lookup, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, but no layout here is built from
    // several roots, so after that check the method always returns null.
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
    // A null tag gives 0, the same answer as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing means an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id that was not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below; the list is new on each
    // call, so callers may change it freely.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrotia.appframework.DataBinderMapperImpl());
    result.add(new com.zalrotia.colorfulin.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * The local ids run from 1 to 15 so that 0 can stand for "not a layout of this module" in
   * INTERNAL_LAYOUT_ID_LOOKUP and in getDataBinder.
   */
  private static final int LAYOUT_MSGACTIVITYGROUP = 1;

  private static final int LAYOUT_MSGACTIVITYINSTALL = 2;

  private static final int LAYOUT_MSGACTIVITYOPENREDBAG = 3;

  private static final int LAYOUT_MSGACTIVITYSYSTEMMSGLIST = 4;

  private static final int LAYOUT_MSGDIALOGFRAGMENTREDBAG = 5;

  private static final int LAYOUT_MSGDIALOGGAMEREWARD = 6;

  private static final int LAYOUT_MSGFRAGMENTMSGHOME = 7;

  private static final int LAYOUT_MSGITEMHOMEBANNER = 8;

  private static final int LAYOUT_MSGITEMHOMEGROUP = 9;

  private static final int LAYOUT_MSGITEMOPENREDBAG = 10;

  private static final int LAYOUT_MSGITEMOTHERGAME = 11;

  private static final int LAYOUT_MSGITEMOTHERMSG = 12;

  private static final int LAYOUT_MSGITEMOTHERREDBAG = 13;

  private static final int LAYOUT_MSGITEMSELFMSG = 14;

  private static final int LAYOUT_MSGITEMSYSTEMMSG = 15;

  /**
   * Keyed by the R.layout resource id and valued with the local constants above, sized for the 15
   * layouts; getDataBinder depends on every value stored here having a matching case in its
   * switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_group, LAYOUT_MSGACTIVITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_install, LAYOUT_MSGACTIVITYINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_open_redbag, LAYOUT_MSGACTIVITYOPENREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_system_msg_list, LAYOUT_MSGACTIVITYSYSTEMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_fragment_redbag, LAYOUT_MSGDIALOGFRAGMENTREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_game_reward, LAYOUT_MSGDIALOGGAMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_msg_home, LAYOUT_MSGFRAGMENTMSGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_home_banner, LAYOUT_MSGITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_home_group, LAYOUT_MSGITEMHOMEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_open_redbag, LAYOUT_MSGITEMOPENREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_other_game, LAYOUT_MSGITEMOTHERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_other_msg, LAYOUT_MSGITEMOTHERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_other_redbag, LAYOUT_MSGITEMOTHERREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_self_msg, LAYOUT_MSGITEMSELFMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_system_msg, LAYOUT_MSGITEMSYSTEMMSG);
  }

  /**
   * Names for the data-binding variable ids 0 to 4, read only by convertBrIdToString; as a nested
   * class, it fills its array the first time that method runs rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Message");
      sKeys.put(2, "item");
      sKeys.put(3, "message");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string maps to its layout resource
   * id, read by getLayoutId. A lookup must match the string exactly, including the "layout/"
   * prefix and the "_0" suffix, and the table is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/msg_activity_group_0", R.layout.msg_activity_group);
      sKeys.put("layout/msg_activity_install_0", R.layout.msg_activity_install);
      sKeys.put("layout/msg_activity_open_redbag_0", R.layout.msg_activity_open_redbag);
      sKeys.put("layout/msg_activity_system_msg_list_0", R.layout.msg_activity_system_msg_list);
      sKeys.put("layout/msg_dialog_fragment_redbag_0", R.layout.msg_dialog_fragment_redbag);
      sKeys.put("layout/msg_dialog_game_reward_0", R.layout.msg_dialog_game_reward);
      sKeys.put("layout/msg_fragment_msg_home_0", R.layout.msg_fragment_msg_home);
      sKeys.put("layout/msg_item_home_banner_0", R.layout.msg_item_home_banner);
      sKeys.put("layout/msg_item_home_group_0", R.layout.msg_item_home_group);
      sKeys.put("layout/msg_item_open_redbag_0", R.layout.msg_item_open_redbag);
      sKeys.put("layout/msg_item_other_game_0", R.layout.msg_item_other_game);
      sKeys.put("layout/msg_item_other_msg_0", R.layout.msg_item_other_msg);
      sKeys.put("layout/msg_item_other_redbag_0", R.layout.msg_item_other_redbag);
      sKeys.put("layout/msg_item_self_msg_0", R.layout.msg_item_self_msg);
      sKeys.put("layout/msg_item_system_msg_0", R.layout.msg_item_system_msg);
    }
  }
}
