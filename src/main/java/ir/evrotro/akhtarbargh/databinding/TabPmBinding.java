/*
 * Base of the PM tab binding: it keeps the mapped RecyclerView and the PmTab variable, which the
 * generated subclass stores through setTabPm and getTabPm reads back, null until it is set.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ir.evrotro.akhtarbargh.views.missions.fragments.PmTab;

/**
 * Binding for tab_pm. It holds one PmTab variable.
 */
public abstract class TabPmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerfound;

  @Bindable
  protected PmTab mTabPm;

  protected TabPmBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerfound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerfound = recyclerfound;
  }

  public abstract void setTabPm(@Nullable PmTab tabPm);

  @Nullable
  public PmTab getTabPm() {
    return mTabPm;
  }
}
