/*
 * Binding for the activity_get_stations layout. It holds final references to five views and a
 * bindable GetStationsActivity variable. The static inflate and bind factories hand
 * R.layout.activity_get_stations to ViewDataBinding, and ActivityGetStationsBindingImpl supplies
 * the concrete constructor and setter.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.views.getStationsList.GetStationsActivity;

/**
 * A subclass must pass each view in the constructor's parameter order. The fields are final, so
 * they stay fixed for the life of the binding.
 */
public abstract class ActivityGetStationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton sabt;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclers;

  /**
   * Read through getGetStations and written only by the subclass's setGetStations. In
   * ActivityGetStationsBindingImpl that setter stores the value without refreshing any view.
   */
  @Bindable
  protected GetStationsActivity mGetStations;

  /**
   * Parameter order (back, constraintLayout, name, recyclers, sabt) differs from the field
   * declaration order, so subclasses must follow this list.
   */
  protected ActivityGetStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout constraintLayout, TextView name, RecyclerView recyclers,
      MaterialButton sabt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.name = name;
    this.recyclers = recyclers;
    this.sabt = sabt;
  }

  public abstract void setGetStations(@Nullable GetStationsActivity getStations);

  @Nullable
  public GetStationsActivity getGetStations() {
    return mGetStations;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityGetStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityGetStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetStationsBinding>inflateInternal(inflater, R.layout.activity_get_stations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view is not added
   * anywhere.
   */
  @NonNull
  public static ActivityGetStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetStationsBinding>inflateInternal(inflater, R.layout.activity_get_stations, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast to ActivityGetStationsBinding fails if the
   * binding found for the view is of another type.
   */
  public static ActivityGetStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetStationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetStationsBinding)bind(component, view, R.layout.activity_get_stations);
  }
}
