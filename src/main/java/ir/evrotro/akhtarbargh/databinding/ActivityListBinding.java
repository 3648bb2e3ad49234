/*
 * Binding for activity_list that exposes its ViewPager, TabLayout and two LinearLayouts as final
 * fields, plus a bindable ListActivity variable. Instances come from the static inflate or bind
 * factories, which pass R.layout.activity_list to ViewDataBinding. The concrete subclass
 * ActivityListBindingImpl fills the fields and stores the variable.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.views.missions.ListActivity;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the ListActivity last passed to setList; it is null until then.
   */
  @Bindable
  protected ListActivity mList;

  /**
   * Takes the four views in the order container, linearLayout16, linearLayout6, tabs. The subclass
   * must match this order, since two parameters share the LinearLayout type and a swap would still
   * compile.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager container, LinearLayout linearLayout16, LinearLayout linearLayout6,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.linearLayout16 = linearLayout16;
    this.linearLayout6 = linearLayout6;
    this.tabs = tabs;
  }

  public abstract void setList(@Nullable ListActivity list);

  @Nullable
  public ListActivity getList() {
    return mList;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is only used for
   * layout parameters.
   */
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, through the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  /**
   * Binds an existing activity_list view through the default component; the cast in the overload
   * fails for a binding of another type.
   */
  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
