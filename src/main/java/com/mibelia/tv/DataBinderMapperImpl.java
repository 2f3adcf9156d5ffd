/*
 * Maps the app's data-bound layouts to their generated binding classes. A static table turns each
 * layout resource id into a local number from 1 to 34. getDataBinder uses that number to pick a
 * binding class after checking the root view's tag. getLayoutId goes the other way, resolving a
 * tag back to a layout id through reflection on R.layout and the same table. Ids missing from the
 * table produce null or 0, and collectDependencies supplies two library mappers that the data
 * binding runtime also consults.
 */
package com.mibelia.tv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityBaseBinding;
import databinding.AdvertImgActivityBinding;
import databinding.AppQrCodeDialogBinding;
import databinding.CollectionFragmentBinding;
import databinding.FragmentBaseBinding;
import databinding.HistoryCollectionActivityBinding;
import databinding.HistoryFragmentBinding;
import databinding.LoginFragmentBinding;
import databinding.MainActivityBinding;
import databinding.MineFragmentBinding;
import databinding.RecommendContentFragmentBinding;
import databinding.RegActiveFragmentBinding;
import databinding.RegFragmentBinding;
import databinding.SearchActivityBinding;
import databinding.SettingsActivityBinding;
import databinding.SplashActivityBinding;
import databinding.StartAdvertActivityBinding;
import databinding.TypeContentFragmentBinding;
import databinding.VideoDetailActivityBinding;
import databinding.VideoDetailFullPlayerBottomControlBarBinding;
import databinding.VideoDetailFullPlayerBottomControlBarPlayerBinding;
import databinding.VideoDetailFullPlayerBottomControlBarRateBinding;
import databinding.VideoDetailFullPlayerBottomControlBarSectionBinding;
import databinding.VideoDetailFullPlayerErrorViewBinding;
import databinding.VideoDetailFullPlayerLoadingViewBinding;
import databinding.VideoDetailFullPlayerNoPermissionViewBinding;
import databinding.VideoDetailFullPlayerProcessBarBinding;
import databinding.VideoDetailFullPlayerTopBarBinding;
import databinding.VideoDetailNormalChangePlayerDialogBinding;
import databinding.VideoDetailNormalPlayerBottomBarBinding;
import databinding.VideoDetailNormalPlayerErrorViewBinding;
import databinding.VideoDetailNormalPlayerLoadingViewBinding;
import databinding.VideoDetailNormalPlayerNoPermissionViewBinding;
import databinding.WebviewActivityBinding;

/**
 * Holds no state apart from the static table, which is filled once when the class loads and only
 * read afterwards, so one instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids, and values are the local numbers that select a switch case below; 34 is
   * only the initial capacity. A missing key reads back as 0, which is why every lookup tests for
   * a value greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Adding a layout takes an entry here plus a case with the same number in the single-view
    // getDataBinder; for example main_activity maps to 9, and case 9 expects the tag
    // layout/main_activity_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advert_img_activity, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_qr_code_dialog, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_collection_activity, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_content_fragment, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reg_active_fragment, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reg_fragment, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_advert_activity, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_content_fragment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_activity, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_bottom_control_bar, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_bottom_control_bar_player, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_bottom_control_bar_rate, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_bottom_control_bar_section, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_error_view, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_loading_view, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_no_permission_view, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_process_bar, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_full_player_top_bar, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_normal_change_player_dialog, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_normal_player_bottom_bar, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_normal_player_error_view, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_normal_player_loading_view, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_normal_player_no_permission_view, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, 34);
  }

  /**
   * The base adapters mapper and the com.chad.library mapper are returned to the data binding
   * runtime, which queries them for layouts this table lacks; this class itself never calls
   * either.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for exactly the two mappers added next, so a caller
    // that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup: layout id to local number, then a root tag check, then a new binding
   * wrapping the view with the given component. A failed tag check throws, and an unmapped id
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id not in the table yields 0, so the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object, so a tag that is not a String fails every
      // equals test and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // Only views of mapped layouts must carry a tag; a missing one is a RuntimeException rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table holds, 1 to 34, has a case, and every case either returns or throws,
      // so control leaves this switch only by those two routes and never reaches the final return
      // null.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, layout name plus _0; a view tagged layout/mine_fragment_0
          // but passed with the activity_base id throws instead of being bound.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(bindingComponent, view);
          }
          // The message names the expected layout and the tag actually received, which identifies
          // the mismatched pair.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/advert_img_activity_0".equals(tag)) {
            return new AdvertImgActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for advert_img_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/app_qr_code_dialog_0".equals(tag)) {
            return new AppQrCodeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_qr_code_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/collection_fragment_0".equals(tag)) {
            return new CollectionFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collection_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/history_collection_activity_0".equals(tag)) {
            return new HistoryCollectionActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_collection_activity is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/history_fragment_0".equals(tag)) {
            return new HistoryFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/recommend_content_fragment_0".equals(tag)) {
            return new RecommendContentFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recommend_content_fragment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/reg_active_fragment_0".equals(tag)) {
            return new RegActiveFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reg_active_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/reg_fragment_0".equals(tag)) {
            return new RegFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reg_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/start_advert_activity_0".equals(tag)) {
            return new StartAdvertActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start_advert_activity is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/type_content_fragment_0".equals(tag)) {
            return new TypeContentFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for type_content_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/video_detail_activity_0".equals(tag)) {
            return new VideoDetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_activity is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/video_detail_full_player_bottom_control_bar_0".equals(tag)) {
            return new VideoDetailFullPlayerBottomControlBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_bottom_control_bar is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/video_detail_full_player_bottom_control_bar_player_0".equals(tag)) {
            return new VideoDetailFullPlayerBottomControlBarPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_bottom_control_bar_player is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/video_detail_full_player_bottom_control_bar_rate_0".equals(tag)) {
            return new VideoDetailFullPlayerBottomControlBarRateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_bottom_control_bar_rate is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/video_detail_full_player_bottom_control_bar_section_0".equals(tag)) {
            return new VideoDetailFullPlayerBottomControlBarSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_bottom_control_bar_section is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/video_detail_full_player_error_view_0".equals(tag)) {
            return new VideoDetailFullPlayerErrorViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_error_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/video_detail_full_player_loading_view_0".equals(tag)) {
            return new VideoDetailFullPlayerLoadingViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_loading_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/video_detail_full_player_no_permission_view_0".equals(tag)) {
            return new VideoDetailFullPlayerNoPermissionViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_no_permission_view is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/video_detail_full_player_process_bar_0".equals(tag)) {
            return new VideoDetailFullPlayerProcessBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_process_bar is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/video_detail_full_player_top_bar_0".equals(tag)) {
            return new VideoDetailFullPlayerTopBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_full_player_top_bar is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/video_detail_normal_change_player_dialog_0".equals(tag)) {
            return new VideoDetailNormalChangePlayerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_normal_change_player_dialog is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/video_detail_normal_player_bottom_bar_0".equals(tag)) {
            return new VideoDetailNormalPlayerBottomBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_normal_player_bottom_bar is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/video_detail_normal_player_error_view_0".equals(tag)) {
            return new VideoDetailNormalPlayerErrorViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_normal_player_error_view is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/video_detail_normal_player_loading_view_0".equals(tag)) {
            return new VideoDetailNormalPlayerLoadingViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_normal_player_loading_view is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/video_detail_normal_player_no_permission_view_0".equals(tag)) {
            return new VideoDetailNormalPlayerNoPermissionViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_normal_player_no_permission_view is invalid. Received: " + tag);
        }
        // Last case; its number matches the table's final put and the initial capacity of 34.
        case  34: {
          if ("layout/webview_activity_0".equals(tag)) {
            return new WebviewActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table; the null lets the runtime try the dependency mappers
    // instead.
    return null;
  }

  /**
   * Multi-root overload: every path returns null or throws, and nothing past views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view form; an unmapped id also returns null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped layout this only insists on a tag on the first view, then falls through to null
    // as well, so this overload never returns a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view form, so a missing tag looks alike from either entry
        // point.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id for a root's tag ("layout/<name>_0"), or 0 when no layout in the table carries
   * that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Any string that both starts with layout/ and ends with _0 is at least 9 characters long,
    // since the slash and the underscore cannot overlap, so the substring bounds below are never
    // negative.
    if(tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // The layout name is resolved by reflection on R.layout rather than by a stored name table, so
    // each call does a field lookup.
    try {
      // Cutting 7 characters (layout/) from the front and 2 (_0) from the back turns
      // layout/main_activity_0 into main_activity; getInt(null) reads that static field of
      // R.layout.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The field may exist for a layout that has no entry in the table; the check returns 0 for
      // those, so only the 34 mapped layouts resolve.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch(ReflectiveOperationException e) {
      // An unknown name lands here as 0; for example layout/_0 leaves an empty field name, and
      // getField throws NoSuchFieldException.
      return 0;
    }
  }

  /**
   * These layouts declare no variables, so only the id 0 (_all) has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, including a negative one, gets null rather than an exception.
    return localId == 0 ? "_all" : null;
  }
}
