/*
 * Robolectric tests of the change-password and update-check requests, run against the AppTest
 * server with its stored token. Each test queues the server reply, triggers the screen or
 * repository, then checks the recorded request, the toasts and that the progress dialog has
 * closed.
 */
package ir.evrotro.akhtarbargh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.evrotro.akhtarbargh.api.Repositoryes.CheckUpdateRepository;
import ir.evrotro.akhtarbargh.api.Repositoryes.GetUpdateRepository;
import ir.evrotro.akhtarbargh.views.loginOrRegister.Login;
import ir.evrotro.akhtarbargh.views.loginOrRegister.fragment.Fragment_ChengePass;
import okhttp3.mockwebserver.RecordedRequest;

public class AccountAndUpdateTest extends AppTest {

    @Test
    public void changePasswordScreenSendsTheChange() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        idle();
        // The queued reply answers the first request, which the assertions below show is the
        // change-password POST.
        enqueue(200, "true");
        Constant.startVeryfay(login);
        idle();
        // The fields hold Persian digits; the body asserted below must carry them as the ASCII
        // digits 12345.
        Fragment_ChengePass.FR_ChengePass.password.setText("new۱۲۳۴۵");
        Fragment_ChengePass.FR_ChengePass.confirmPassword.setText("new۱۲۳۴۵");
        Fragment_ChengePass.FR_ChengePass.btnChengePass.performClick();

        RecordedRequest request = takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/Account/ChangePassword", request.getPath());
        assertEquals("Bearer " + TOKEN, request.getHeader("Authorization"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("new12345", body.getString("Password"));
        assertEquals("new12345", body.getString("ConfirmPassword"));
    }

    @Test
    public void updateCheckToastsTheCodeAndClosesTheProgress() throws Exception {
        Login screen = Robolectric.buildActivity(Login.class).setup().get();
        enqueue(200, "false");
        new CheckUpdateRepository().CheckUpdateRepository(screen, true);
        // The progress dialog is open before any reply arrives, since the callback only runs when
        // the looper is idled.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        RecordedRequest request = takeRequest();
        assertEquals("/api/Updates/CheckUpdate/100", request.getPath());
        assertEquals("Bearer " + TOKEN, request.getHeader("Authorization"));
        await(() -> !progress.isShowing());
        // With a 200 reply the toast shows the response code as text.
        assertEquals("200", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateErrorsToastAndClosesTheProgress() throws Exception {
        Login screen = Robolectric.buildActivity(Login.class).setup().get();
        enqueue(500, "");
        new CheckUpdateRepository().CheckUpdateRepository(screen, true);
        // Waits until two toasts have been shown in this test.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("لیست دریافت نشد", ShadowToast.getTextOfLatestToast());

        enqueue(401, "");
        new GetUpdateRepository().CheckUpdateRepository(screen, true);
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> ShadowToast.shownToastCount() == 3);
        // takeRequest returns the oldest request not yet taken, here the one answered with 500.
        assertEquals("/api/Updates/CheckUpdate/100", server.takeRequest().getPath());
        assertFalse(progress.isShowing());

        // After shutdown the call cannot connect, and the test waits for its progress dialog to
        // close on that failure.
        server.shutdown();
        new GetUpdateRepository().CheckUpdateRepository(screen, true);
        Dialog failed = ShadowDialog.getLatestDialog();
        await(() -> !failed.isShowing());
    }
}
