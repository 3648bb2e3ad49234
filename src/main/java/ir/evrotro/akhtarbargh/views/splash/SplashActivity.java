/*
 * Launcher activity that binds its splash layout, starts the Login activity at once and finishes,
 * so pressing back on Login does not return here.
 */
package ir.evrotro.akhtarbargh.views.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.databinding.ActivitySplashBinding;
import ir.evrotro.akhtarbargh.views.loginOrRegister.Login;

/**
 * The launcher: shows the splash layout and opens the login screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setSplash(this);
        startActivity(new Intent(this, Login.class));
        // finish() removes the splash from the back stack right after Login is started.
        finish();
    }
}
