/*
 * Abstract binding for the tab_adari layout; it exposes one RecyclerView and holds an AdariTab
 * variable, stored by the subclass's setTabEdary and returned by getTabEdary, null until set.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ir.evrotro.akhtarbargh.views.missions.fragments.AdariTab;

/**
 * Binding for tab_adari. It holds one AdariTab variable.
 */
public abstract class TabAdariBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMatch;

  @Bindable
  protected AdariTab mTabEdary;

  /**
   * The subclass passes the RecyclerView it found by id, kept here as a final field.
   */
  protected TabAdariBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMatch = recyclerMatch;
  }

  public abstract void setTabEdary(@Nullable AdariTab tabEdary);

  @Nullable
  public AdariTab getTabEdary() {
    return mTabEdary;
  }
}
