/*
 * Base class for the Robolectric tests: before each test it starts a MockWebServer, points
 * RetroClass at it and stores a device id and login token; after each test it stops the server and
 * drops the database singleton. The helpers queue replies, take recorded requests, run the main
 * looper until a condition holds, and set up network, GPS and dialog state.
 */
package ir.evrotro.akhtarbargh;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.db.EnterFace;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs each test in a fresh app against a MockWebServer that RetroClass points at, with a device
 * id and a stored token, as after a login.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The id the app reads from Settings.Secure.ANDROID_ID in these tests.
     */
    protected static final String DEVICE_ID = "device-42";
    protected static final String TOKEN = "token-1";

    protected MockWebServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start();
        // Requests go to the mock server under /api/, which is why tests see paths such as
        // /api/Account/ChangePassword.
        RetroClass.BASE_URL = server.url("/api/").toString();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        Constant.SaveToStorage(app, "token", TOKEN);
        // Constant's static lists are not reset with the per-test app, so they are emptied here.
        Constant.ListGetStations.clear();
        Constant.ListGetEmploeeReport.clear();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // the database belongs to this test's app; the next test opens its own
        Field instance = DB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DB db = (DB) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }

    protected void enqueue(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    protected RecordedRequest takeRequest() throws InterruptedException {
        // Waits at most 5 seconds; a null result fails the test instead of being returned.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        if (request == null) {
            fail("no request reached the server");
        }
        return request;
    }

    /**
     * Runs the main looper, where Retrofit delivers its callbacks, until done holds.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling before checking lets queued callbacks run first; between rounds the loop
            // sleeps 10 ms so network threads can progress, and past 5000 ms fail ends it with an
            // AssertionError.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Waits until the server has answered count requests and their callbacks have run.
     */
    protected void awaitReplies(int count) throws InterruptedException {
        // The count rises when a request arrives, before its callback runs, so 50 more rounds of a
        // 10 ms sleep and an idle, about half a second, give the callbacks time to land.
        await(() -> server.getRequestCount() >= count);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected EnterFace db() {
        return DB.getInstance(app).enterface();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String sheetText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one has no sheetText view, such as the
        // progress dialog.
        TextView text = dialog == null ? null : dialog.findViewById(R.id.sheetText);
        return text == null ? null : text.getText().toString();
    }

    protected void offline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Grants the location permission, turns the GPS on and gives it a fix, or none for null.
     */
    protected void gpsFix(String latitude, String longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With a null latitude the provider stays on with no fix, and longitude is not read.
        if (latitude != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(latitude));
            location.setLongitude(Double.parseDouble(longitude));
            // Stamped with the current time rather than the default 0.
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(location);
        }
    }
}
