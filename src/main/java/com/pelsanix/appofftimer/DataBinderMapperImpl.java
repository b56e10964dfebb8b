/*
 * Turns Android layout resource ids and view tags into the matching binding classes for 29
 * layouts, and turns bindable property ids back into their names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a private index from 1 to 29. The view's tag must then equal the
 * exact "layout/<name>_0" string before that layout's binding is built. getLayoutId runs the other
 * way, turning such a tag back into a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a property id into its name through InnerBrLookup. All tables are
 * static and filled once in static initializers, so they must list the same layouts as each other
 * and the same property ids as BR.
 */
package com.pelsanix.appofftimer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides getDataBinder, getLayoutId,
 * convertBrIdToString and collectDependencies. The layout and tag knowledge lives only in static
 * tables, so an instance holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as an unknown layout. A layout given index 0 could not be told
   * apart from an id that is not in the table.
   */
  private static final int LAYOUT_APPUSAGESTATSFRAGMENT = 1;

  private static final int LAYOUT_APPUSAGESTATSLISTITEM = 2;

  private static final int LAYOUT_AUTHENTICATIONFRAGMENT = 3;

  private static final int LAYOUT_CONTENTSPREFERENCEABOUTAPP = 4;

  private static final int LAYOUT_CONTENTSPREFERENCENOTIFICATION = 5;

  private static final int LAYOUT_CONTENTSPREFERENCEOFFTIMER = 6;

  private static final int LAYOUT_CONTENTSPREFERENCEOTHER = 7;

  private static final int LAYOUT_CONTENTSPREFERENCESPECIALAPPACCESS = 8;

  private static final int LAYOUT_CONTENTSPREFERENCEUSAGELIMIT = 9;

  private static final int LAYOUT_CONTENTSRESTRICTION = 10;

  private static final int LAYOUT_GROUPAPPLISTFRAGMENT = 11;

  private static final int LAYOUT_GROUPAPPLISTITEM = 12;

  private static final int LAYOUT_GROUPNAMEFRAGMENT = 13;

  private static final int LAYOUT_MAINACTIVITY = 14;

  private static final int LAYOUT_PASSWORDINPUTDIALOGFRAGMENT = 15;

  private static final int LAYOUT_PREFERENCEFRAGMENT = 16;

  private static final int LAYOUT_RESTRICTIONFORMDETAILLISTITEM = 17;

  private static final int LAYOUT_RESTRICTIONFORMDETAILLISTITEMHEADER = 18;

  private static final int LAYOUT_RESTRICTIONFORMFRAGMENT = 19;

  private static final int LAYOUT_RESTRICTIONLISTFRAGMENT = 20;

  private static final int LAYOUT_RESTRICTIONLISTITEM = 21;

  private static final int LAYOUT_SPECIALAPPACCESSDIALOGFRAGMENT = 22;

  private static final int LAYOUT_SPECIALAPPACCESSLISTITEM = 23;

  private static final int LAYOUT_STOPMESSAGEVIEW = 24;

  private static final int LAYOUT_TIMEZONEFORMFRAGMENT = 25;

  private static final int LAYOUT_TIMEZONELISTFRAGMENT = 26;

  private static final int LAYOUT_TIMEZONELISTITEM = 27;

  private static final int LAYOUT_VOICEMESSAGEFRAGMENT = 28;

  private static final int LAYOUT_WEBFRAGMENT = 29;

  /**
   * Maps each R.layout id to one of the private indexes above. The capacity of 29 matches the 29
   * entries put in the static block, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs a layout with the constant whose case in getDataBinder builds that layout's
    // binding. Pairing a layout with the wrong constant would check the wrong tag string, so valid
    // views would be rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_usage_stats_fragment, LAYOUT_APPUSAGESTATSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_usage_stats_list_item, LAYOUT_APPUSAGESTATSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authentication_fragment, LAYOUT_AUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_preference_about_app, LAYOUT_CONTENTSPREFERENCEABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_preference_notification, LAYOUT_CONTENTSPREFERENCENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_preference_off_timer, LAYOUT_CONTENTSPREFERENCEOFFTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_preference_other, LAYOUT_CONTENTSPREFERENCEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_preference_special_app_access, LAYOUT_CONTENTSPREFERENCESPECIALAPPACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_preference_usage_limit, LAYOUT_CONTENTSPREFERENCEUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_restriction, LAYOUT_CONTENTSRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_app_list_fragment, LAYOUT_GROUPAPPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_app_list_item, LAYOUT_GROUPAPPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_name_fragment, LAYOUT_GROUPNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_input_dialog_fragment, LAYOUT_PASSWORDINPUTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_fragment, LAYOUT_PREFERENCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restriction_form_detail_list_item, LAYOUT_RESTRICTIONFORMDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restriction_form_detail_list_item_header, LAYOUT_RESTRICTIONFORMDETAILLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restriction_form_fragment, LAYOUT_RESTRICTIONFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restriction_list_fragment, LAYOUT_RESTRICTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restriction_list_item, LAYOUT_RESTRICTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_app_access_dialog_fragment, LAYOUT_SPECIALAPPACCESSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_app_access_list_item, LAYOUT_SPECIALAPPACCESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_message_view, LAYOUT_STOPMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_zone_form_fragment, LAYOUT_TIMEZONEFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_zone_list_fragment, LAYOUT_TIMEZONELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_zone_list_item, LAYOUT_TIMEZONELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_message_fragment, LAYOUT_VOICEMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. For example, when layoutId equals
   * R.layout.main_activity, the lookup yields 14. The view's tag must then equal
   * "layout/main_activity_0", and a MainActivityBindingImpl is returned for that component and
   * view; any other tag throws IllegalArgumentException. A layoutId that is not in the table
   * yields 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of an unknown layout may have a null tag
      // and still just get null back.
      final Object tag = view.getTag();
      // A null tag on a known layout throws a RuntimeException rather than falling through to
      // return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A tag that is not a String, or a String that
      // differs in any character, fails the check and reaches the throw that names the layout and
      // echoes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_APPUSAGESTATSFRAGMENT: {
          // The literal is the receiver of equals, so equals is called on a non-null String and
          // the tag object's own equals is never used.
          if ("layout/app_usage_stats_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.AppUsageStatsFragmentBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found, not just String tags.
          throw new IllegalArgumentException("The tag for app_usage_stats_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUSAGESTATSLISTITEM: {
          if ("layout/app_usage_stats_list_item_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.AppUsageStatsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_usage_stats_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICATIONFRAGMENT: {
          if ("layout/authentication_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.AuthenticationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPREFERENCEABOUTAPP: {
          if ("layout/contents_preference_about_app_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.ContentsPreferenceAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contents_preference_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPREFERENCENOTIFICATION: {
          if ("layout/contents_preference_notification_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.ContentsPreferenceNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contents_preference_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPREFERENCEOFFTIMER: {
          if ("layout/contents_preference_off_timer_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.ContentsPreferenceOffTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contents_preference_off_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPREFERENCEOTHER: {
          if ("layout/contents_preference_other_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.ContentsPreferenceOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contents_preference_other is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPREFERENCESPECIALAPPACCESS: {
          if ("layout/contents_preference_special_app_access_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.ContentsPreferenceSpecialAppAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contents_preference_special_app_access is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPREFERENCEUSAGELIMIT: {
          if ("layout/contents_preference_usage_limit_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.ContentsPreferenceUsageLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contents_preference_usage_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSRESTRICTION: {
          if ("layout/contents_restriction_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.ContentsRestrictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contents_restriction is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPAPPLISTFRAGMENT: {
          if ("layout/group_app_list_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.GroupAppListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_app_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPAPPLISTITEM: {
          if ("layout/group_app_list_item_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.GroupAppListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_app_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPNAMEFRAGMENT: {
          if ("layout/group_name_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.GroupNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDINPUTDIALOGFRAGMENT: {
          if ("layout/password_input_dialog_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.PasswordInputDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_input_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCEFRAGMENT: {
          if ("layout/preference_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.PreferenceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_fragment is invalid. Received: " + tag);
        }
        // The tag test is exact, so the header layout's
        // "layout/restriction_form_detail_list_item_header_0" does not pass here even though it
        // starts with this item's name. Each of the two layouts accepts only its own tag.
        case  LAYOUT_RESTRICTIONFORMDETAILLISTITEM: {
          if ("layout/restriction_form_detail_list_item_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.RestrictionFormDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restriction_form_detail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTRICTIONFORMDETAILLISTITEMHEADER: {
          if ("layout/restriction_form_detail_list_item_header_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.RestrictionFormDetailListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restriction_form_detail_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTRICTIONFORMFRAGMENT: {
          if ("layout/restriction_form_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.RestrictionFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restriction_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTRICTIONLISTFRAGMENT: {
          if ("layout/restriction_list_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.RestrictionListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restriction_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTRICTIONLISTITEM: {
          if ("layout/restriction_list_item_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.RestrictionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restriction_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALAPPACCESSDIALOGFRAGMENT: {
          if ("layout/special_app_access_dialog_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.SpecialAppAccessDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_app_access_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALAPPACCESSLISTITEM: {
          if ("layout/special_app_access_list_item_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.SpecialAppAccessListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_app_access_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOPMESSAGEVIEW: {
          if ("layout/stop_message_view_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.StopMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stop_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEZONEFORMFRAGMENT: {
          if ("layout/time_zone_form_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.TimeZoneFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_zone_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEZONELISTFRAGMENT: {
          if ("layout/time_zone_list_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.TimeZoneListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_zone_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEZONELISTITEM: {
          if ("layout/time_zone_list_item_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.TimeZoneListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_zone_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEMESSAGEFRAGMENT: {
          if ("layout/voice_message_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.VoiceMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_message_fragment is invalid. Received: " + tag);
        }
        // Index 29 is the last case. A layout added to the lookup with a new index but no case
        // here would skip the switch and return null, even with a correct tag.
        case  LAYOUT_WEBFRAGMENT: {
          if ("layout/web_fragment_0".equals(tag)) {
            return new com.pelsanix.appofftimer.databinding.WebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its index has no
    // case in the switch. Every case either returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array returns null at
   * once. Otherwise, for a known layout, the first view's tag is checked for null. Since no case
   * builds a binding here, the method returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag such as "layout/web_fragment_0" into
   * R.layout.web_fragment, which getDataBinder then maps to index 29 and WebFragmentBindingImpl. A
   * null tag, or one not in the table, yields 0, the same value the single-view getDataBinder
   * treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys first initializes that nested class and runs its static
    // block, so the HashMap is filled on the first call rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, such as "usageStats" for 14. Ids outside 0 to 16 are
   * not in the SparseArray, whose get returns null, so callers receive null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a mapper from the data binding library's baseAdapters
   * package, listed as this mapper's only dependency. A new list and a new mapper are created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first touches it. Its 17 entries copy the 17 constants of BR one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Keys and names must match BR exactly; an entry that disagrees with BR would make
      // convertBrIdToString report the wrong property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "contents");
      sKeys.put(3, "holder");
      sKeys.put(4, "installedAppInfoAndInGroup");
      sKeys.put(5, "item");
      sKeys.put(6, "packages");
      sKeys.put(7, "password");
      sKeys.put(8, "passwordConfirm");
      sKeys.put(9, "refresh");
      sKeys.put(10, "resource");
      sKeys.put(11, "restriction");
      sKeys.put(12, "restrictionType");
      sKeys.put(13, "result");
      sKeys.put(14, "usageStats");
      sKeys.put(15, "value");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Maps each tag string back to its layout id, covering the same 29 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag missing from here makes getLayoutId return 0 even when
   * getDataBinder would accept that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is exactly the literal that the matching case in getDataBinder compares against.
      // Changing one string without the other breaks the round trip from tag to layout id to
      // binding.
      sKeys.put("layout/app_usage_stats_fragment_0", R.layout.app_usage_stats_fragment);
      sKeys.put("layout/app_usage_stats_list_item_0", R.layout.app_usage_stats_list_item);
      sKeys.put("layout/authentication_fragment_0", R.layout.authentication_fragment);
      sKeys.put("layout/contents_preference_about_app_0", R.layout.contents_preference_about_app);
      sKeys.put("layout/contents_preference_notification_0", R.layout.contents_preference_notification);
      sKeys.put("layout/contents_preference_off_timer_0", R.layout.contents_preference_off_timer);
      sKeys.put("layout/contents_preference_other_0", R.layout.contents_preference_other);
      sKeys.put("layout/contents_preference_special_app_access_0", R.layout.contents_preference_special_app_access);
      sKeys.put("layout/contents_preference_usage_limit_0", R.layout.contents_preference_usage_limit);
      sKeys.put("layout/contents_restriction_0", R.layout.contents_restriction);
      sKeys.put("layout/group_app_list_fragment_0", R.layout.group_app_list_fragment);
      sKeys.put("layout/group_app_list_item_0", R.layout.group_app_list_item);
      sKeys.put("layout/group_name_fragment_0", R.layout.group_name_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/password_input_dialog_fragment_0", R.layout.password_input_dialog_fragment);
      sKeys.put("layout/preference_fragment_0", R.layout.preference_fragment);
      sKeys.put("layout/restriction_form_detail_list_item_0", R.layout.restriction_form_detail_list_item);
      sKeys.put("layout/restriction_form_detail_list_item_header_0", R.layout.restriction_form_detail_list_item_header);
      sKeys.put("layout/restriction_form_fragment_0", R.layout.restriction_form_fragment);
      sKeys.put("layout/restriction_list_fragment_0", R.layout.restriction_list_fragment);
      sKeys.put("layout/restriction_list_item_0", R.layout.restriction_list_item);
      sKeys.put("layout/special_app_access_dialog_fragment_0", R.layout.special_app_access_dialog_fragment);
      sKeys.put("layout/special_app_access_list_item_0", R.layout.special_app_access_list_item);
      sKeys.put("layout/stop_message_view_0", R.layout.stop_message_view);
      sKeys.put("layout/time_zone_form_fragment_0", R.layout.time_zone_form_fragment);
      sKeys.put("layout/time_zone_list_fragment_0", R.layout.time_zone_list_fragment);
      sKeys.put("layout/time_zone_list_item_0", R.layout.time_zone_list_item);
      sKeys.put("layout/voice_message_fragment_0", R.layout.voice_message_fragment);
      sKeys.put("layout/web_fragment_0", R.layout.web_fragment);
    }
  }
}
