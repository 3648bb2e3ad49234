/*
 * Abstract binding for the tab_emergency layout; it exposes one RecyclerView, recyclerfound, and
 * holds an EmergencyTab variable that the subclass's setEmergencyTab stores and getEmergencyTab
 * returns, null until set.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ir.evrotro.akhtarbargh.views.missions.fragments.EmergencyTab;

/**
 * Binding for tab_emergency. It holds one EmergencyTab variable.
 */
public abstract class TabEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerfound;

  @Bindable
  protected EmergencyTab mEmergencyTab;

  /**
   * The RecyclerView found by id in the subclass is passed in and kept final.
   */
  protected TabEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerfound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerfound = recyclerfound;
  }

  public abstract void setEmergencyTab(@Nullable EmergencyTab emergencyTab);

  @Nullable
  public EmergencyTab getEmergencyTab() {
    return mEmergencyTab;
  }
}
