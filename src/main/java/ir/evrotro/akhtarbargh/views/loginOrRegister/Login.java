/*
 * Hosts the login screen: onCreate inflates the activity layout through data binding, keeps the
 * binding in a static field, and then places a new login fragment into the R.id.content container.
 */
package ir.evrotro.akhtarbargh.views.loginOrRegister;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.databinding.ActivityLoginBinding;
import ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_Login;

public class Login extends AppCompatActivity {
    public static ActivityLoginBinding Login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Login = DataBindingUtil.setContentView(this, R.layout.activity_login);

        startLogin(Login.this);
    }

    /**
     * ctx is cast to FragmentActivity, so callers must pass one; replace swaps out whatever
     * fragment the container holds.
     */
    public static void startLogin(Context ctx) {
        ((FragmentActivity) ctx).getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, Fragment_Login.newInstance()).commit();
    }
}
