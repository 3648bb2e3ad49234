/*
 * Abstract binding for the login fragment layout; it exposes the user and passwoard fields and the
 * Ok button, and holds one Fragment_Login variable that setLogin stores in the subclass and
 * getLogin returns, null until set.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_Login;

/**
 * Binding for fragment_login. It holds one Fragment_Login variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button Ok;

  @NonNull
  public final EditText passwoard;

  @NonNull
  public final EditText user;

  @Bindable
  protected Fragment_Login mLogin;

  /**
   * Views arrive in alphabetical field order, Ok first, not layout order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button Ok, EditText passwoard, EditText user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ok = Ok;
    this.passwoard = passwoard;
    this.user = user;
  }

  public abstract void setLogin(@Nullable Fragment_Login login);

  @Nullable
  public Fragment_Login getLogin() {
    return mLogin;
  }
}
