/*
 * Abstract binding for the login activity layout; it exposes the layout's content FrameLayout,
 * which the subclass looks up and passes to the constructor.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
