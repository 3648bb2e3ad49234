/*
 * Drives the login flow and the home screen under Robolectric against a mock web server: splash to
 * login, the login request with its success, refusal and network-failure outcomes, the
 * input-length gate, and the home screen's profile, location permission and four navigation
 * buttons. Replies are queued with enqueue before the screen acts. Requests are then read back in
 * order with takeRequest to check paths, bodies and headers. Login form fields are reached through
 * the static Fragment_Login.FR_Login instance, so the fragment must be attached before they are
 * touched.
 */
package ir.evrotro.akhtarbargh.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import co.pushe.plus.Pushe;
import ir.evrotro.akhtarbargh.AppTest;
import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.views.getStationsList.GetStationsActivity;
import ir.evrotro.akhtarbargh.views.listLocation.ListLocationActivity;
import ir.evrotro.akhtarbargh.views.listReports.ListReportsActivity;
import ir.evrotro.akhtarbargh.views.loginOrRegister.Login;
import ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_Login;
import ir.evrotro.akhtarbargh.views.main.MainActivity;
import ir.evrotro.akhtarbargh.views.missions.ListActivity;
import ir.evrotro.akhtarbargh.views.splash.SplashActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public class LoginAndHomeTest extends AppTest {

    /**
     * The login activity under test, kept so later checks can see whether it finished after the
     * reply.
     */
    private Login login;

    /**
     * idle() runs the main looper so the login fragment is attached and FR_Login is set before its
     * fields are filled. The click then starts the request using whatever replies are already
     * queued.
     */
    private void typeAndSend(String user, String password) {
        login = Robolectric.buildActivity(Login.class).setup().get();
        idle();
        Fragment_Login.FR_Login.user.setText(user);
        Fragment_Login.FR_Login.passwoard.setText(password);
        Fragment_Login.FR_Login.Ok.performClick();
    }

    @Test
    public void launcherOpensTheLoginForm() {
        // The splash screen's next started activity must be Login. Starting Login with that same
        // intent shows an empty user field and the enter button label.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(Login.class, next).setup();
        idle();
        assertEquals("", Fragment_Login.FR_Login.user.getText().toString());
        assertEquals("ورود", Fragment_Login.FR_Login.Ok.getText().toString());
    }

    @Test
    public void loginStoresTheUserOpensHomeAndRegistersThePushId() throws Exception {
        // Replies are served in queue order: the first answers the login request and the second
        // the push-id registration that follows a successful login.
        enqueue(200, "{\"firstName\":\"علی\",\"lastName\":\"رضایی\",\"picture\":null,\"token\":\"new-token\"}");
        enqueue(200, "{}");
        // The password is typed in Persian digits and must reach the server as the ASCII "123456".
        typeAndSend("ali.rezaei", "۱۲۳۴۵۶");
        // The progress dialog is shown as soon as the request starts and must be hidden again once
        // the reply arrives.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        RecordedRequest request = takeRequest();
        assertEquals("/api/Account/Employee/Login", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("ali.rezaei", body.getString("Username"));
        assertEquals("123456", body.getString("Password"));
        assertEquals(DEVICE_ID, body.getString("SimSerial"));

        // await polls until the activity finishes, which happens only after the reply is handled.
        // So the stored name, token and next activity are checked after that point.
        await(login::isFinishing);
        assertFalse(progress.isShowing());
        assertEquals("علی", Constant.GetStringFromStorage(app, "firstName"));
        assertEquals("رضایی", Constant.GetStringFromStorage(app, "lastName"));
        assertEquals("new-token", Constant.GetStringFromStorage(app, "token"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The registration is a PUT to the path ending in the Pushe device id, sent with the token
        // just stored from the login reply as a Bearer header.
        RecordedRequest register = takeRequest();
        assertEquals("PUT", register.getMethod());
        assertEquals("/api/Account/SetNotificationId/" + Pushe.getDeviceId(), register.getPath());
        assertEquals("Bearer new-token", register.getHeader("Authorization"));
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndTheDeviceId() throws Exception {
        // A 401 of type 1 puts the server message first in the sheet and the device id last, and
        // the login screen stays open.
        enqueue(401, "{\"type\":\"1\",\"message\":\"رمز اشتباه است\"}");
        typeAndSend("ali.rezaei", "wrong-pass");
        await(() -> sheetText() != null);
        assertTrue(sheetText().startsWith("رمز اشتباه است"));
        assertTrue(sheetText().endsWith(DEVICE_ID));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusalOfTypeThreeShowsNoServerMessage() throws Exception {
        // With type 3 the server message is left out of the sheet, but the device id is still
        // shown at the end.
        enqueue(401, "{\"type\":\"3\",\"message\":\"دستگاه ناشناس\"}");
        typeAndSend("ali.rezaei", "123456");
        await(() -> sheetText() != null);
        assertFalse(sheetText().contains("دستگاه ناشناس"));
        assertTrue(sheetText().endsWith(DEVICE_ID));
    }

    @Test
    public void networkFailureShowsTheSheetWithoutMessage() throws Exception {
        // DISCONNECT_AT_START drops the connection before any reply, so the failure path runs. The
        // sheet starts with the access text, and the progress dialog, the first one shown, is
        // dismissed.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        typeAndSend("ali.rezaei", "123456");
        await(() -> sheetText() != null);
        assertTrue(sheetText().startsWith("دسترسی"));
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
    }

    @Test
    public void shortInputSendsNothing() throws Exception {
        // A three-letter user name, and then a five-digit password, are each rejected before any
        // request, so the server sees nothing and no progress dialog is shown. The other tests
        // show that "ali.rezaei" with a six-digit password passes this check.
        typeAndSend("ali", "123456");
        Fragment_Login.FR_Login.user.setText("ali.rezaei");
        Fragment_Login.FR_Login.passwoard.setText("12345");
        Fragment_Login.FR_Login.Ok.performClick();
        awaitReplies(0);
        assertEquals(0, server.getRequestCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeShowsTheUserAsksForLocationAndOpensTheFourScreens() throws Exception {
        Constant.SaveToStorage(app, "firstName", "علی");
        Constant.SaveToStorage(app, "lastName", "رضایی");
        // The picture URL points at the mock server, so the bytes queued below are the reply the
        // home screen loads into imageView2.
        Constant.SaveToStorage(app, "picture", server.url("/pictures/ali.png").toString());
        server.enqueue(new MockResponse().setBody(new Buffer().write(
                java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("علی", ((TextView) home.findViewById(R.id.name)).getText().toString());
        assertEquals("رضایی", ((TextView) home.findViewById(R.id.family)).getText().toString());
        assertNotNull(((ImageView) home.findViewById(R.id.imageView2)).getDrawable());
        // The first request the server sees is the picture fetch at the stored path.
        assertEquals("/pictures/ali.png", takeRequest().getPath());

        ShadowActivity shadow = shadowOf(home);
        // The home screen asks for fine location permission when it opens.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // buttons[i] must open screens[i]. Each getNextStartedActivity call consumes one started
        // intent, so the next pass reads the activity started by the next click.
        int[] buttons = {R.id.btnlist, R.id.btnlistReports, R.id.btnlistMissions, R.id.btnMission};
        Class<?>[] screens = {ListLocationActivity.class, ListReportsActivity.class, ListActivity.class, GetStationsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
