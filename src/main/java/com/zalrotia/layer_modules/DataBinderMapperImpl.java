/*
 * Translates Android layout resource ids and root-view tag strings into binding classes of the
 * androidx data binding library, for the screens, dialogs, fragments and list items of this
 * module. A static table first turns each R.layout id into a small local number from 1 to 35.
 * getDataBinder switches on that number, checks the view's tag against the one expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the other way,
 * from tag string to R.layout id, and convertBrIdToString turns a bindable property id into its
 * name; each reads a nested holder class whose table is filled on first use. collectDependencies
 * hands back the mappers of other modules and libraries, and the layout lookup, the switch cases
 * and the tag table must all list the same layouts to stay consistent.
 */
package com.zalrotia.layer_modules;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.layer_modules.databinding.ActivityCreateResultBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivityMainGuideBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivityOpusDetailBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivitySelectPhotosBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivitySelectPhotosFristGuideBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivitySelectPhotosSecondGuideBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivitySettingBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivitySplashBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivityTemplateDetailBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivityTemplateDetailsGuideBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivityWebViewLayoutBindingImpl;
import com.zalrotia.layer_modules.databinding.ActivityWechatLoginBindingImpl;
import com.zalrotia.layer_modules.databinding.DialogConvertMp4BindingImpl;
import com.zalrotia.layer_modules.databinding.DialogDeleteMineWorksHintBindingImpl;
import com.zalrotia.layer_modules.databinding.DialogMineFragmentShareBindingImpl;
import com.zalrotia.layer_modules.databinding.DialogNotFoundBindingImpl;
import com.zalrotia.layer_modules.databinding.DialogRenderMp4BindingImpl;
import com.zalrotia.layer_modules.databinding.DialogSelectPhotosHintBindingImpl;
import com.zalrotia.layer_modules.databinding.DialogShareHintBindingImpl;
import com.zalrotia.layer_modules.databinding.DialogUserProtocolAndPrivacyBindingImpl;
import com.zalrotia.layer_modules.databinding.FooterTemplatepagingBindingImpl;
import com.zalrotia.layer_modules.databinding.FragmentHomeBindingImpl;
import com.zalrotia.layer_modules.databinding.FragmentMienOpuslistPagingBindingImpl;
import com.zalrotia.layer_modules.databinding.FragmentMineBindingImpl;
import com.zalrotia.layer_modules.databinding.FragmentTemplatePagingBindingImpl;
import com.zalrotia.layer_modules.databinding.ItemAllPhotosBindingImpl;
import com.zalrotia.layer_modules.databinding.ItemBaseviewErrorDefaultBindingImpl;
import com.zalrotia.layer_modules.databinding.ItemBaseviewLoadingBindingImpl;
import com.zalrotia.layer_modules.databinding.ItemFragmentMineBindingImpl;
import com.zalrotia.layer_modules.databinding.ItemRvShareBindingImpl;
import com.zalrotia.layer_modules.databinding.ItemRvTemplateBindingImpl;
import com.zalrotia.layer_modules.databinding.ItemRvTemplateDetailBindingImpl;
import com.zalrotia.layer_modules.databinding.ItemSelectedPhotosBindingImpl;
import com.zalrotia.layer_modules.databinding.MineDialogUpdateAppBindingImpl;
import com.zalrotia.layer_modules.databinding.TitlebarViewCyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one query, and for a layout id or tag it does not know it returns null or
 * 0 instead of throwing. Only a known layout with a missing or wrong tag raises an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key. That reserves 0
   * to mean "not a layout of this module", and both getDataBinder overloads test for a value above
   * 0.
   */
  private static final int LAYOUT_ACTIVITYCREATERESULT = 1;

  private static final int LAYOUT_ACTIVITYMAINGUIDE = 2;

  private static final int LAYOUT_ACTIVITYOPUSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYSELECTPHOTOS = 4;

  private static final int LAYOUT_ACTIVITYSELECTPHOTOSFRISTGUIDE = 5;

  private static final int LAYOUT_ACTIVITYSELECTPHOTOSSECONDGUIDE = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAILSGUIDE = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEWLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 12;

  private static final int LAYOUT_DIALOGCONVERTMP4 = 13;

  private static final int LAYOUT_DIALOGDELETEMINEWORKSHINT = 14;

  private static final int LAYOUT_DIALOGMINEFRAGMENTSHARE = 15;

  private static final int LAYOUT_DIALOGNOTFOUND = 16;

  private static final int LAYOUT_DIALOGRENDERMP4 = 17;

  private static final int LAYOUT_DIALOGSELECTPHOTOSHINT = 18;

  private static final int LAYOUT_DIALOGSHAREHINT = 19;

  private static final int LAYOUT_DIALOGUSERPROTOCOLANDPRIVACY = 20;

  private static final int LAYOUT_FOOTERTEMPLATEPAGING = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTMIENOPUSLISTPAGING = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTTEMPLATEPAGING = 25;

  private static final int LAYOUT_ITEMALLPHOTOS = 26;

  private static final int LAYOUT_ITEMBASEVIEWERRORDEFAULT = 27;

  private static final int LAYOUT_ITEMBASEVIEWLOADING = 28;

  private static final int LAYOUT_ITEMFRAGMENTMINE = 29;

  private static final int LAYOUT_ITEMRVSHARE = 30;

  private static final int LAYOUT_ITEMRVTEMPLATE = 31;

  private static final int LAYOUT_ITEMRVTEMPLATEDETAIL = 32;

  private static final int LAYOUT_ITEMSELECTEDPHOTOS = 33;

  private static final int LAYOUT_MINEDIALOGUPDATEAPP = 34;

  /**
   * The highest local id, 35, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_TITLEBARVIEWCY = 35;

  /**
   * Keys are R.layout resource ids, which are large and not contiguous; values are the dense local
   * ids that the switch in getDataBinder branches on. The table is filled once when the class is
   * initialized and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout with its constant. A layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, otherwise lookups for it end in null
    // or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_result, LAYOUT_ACTIVITYCREATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_guide, LAYOUT_ACTIVITYMAINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opus_detail, LAYOUT_ACTIVITYOPUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photos, LAYOUT_ACTIVITYSELECTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photos_frist_guide, LAYOUT_ACTIVITYSELECTPHOTOSFRISTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photos_second_guide, LAYOUT_ACTIVITYSELECTPHOTOSSECONDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_detail, LAYOUT_ACTIVITYTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_details_guide, LAYOUT_ACTIVITYTEMPLATEDETAILSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_layout, LAYOUT_ACTIVITYWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convert_mp4, LAYOUT_DIALOGCONVERTMP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_mine_works_hint, LAYOUT_DIALOGDELETEMINEWORKSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_fragment_share, LAYOUT_DIALOGMINEFRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_found, LAYOUT_DIALOGNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_render_mp4, LAYOUT_DIALOGRENDERMP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photos_hint, LAYOUT_DIALOGSELECTPHOTOSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_hint, LAYOUT_DIALOGSHAREHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_protocol_and_privacy, LAYOUT_DIALOGUSERPROTOCOLANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_templatepaging, LAYOUT_FOOTERTEMPLATEPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mien_opuslist_paging, LAYOUT_FRAGMENTMIENOPUSLISTPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_paging, LAYOUT_FRAGMENTTEMPLATEPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_photos, LAYOUT_ITEMALLPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baseview_error_default, LAYOUT_ITEMBASEVIEWERRORDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baseview_loading, LAYOUT_ITEMBASEVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_mine, LAYOUT_ITEMFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_share, LAYOUT_ITEMRVSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_template, LAYOUT_ITEMRVTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_template_detail, LAYOUT_ITEMRVTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_photos, LAYOUT_ITEMSELECTEDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_update_app, LAYOUT_MINEDIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_view_cy, LAYOUT_TITLEBARVIEWCY);
  }

  /**
   * Builds the binding for a single-root layout in two steps: layoutId is narrowed to a local id,
   * then the view's tag must match the one tag string that layout accepts. For example,
   * R.layout.fragment_home maps to 22, and a view tagged "layout/fragment_home_0" yields a new
   * FragmentHomeBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips every check so the method returns null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method never
      // requires views of other modules' layouts to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag is treated as an error rather than as an unknown
        // layout, so it throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, construct on a match,
      // throw on anything else. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATERESULT: {
          // The literal is the receiver of equals, so a tag that is not a String, or is a String
          // for another layout, simply fails the test and reaches the throw.
          if ("layout/activity_create_result_0".equals(tag)) {
            // Each match constructs a new binding object and nothing is cached in this mapper, so
            // two calls for the same view return two distinct instances.
            return new ActivityCreateResultBindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_create_result with tag "layout/activity_setting_0"
          // fails the test and throws with the received tag in the message, rather than building
          // ActivitySettingBindingImpl.
          throw new IllegalArgumentException("The tag for activity_create_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINGUIDE: {
          if ("layout/activity_main_guide_0".equals(tag)) {
            return new ActivityMainGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPUSDETAIL: {
          if ("layout/activity_opus_detail_0".equals(tag)) {
            return new ActivityOpusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTOS: {
          if ("layout/activity_select_photos_0".equals(tag)) {
            return new ActivitySelectPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTOSFRISTGUIDE: {
          if ("layout/activity_select_photos_frist_guide_0".equals(tag)) {
            return new ActivitySelectPhotosFristGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photos_frist_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTOSSECONDGUIDE: {
          if ("layout/activity_select_photos_second_guide_0".equals(tag)) {
            return new ActivitySelectPhotosSecondGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photos_second_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEDETAIL: {
          if ("layout/activity_template_detail_0".equals(tag)) {
            return new ActivityTemplateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEDETAILSGUIDE: {
          if ("layout/activity_template_details_guide_0".equals(tag)) {
            return new ActivityTemplateDetailsGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_details_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWLAYOUT: {
          if ("layout/activity_web_view_layout_0".equals(tag)) {
            return new ActivityWebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATLOGIN: {
          if ("layout/activity_wechat_login_0".equals(tag)) {
            return new ActivityWechatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERTMP4: {
          if ("layout/dialog_convert_mp4_0".equals(tag)) {
            return new DialogConvertMp4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_convert_mp4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEMINEWORKSHINT: {
          if ("layout/dialog_delete_mine_works_hint_0".equals(tag)) {
            return new DialogDeleteMineWorksHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_mine_works_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEFRAGMENTSHARE: {
          if ("layout/dialog_mine_fragment_share_0".equals(tag)) {
            return new DialogMineFragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTFOUND: {
          if ("layout/dialog_not_found_0".equals(tag)) {
            return new DialogNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENDERMP4: {
          if ("layout/dialog_render_mp4_0".equals(tag)) {
            return new DialogRenderMp4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_render_mp4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPHOTOSHINT: {
          if ("layout/dialog_select_photos_hint_0".equals(tag)) {
            return new DialogSelectPhotosHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_photos_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREHINT: {
          if ("layout/dialog_share_hint_0".equals(tag)) {
            return new DialogShareHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPROTOCOLANDPRIVACY: {
          if ("layout/dialog_user_protocol_and_privacy_0".equals(tag)) {
            return new DialogUserProtocolAndPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_protocol_and_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERTEMPLATEPAGING: {
          if ("layout/footer_templatepaging_0".equals(tag)) {
            return new FooterTemplatepagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_templatepaging is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIENOPUSLISTPAGING: {
          if ("layout/fragment_mien_opuslist_paging_0".equals(tag)) {
            return new FragmentMienOpuslistPagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mien_opuslist_paging is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATEPAGING: {
          if ("layout/fragment_template_paging_0".equals(tag)) {
            return new FragmentTemplatePagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_paging is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLPHOTOS: {
          if ("layout/item_all_photos_0".equals(tag)) {
            return new ItemAllPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEVIEWERRORDEFAULT: {
          if ("layout/item_baseview_error_default_0".equals(tag)) {
            return new ItemBaseviewErrorDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baseview_error_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEVIEWLOADING: {
          if ("layout/item_baseview_loading_0".equals(tag)) {
            return new ItemBaseviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baseview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTMINE: {
          if ("layout/item_fragment_mine_0".equals(tag)) {
            return new ItemFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVSHARE: {
          if ("layout/item_rv_share_0".equals(tag)) {
            return new ItemRvShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVTEMPLATE: {
          if ("layout/item_rv_template_0".equals(tag)) {
            return new ItemRvTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVTEMPLATEDETAIL: {
          if ("layout/item_rv_template_detail_0".equals(tag)) {
            return new ItemRvTemplateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_template_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDPHOTOS: {
          if ("layout/item_selected_photos_0".equals(tag)) {
            return new ItemSelectedPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGUPDATEAPP: {
          if ("layout/mine_dialog_update_app_0".equals(tag)) {
            return new MineDialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_update_app is invalid. Received: " + tag);
        }
        // Last case, local id 35. A local id without a case would leave the switch and reach the
        // null return below.
        case  LAYOUT_TITLEBARVIEWCY: {
          if ("layout/titlebar_view_cy_0".equals(tag)) {
            return new TitlebarViewCyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_view_cy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in the lookup table; null signals that this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Serves layouts whose inflation yields several root views. It validates the first view's tag
   * for a known layout but constructs nothing, so it returns null on every path that does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] is read only when at least one
    // view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload: a known layout whose first view has no tag
        // throws.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder, mapping a tag string to its R.layout id. For
   * example, "layout/dialog_not_found_0" gives R.layout.dialog_not_found, while an unlisted tag or
   * a null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never causes InnerLayoutIdLookup to be loaded and its
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, which runs its static block and
    // fills all 35 entries; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight into the int
    // result would throw NullPointerException, so it is mapped to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id in InnerBrLookup: 0 gives "_all", 1 gives
   * "viewModel", and any other id gives null, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes the holder class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one builds on, so layouts and property ids
   * defined there can be resolved through them. Six mappers are added, matching the initial
   * capacity, and each call builds a new list holding new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Fully qualified names are required because each of these classes has the same simple name as
    // this class, DataBinderMapperImpl, so none of them can be imported here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalrotia.framework.DataBinderMapperImpl());
    result.add(new com.zalrotia.layer_ability.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Nesting it means the table is filled only on the
   * first convertBrIdToString call, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are bindable property ids and values are their names. Id 0 is named "_all", and
      // "viewModel" is the only other property registered here.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table, loaded on the first getLayoutId call with a non-null
   * tag. Its keys are the same strings that getDataBinder tests, so an entry here and the matching
   * case there must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", and its value is the
      // R.layout id of that same layout. Passing that id through INTERNAL_LAYOUT_ID_LOOKUP
      // therefore leads back to the local id whose case accepts this tag.
      sKeys.put("layout/activity_create_result_0", R.layout.activity_create_result);
      sKeys.put("layout/activity_main_guide_0", R.layout.activity_main_guide);
      sKeys.put("layout/activity_opus_detail_0", R.layout.activity_opus_detail);
      sKeys.put("layout/activity_select_photos_0", R.layout.activity_select_photos);
      sKeys.put("layout/activity_select_photos_frist_guide_0", R.layout.activity_select_photos_frist_guide);
      sKeys.put("layout/activity_select_photos_second_guide_0", R.layout.activity_select_photos_second_guide);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_template_detail_0", R.layout.activity_template_detail);
      sKeys.put("layout/activity_template_details_guide_0", R.layout.activity_template_details_guide);
      sKeys.put("layout/activity_web_view_layout_0", R.layout.activity_web_view_layout);
      sKeys.put("layout/activity_wechat_login_0", R.layout.activity_wechat_login);
      sKeys.put("layout/dialog_convert_mp4_0", R.layout.dialog_convert_mp4);
      sKeys.put("layout/dialog_delete_mine_works_hint_0", R.layout.dialog_delete_mine_works_hint);
      sKeys.put("layout/dialog_mine_fragment_share_0", R.layout.dialog_mine_fragment_share);
      sKeys.put("layout/dialog_not_found_0", R.layout.dialog_not_found);
      sKeys.put("layout/dialog_render_mp4_0", R.layout.dialog_render_mp4);
      sKeys.put("layout/dialog_select_photos_hint_0", R.layout.dialog_select_photos_hint);
      sKeys.put("layout/dialog_share_hint_0", R.layout.dialog_share_hint);
      sKeys.put("layout/dialog_user_protocol_and_privacy_0", R.layout.dialog_user_protocol_and_privacy);
      sKeys.put("layout/footer_templatepaging_0", R.layout.footer_templatepaging);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mien_opuslist_paging_0", R.layout.fragment_mien_opuslist_paging);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_template_paging_0", R.layout.fragment_template_paging);
      sKeys.put("layout/item_all_photos_0", R.layout.item_all_photos);
      sKeys.put("layout/item_baseview_error_default_0", R.layout.item_baseview_error_default);
      sKeys.put("layout/item_baseview_loading_0", R.layout.item_baseview_loading);
      sKeys.put("layout/item_fragment_mine_0", R.layout.item_fragment_mine);
      sKeys.put("layout/item_rv_share_0", R.layout.item_rv_share);
      sKeys.put("layout/item_rv_template_0", R.layout.item_rv_template);
      sKeys.put("layout/item_rv_template_detail_0", R.layout.item_rv_template_detail);
      sKeys.put("layout/item_selected_photos_0", R.layout.item_selected_photos);
      sKeys.put("layout/mine_dialog_update_app_0", R.layout.mine_dialog_update_app);
      // Last entry, bringing the total to 35, which matches the initial capacity and the size of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/titlebar_view_cy_0", R.layout.titlebar_view_cy);
    }
  }
}
