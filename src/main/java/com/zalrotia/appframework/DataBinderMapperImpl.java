/*
 * Routes a data-binding request, made from a layout resource id and the inflated view's tag, to
 * the matching generated binding class. A static table turns each of fifteen layout ids into a
 * small local code. The single-view getDataBinder switches on that code and builds a binding only
 * when the view tag is the expected "layout/<name>_0" string. getLayoutId runs the other way, from
 * such a tag back to the layout id, through a lazily loaded map. Layout ids not in the table yield
 * null or zero, and collectDependencies names three further mappers from other modules.
 */
package com.zalrotia.appframework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.databinding.FragmentBlankBindingImpl;
import com.zalrotia.appframework.databinding.RbActivityJlrqBindingImpl;
import com.zalrotia.appframework.databinding.RbActivityTwcpBindingImpl;
import com.zalrotia.appframework.databinding.RbActivityWebBindingImpl;
import com.zalrotia.appframework.databinding.RbBaseviewLoadingBindingImpl;
import com.zalrotia.appframework.databinding.RbDialogAgreeProtocolBindingImpl;
import com.zalrotia.appframework.databinding.RbDialogGenderBindingImpl;
import com.zalrotia.appframework.databinding.RbDialogMistakeTouchBindingImpl;
import com.zalrotia.appframework.databinding.RbDialogTurntableGoldBindingImpl;
import com.zalrotia.appframework.databinding.RbDialogUpdateApp2BindingImpl;
import com.zalrotia.appframework.databinding.RbDialogUserProtocolAndPrivacyBindingImpl;
import com.zalrotia.appframework.databinding.RbDialogWithdrawalReminderBindingImpl;
import com.zalrotia.appframework.databinding.RbFragmentWebBindingImpl;
import com.zalrotia.appframework.databinding.RbTitlebarViewBindingImpl;
import com.zalrotia.appframework.databinding.RbTitlebarViewCyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at one because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout is not handled here; each code must be distinct and match a case
   * label below.
   */
  private static final int LAYOUT_FRAGMENTBLANK = 1;

  private static final int LAYOUT_RBACTIVITYJLRQ = 2;

  private static final int LAYOUT_RBACTIVITYTWCP = 3;

  private static final int LAYOUT_RBACTIVITYWEB = 4;

  private static final int LAYOUT_RBBASEVIEWLOADING = 5;

  private static final int LAYOUT_RBDIALOGAGREEPROTOCOL = 6;

  private static final int LAYOUT_RBDIALOGGENDER = 7;

  private static final int LAYOUT_RBDIALOGMISTAKETOUCH = 8;

  private static final int LAYOUT_RBDIALOGTURNTABLEGOLD = 9;

  private static final int LAYOUT_RBDIALOGUPDATEAPP2 = 10;

  private static final int LAYOUT_RBDIALOGUSERPROTOCOLANDPRIVACY = 11;

  private static final int LAYOUT_RBDIALOGWITHDRAWALREMINDER = 12;

  private static final int LAYOUT_RBFRAGMENTWEB = 13;

  private static final int LAYOUT_RBTITLEBARVIEW = 14;

  private static final int LAYOUT_RBTITLEBARVIEWCY = 15;

  /**
   * Capacity 15 matches the number of puts in the static block; adding a layout means a new
   * constant, a put here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class initialises, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_activity_jlrq, LAYOUT_RBACTIVITYJLRQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_activity_twcp, LAYOUT_RBACTIVITYTWCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_activity_web, LAYOUT_RBACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_baseview_loading, LAYOUT_RBBASEVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_dialog_agree_protocol, LAYOUT_RBDIALOGAGREEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_dialog_gender, LAYOUT_RBDIALOGGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_dialog_mistake_touch, LAYOUT_RBDIALOGMISTAKETOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_dialog_turntable_gold, LAYOUT_RBDIALOGTURNTABLEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_dialog_update_app2, LAYOUT_RBDIALOGUPDATEAPP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_dialog_user_protocol_and_privacy, LAYOUT_RBDIALOGUSERPROTOCOLANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_dialog_withdrawal_reminder, LAYOUT_RBDIALOGWITHDRAWALREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_fragment_web, LAYOUT_RBFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_titlebar_view, LAYOUT_RBTITLEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rb_titlebar_view_cy, LAYOUT_RBTITLEBARVIEWCY);
  }

  /**
   * Builds the binding for one root view: an unknown layout id falls through to null, a known id
   * with an untagged view throws RuntimeException, and a tag other than the expected string throws
   * IllegalArgumentException naming the layout. Example: for R.layout.rb_dialog_gender the lookup
   * gives 7, case LAYOUT_RBDIALOGGENDER checks that the tag equals "layout/rb_dialog_gender_0",
   * and a RbDialogGenderBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the lookup missed, so no tag check is made and the method returns null
    // at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before the switch because every case compares it to a fixed string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns or throws, and the table only yields codes 1 to 15, so control reaches
      // the final return only for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBLANK: {
          // Putting the constant first means a tag that is not a String simply fails the match and
          // reaches the throw below.
          if ("layout/fragment_blank_0".equals(tag)) {
            return new FragmentBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_RBACTIVITYJLRQ: {
          if ("layout/rb_activity_jlrq_0".equals(tag)) {
            return new RbActivityJlrqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_activity_jlrq is invalid. Received: " + tag);
        }
        case  LAYOUT_RBACTIVITYTWCP: {
          if ("layout/rb_activity_twcp_0".equals(tag)) {
            return new RbActivityTwcpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_activity_twcp is invalid. Received: " + tag);
        }
        case  LAYOUT_RBACTIVITYWEB: {
          if ("layout/rb_activity_web_0".equals(tag)) {
            return new RbActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_RBBASEVIEWLOADING: {
          if ("layout/rb_baseview_loading_0".equals(tag)) {
            return new RbBaseviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_baseview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_RBDIALOGAGREEPROTOCOL: {
          if ("layout/rb_dialog_agree_protocol_0".equals(tag)) {
            return new RbDialogAgreeProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_dialog_agree_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_RBDIALOGGENDER: {
          if ("layout/rb_dialog_gender_0".equals(tag)) {
            return new RbDialogGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_dialog_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_RBDIALOGMISTAKETOUCH: {
          if ("layout/rb_dialog_mistake_touch_0".equals(tag)) {
            return new RbDialogMistakeTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_dialog_mistake_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_RBDIALOGTURNTABLEGOLD: {
          if ("layout/rb_dialog_turntable_gold_0".equals(tag)) {
            return new RbDialogTurntableGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_dialog_turntable_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_RBDIALOGUPDATEAPP2: {
          if ("layout/rb_dialog_update_app2_0".equals(tag)) {
            return new RbDialogUpdateApp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_dialog_update_app2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RBDIALOGUSERPROTOCOLANDPRIVACY: {
          if ("layout/rb_dialog_user_protocol_and_privacy_0".equals(tag)) {
            return new RbDialogUserProtocolAndPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_dialog_user_protocol_and_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_RBDIALOGWITHDRAWALREMINDER: {
          if ("layout/rb_dialog_withdrawal_reminder_0".equals(tag)) {
            return new RbDialogWithdrawalReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_dialog_withdrawal_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_RBFRAGMENTWEB: {
          if ("layout/rb_fragment_web_0".equals(tag)) {
            return new RbFragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_RBTITLEBARVIEW: {
          if ("layout/rb_titlebar_view_0".equals(tag)) {
            return new RbTitlebarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_titlebar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBTITLEBARVIEWCY: {
          if ("layout/rb_titlebar_view_cy_0".equals(tag)) {
            return new RbTitlebarViewCyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_titlebar_view_cy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and for a known layout id only the first
   * view's tag is checked; no case builds a binding, so every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so this check must come before views[0]
    // is read.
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

  /**
   * Reverse lookup from a root tag such as "layout/rb_fragment_web_0" to R.layout.rb_fragment_web;
   * a null or unrecognised tag gives 0, the same not-found value the local codes avoid.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that class and fills its map, so the
    // HashMap is built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; only 0 is registered, so ids 1 to 5 from BR come back
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers from other modules in the order they are added: the androidx base adapters, the
   * com.chad library and the colorfulin framework module; capacity 3 fits these three.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrotia.colorfulin.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is created only on the first convertBrIdToString call;
   * it holds only the _all entry at id 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for tag-to-layout entries; each key is the tag string checked in getDataBinder
   * for the same layout, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/fragment_blank_0", R.layout.fragment_blank);
      sKeys.put("layout/rb_activity_jlrq_0", R.layout.rb_activity_jlrq);
      sKeys.put("layout/rb_activity_twcp_0", R.layout.rb_activity_twcp);
      sKeys.put("layout/rb_activity_web_0", R.layout.rb_activity_web);
      sKeys.put("layout/rb_baseview_loading_0", R.layout.rb_baseview_loading);
      sKeys.put("layout/rb_dialog_agree_protocol_0", R.layout.rb_dialog_agree_protocol);
      sKeys.put("layout/rb_dialog_gender_0", R.layout.rb_dialog_gender);
      sKeys.put("layout/rb_dialog_mistake_touch_0", R.layout.rb_dialog_mistake_touch);
      sKeys.put("layout/rb_dialog_turntable_gold_0", R.layout.rb_dialog_turntable_gold);
      sKeys.put("layout/rb_dialog_update_app2_0", R.layout.rb_dialog_update_app2);
      sKeys.put("layout/rb_dialog_user_protocol_and_privacy_0", R.layout.rb_dialog_user_protocol_and_privacy);
      sKeys.put("layout/rb_dialog_withdrawal_reminder_0", R.layout.rb_dialog_withdrawal_reminder);
      sKeys.put("layout/rb_fragment_web_0", R.layout.rb_fragment_web);
      sKeys.put("layout/rb_titlebar_view_0", R.layout.rb_titlebar_view);
      sKeys.put("layout/rb_titlebar_view_cy_0", R.layout.rb_titlebar_view_cy);
    }
  }
}
