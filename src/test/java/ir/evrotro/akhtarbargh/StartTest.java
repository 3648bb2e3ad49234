package ir.evrotro.akhtarbargh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.evrotro.akhtarbargh.views.loginOrRegister.Login;
import ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_Login;
import ir.evrotro.akhtarbargh.views.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLoginWithItsForm() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(Login.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Fragment_Login.FR_Login.user);
        assertNotNull(Fragment_Login.FR_Login.passwoard);
        assertEquals("ورود", Fragment_Login.FR_Login.Ok.getText().toString());
    }
}
