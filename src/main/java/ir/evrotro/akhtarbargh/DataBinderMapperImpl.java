/*
 * Maps inflated layout roots to the generated binding classes of eleven layouts. A framework
 * layout resource id is first turned into a small private id through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then equal the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId looks up in the reverse direction, from tag to resource id,
 * and convertBrIdToString turns BR numbers into names. collectDependencies adds the data-binding
 * library's base-adapter mapper, and the three tables and BR must be kept in step whenever a
 * layout or bindable name is added.
 */
package ir.evrotro.akhtarbargh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.evrotro.akhtarbargh.databinding.ActivityGetStationsBindingImpl;
import ir.evrotro.akhtarbargh.databinding.ActivityListBindingImpl;
import ir.evrotro.akhtarbargh.databinding.ActivityListReportsBindingImpl;
import ir.evrotro.akhtarbargh.databinding.ActivityLoginBindingImpl;
import ir.evrotro.akhtarbargh.databinding.ActivityMissionDetailBindingImpl;
import ir.evrotro.akhtarbargh.databinding.ActivitySplashBindingImpl;
import ir.evrotro.akhtarbargh.databinding.FragmentChengePassBindingImpl;
import ir.evrotro.akhtarbargh.databinding.FragmentLoginBindingImpl;
import ir.evrotro.akhtarbargh.databinding.TabAdariBindingImpl;
import ir.evrotro.akhtarbargh.databinding.TabEmergencyBindingImpl;
import ir.evrotro.akhtarbargh.databinding.TabPmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout that is not its own.
   */
  private static final int LAYOUT_ACTIVITYGETSTATIONS = 1;

  private static final int LAYOUT_ACTIVITYLIST = 2;

  private static final int LAYOUT_ACTIVITYLISTREPORTS = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMISSIONDETAIL = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_FRAGMENTCHENGEPASS = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_TABADARI = 9;

  private static final int LAYOUT_TABEMERGENCY = 10;

  private static final int LAYOUT_TABPM = 11;

  /**
   * The initial capacity of 11 matches the eleven layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.activity_get_stations, LAYOUT_ACTIVITYGETSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.activity_list_reports, LAYOUT_ACTIVITYLISTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.activity_mission_detail, LAYOUT_ACTIVITYMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.fragment_chenge_pass, LAYOUT_FRAGMENTCHENGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.tab_adari, LAYOUT_TABADARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.tab_emergency, LAYOUT_TABEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.evrotro.akhtarbargh.R.layout.tab_pm, LAYOUT_TABPM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.tab_pm maps to 11, so its root must carry the tag "layout/tab_pm_0".
    // An id that is not in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. Any other tag, even one belonging to
      // another known layout, throws IllegalArgumentException naming the expected layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGETSTATIONS: {
          if ("layout/activity_get_stations_0".equals(tag)) {
            return new ActivityGetStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTREPORTS: {
          if ("layout/activity_list_reports_0".equals(tag)) {
            return new ActivityListReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONDETAIL: {
          if ("layout/activity_mission_detail_0".equals(tag)) {
            return new ActivityMissionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHENGEPASS: {
          if ("layout/fragment_chenge_pass_0".equals(tag)) {
            return new FragmentChengePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chenge_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_TABADARI: {
          if ("layout/tab_adari_0".equals(tag)) {
            return new TabAdariBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_adari is invalid. Received: " + tag);
        }
        case  LAYOUT_TABEMERGENCY: {
          if ("layout/tab_emergency_0".equals(tag)) {
            return new TabEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_emergency is invalid. Received: " + tag);
        }
        case  LAYOUT_TABPM: {
          if ("layout/tab_pm_0".equals(tag)) {
            return new TabPmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_pm is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table; known layouts either return a binding
    // or throw above.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unregistered tag, so 0 means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 10, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single base-adapter mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * An index-to-name table that mirrors BR: each key equals the BR constant with the same name,
   * for example 7 maps to "TabEdary".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ChengePass");
      sKeys.put(2, "EmergencyTab");
      sKeys.put(3, "GetStations");
      sKeys.put(4, "List");
      sKeys.put(5, "ListReports");
      sKeys.put(6, "MissionDetail");
      sKeys.put(7, "TabEdary");
      sKeys.put(8, "login");
      sKeys.put(9, "splash");
      sKeys.put(10, "tabPm");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder, from tag string to framework layout id. Its
   * keys must match the tag literals compared there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_get_stations_0", ir.evrotro.akhtarbargh.R.layout.activity_get_stations);
      sKeys.put("layout/activity_list_0", ir.evrotro.akhtarbargh.R.layout.activity_list);
      sKeys.put("layout/activity_list_reports_0", ir.evrotro.akhtarbargh.R.layout.activity_list_reports);
      sKeys.put("layout/activity_login_0", ir.evrotro.akhtarbargh.R.layout.activity_login);
      sKeys.put("layout/activity_mission_detail_0", ir.evrotro.akhtarbargh.R.layout.activity_mission_detail);
      sKeys.put("layout/activity_splash_0", ir.evrotro.akhtarbargh.R.layout.activity_splash);
      sKeys.put("layout/fragment_chenge_pass_0", ir.evrotro.akhtarbargh.R.layout.fragment_chenge_pass);
      sKeys.put("layout/fragment_login_0", ir.evrotro.akhtarbargh.R.layout.fragment_login);
      sKeys.put("layout/tab_adari_0", ir.evrotro.akhtarbargh.R.layout.tab_adari);
      sKeys.put("layout/tab_emergency_0", ir.evrotro.akhtarbargh.R.layout.tab_emergency);
      sKeys.put("layout/tab_pm_0", ir.evrotro.akhtarbargh.R.layout.tab_pm);
    }
  }
}
