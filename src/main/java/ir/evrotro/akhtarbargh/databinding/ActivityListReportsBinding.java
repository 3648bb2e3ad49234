/*
 * Binding for activity_list_reports that holds nineteen final view references and a bindable
 * ListReportsActivity. The views are ten TextViews in plain and all-suffixed pairs, the name
 * TextView, two CardViews, three LinearLayouts, a ConstraintLayout, the back ImageView and a
 * RecyclerView. The inflate and bind factories pass R.layout.activity_list_reports to
 * ViewDataBinding, and ActivityListReportsBindingImpl supplies the concrete constructor and
 * setter.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.views.listReports.ListReportsActivity;

public abstract class ActivityListReportsBinding extends ViewDataBinding {
  /**
   * Each of these TextViews pairs with a counterpart ending in all, as Added with Addedall. The
   * two are separate views, and nothing in this class links their content.
   */
  @NonNull
  public final TextView Added;

  @NonNull
  public final TextView Addedall;

  @NonNull
  public final TextView Kasr;

  @NonNull
  public final TextView Kasrall;

  @NonNull
  public final TextView NumberDay;

  @NonNull
  public final TextView NumberDayall;

  @NonNull
  public final TextView Presence;

  @NonNull
  public final TextView Presenceall;

  @NonNull
  public final TextView TextDay;

  @NonNull
  public final TextView TextDayall;

  /**
   * Alongside the TextViews, the binding exposes the back ImageView and the container views that
   * hold them.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the ListReportsActivity given to setListReports, or null before any call.
   */
  @Bindable
  protected ListReportsActivity mListReports;

  /**
   * The nineteen view parameters come in ASCII order of their names, so upper-case names sort
   * first. A subclass passing the many same-typed TextViews out of order would still compile, so
   * this order must be kept exactly.
   */
  protected ActivityListReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Added, TextView Addedall, TextView Kasr, TextView Kasrall, TextView NumberDay,
      TextView NumberDayall, TextView Presence, TextView Presenceall, TextView TextDay,
      TextView TextDayall, ImageView back, CardView card, CardView card1,
      ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout1,
      LinearLayout linearLayout3, TextView name, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Added = Added;
    this.Addedall = Addedall;
    this.Kasr = Kasr;
    this.Kasrall = Kasrall;
    this.NumberDay = NumberDay;
    this.NumberDayall = NumberDayall;
    this.Presence = Presence;
    this.Presenceall = Presenceall;
    this.TextDay = TextDay;
    this.TextDayall = TextDayall;
    this.back = back;
    this.card = card;
    this.card1 = card1;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout3 = linearLayout3;
    this.name = name;
    this.recycler = recycler;
  }

  public abstract void setListReports(@Nullable ListReportsActivity listReports);

  @Nullable
  public ListReportsActivity getListReports() {
    return mListReports;
  }

  /**
   * Inflates through the default component; attachToRoot decides whether the tree is added to
   * root.
   */
  @NonNull
  public static ActivityListReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityListReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListReportsBinding>inflateInternal(inflater, R.layout.activity_list_reports, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityListReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListReportsBinding>inflateInternal(inflater, R.layout.activity_list_reports, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated. The cast fails if the binding found for
   * the view is of another type.
   */
  public static ActivityListReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component.
   */
  @Deprecated
  public static ActivityListReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListReportsBinding)bind(component, view, R.layout.activity_list_reports);
  }
}
