/*
 * Abstract binding for the change-password fragment layout; it exposes the password field, its
 * confirmation field and the submit button, and holds one Fragment_ChengePass variable. The
 * subclass finds the views and passes them in; getChengePass returns the last value set, or null.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_ChengePass;

/**
 * Binding for fragment_chenge_pass. It holds one Fragment_ChengePass variable.
 */
public abstract class FragmentChengePassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChengePass;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText password;

  @Bindable
  protected Fragment_ChengePass mChengePass;

  /**
   * Parameters follow alphabetical field order, button first, not the layout's order.
   */
  protected FragmentChengePassBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChengePass, EditText confirmPassword, EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChengePass = btnChengePass;
    this.confirmPassword = confirmPassword;
    this.password = password;
  }

  public abstract void setChengePass(@Nullable Fragment_ChengePass chengePass);

  @Nullable
  public Fragment_ChengePass getChengePass() {
    return mChengePass;
  }
}
