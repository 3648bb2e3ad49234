/*
 * Robolectric tests of the station list and the check-in/check-out flow. Each test drives
 * GetStationsActivity or ListLocationActivity and answers their HTTP calls with replies queued on
 * the mock server, in the order the app makes the calls. It then checks the stored locationModel
 * rows through db() and the message read by sheetText(). A test that opens the list online must
 * queue the stations reply before building the activity, and must take that request off the server
 * before it can read an upload request. Helpers such as gpsFix, offline, idle and await come from
 * AppTest.
 */
package ir.evrotro.akhtarbargh.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ir.evrotro.akhtarbargh.AppTest;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.models.locationModel;
import ir.evrotro.akhtarbargh.views.getStationsList.GetStationsActivity;
import ir.evrotro.akhtarbargh.views.listLocation.ListLocationActivity;
import okhttp3.mockwebserver.RecordedRequest;

public class StationsAndLocationsTest extends AppTest {

    // chekLocation compares the coordinates as digit strings: here 8 digits, so 50 is 0.00005 degrees
    private static final String STATION = station("7", "ایستگاه آزادی", "false");
    /**
     * The whole message the tests wait for once an upload has succeeded; it is compared in full
     * with sheetText().
     */
    private static final String SENT = "همه رکوردها با موفقیت ارسال شد";
    private static final String NO_INTERNET = "اینترنت شما وصل نیست. رکوردها پس از اتصال ارسال می‌شوند";
    private static final String NO_LOCATION = "موقعیت مکانی شما پیدا نشد. GPS را روشن کنید و دوباره تلاش کنید";

    /**
     * One station as the server's JSON gives it, every field a string. A forMission of "true"
     * marks a station the list must leave out, as the fetch test checks.
     */
    private static String station(String id, String name, String forMission) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"allowedDistance\":\"50\",\"latitude\":\"35.712345\","
                + "\"longitude\":\"51.412345\",\"forMission\":\"" + forMission + "\"}";
    }

    /**
     * The date in the same yyyy-MM-dd form a check-in stores, so a new record's date can be
     * compared with it and a seeded record can be made today's.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Runs idle after setup so the startup work finishes. It then reads the list from the
     * activity's static field, which holds the list of the activity built last.
     */
    private RecyclerView openStations() {
        Robolectric.buildActivity(GetStationsActivity.class).setup();
        idle();
        return GetStationsActivity.Ac_GetStations.recyclers;
    }

    /**
     * The reply is queued before the activity starts so that its first fetch gets these stations.
     * The wait is needed because the adapter is set only after that reply has arrived.
     */
    private RecyclerView openStationsOnline(String... stations) throws Exception {
        enqueue(200, "[" + String.join(",", stations) + "]");
        RecyclerView list = openStations();
        await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Runs idle first so that pending layout is done. findViewHolderForAdapterPosition gives null
     * for a row that is not laid out, and this line would then throw.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(RecyclerView stations) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < stations.getAdapter().getItemCount(); i++) {
            names.add(text(row(stations, i), R.id.name));
        }
        return names;
    }

    /**
     * Clicks the sabt button of row 0; the tests that tap list only STATION, so that row is always
     * it.
     */
    private static void tap(RecyclerView stations) {
        row(stations, 0).findViewById(R.id.sabt).performClick();
    }

    /**
     * An upload body is a JSON array of records; their "Id" values are returned in the order they
     * were sent.
     */
    private static List<String> sentIds(RecordedRequest request) throws Exception {
        JSONArray records = new JSONArray(request.getBody().readUtf8());
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) {
            ids.add(records.getJSONObject(i).getString("Id"));
        }
        return ids;
    }

    /**
     * A stored record of station 7 entered at 08:00:00. Only state 2 gets an exit time (16:00:00);
     * other states keep an empty one, as an open check-in does.
     */
    private static locationModel record(String ids, String date, int state, boolean send) {
        locationModel record = new locationModel();
        record.setIds(ids);
        record.setDate(date);
        record.setStationId("7");
        record.setEnterTime("08:00:00");
        record.setExitTime(state == 2 ? "16:00:00" : "");
        record.setState(state);
        record.setSend(send);
        return record;
    }

    /**
     * The first fetch gives one station. Clicking the static sabt button fetches again and gets
     * three, of which the mission one is dropped. Offline, a new activity lists the stored
     * stations without a third request.
     */
    @Test
    public void stationsAreFetchedStoredAndListedWithoutMissionStations() throws Exception {
        RecyclerView stations = openStationsOnline(station("1", "قدیمی", "false"));
        RecordedRequest request = takeRequest();
        assertEquals("/api/Stations/GetStations", request.getPath());
        assertEquals("Bearer " + TOKEN, request.getHeader("Authorization"));
        assertEquals(List.of("قدیمی"), names(stations));

        enqueue(200, "[" + station("2", "آزادی", "false") + "," + station("3", "تجریش", "true") + ","
                + station("4", "ونک", "false") + "]");
        GetStationsActivity.Ac_GetStations.sabt.performClick();
        // The old list had 1 row and the filtered new one has 2, so a changed count shows that the
        // refresh has landed.
        await(() -> stations.getAdapter().getItemCount() != 1);
        assertEquals(List.of("آزادی", "ونک"), names(stations));

        offline();
        assertEquals(List.of("آزادی", "ونک"), names(openStations()));
        assertEquals(2, server.getRequestCount());
    }

    /**
     * With no stations stored and no network, a toast is shown and no request is made.
     */
    @Test
    public void offlineWithNoStoredStationsShowsTheToast() {
        offline();
        openStations();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("برای دریافت لیست"));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void checkInThenCheckOutAreStoredSentAndPruned() throws Exception {
        // Against the station's 35.712345, 51.412345, this fix is off by 30 and 14 digit units,
        // both under the allowed 50.
        gpsFix("35.712375", "51.412331");
        RecyclerView stations = openStationsOnline(STATION);
        // Consumes the stations fetch, so the next takeRequest gives the upload.
        takeRequest();

        // The first tap, with no open record, checks in: state 1, today's date, an empty exit
        // time, and an immediate upload to PostRecords with the device id.
        enqueue(200, "");
        tap(stations);
        assertEquals("ورود شما ثبت شد", sheetText());
        locationModel entry = db().getAllLocation().get(0);
        assertEquals(1, entry.getState());
        assertEquals(today(), entry.getDate());
        assertEquals("7", entry.getStationId());
        assertEquals("", entry.getExitTime());
        RecordedRequest post = takeRequest();
        assertEquals("/api/Records/PostRecords/" + DEVICE_ID, post.getPath());
        assertEquals("Bearer " + TOKEN, post.getHeader("Authorization"));
        assertEquals(List.of(entry.getIds()), sentIds(post));
        // The upload is asynchronous; the record is marked sent only after the success message
        // appears.
        await(() -> SENT.equals(sheetText()));
        assertTrue(db().getAllLocation().get(0).isSend());

        // A second tap at the same station closes that record with state 2 and an exit time, and
        // sends the same Id again. Once that upload succeeds, the record is deleted.
        enqueue(200, "");
        tap(stations);
        assertEquals("خروج شما ثبت شد", sheetText());
        locationModel exit = db().getAllLocation().get(0);
        assertEquals(2, exit.getState());
        assertFalse(exit.getExitTime().isEmpty());
        assertEquals(List.of(entry.getIds()), sentIds(takeRequest()));
        await(() -> SENT.equals(sheetText()));
        assertTrue(db().getAllLocation().isEmpty());
    }

    @Test
    public void refusedUploadShowsTheDeviceIdAndKeepsTheRecord() throws Exception {
        gpsFix("35.712345", "51.412345");
        RecyclerView stations = openStationsOnline(STATION);
        enqueue(401, "");
        tap(stations);
        await(() -> sheetText().endsWith(DEVICE_ID));
        assertEquals(1, db().getAllUnsendLocation().size());
    }

    @Test
    public void outOfRangeOrWithoutFixNothingIsStored() throws Exception {
        RecyclerView stations = openStationsOnline(STATION);

        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tap(stations);
        assertEquals(NO_LOCATION, sheetText());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The sheet is the last dialog shown, so the settings prompt is the one just before it.
        assertTrue(shown.get(shown.size() - 2) instanceof AlertDialog); // the settings prompt

        gpsFix(null, null); // GPS on, but no fix yet: no settings prompt
        // The reset makes the count cover only this tap: one dialog, the message alone.
        ShadowDialog.reset();
        tap(stations);
        assertEquals(NO_LOCATION, sheetText());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // 51.412445 is 100 units from 51.412345, twice the allowed 50.
        gpsFix("35.712345", "51.412445");
        tap(stations);
        assertEquals("شما خارج از محدوده مجاز هستید", sheetText());

        assertTrue(db().getAllLocation().isEmpty());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void offlineTheRecordsStayAndSendingShowsTheInternetSheet() throws Exception {
        gpsFix("35.712345", "51.412345");
        openStationsOnline(STATION);
        offline();
        RecyclerView stations = openStations();

        tap(stations);
        assertEquals(NO_INTERNET, sheetText());
        tap(stations);
        assertEquals(2, db().getAllUnsendLocation().get(0).getState());

        // The reset clears the dialogs of the taps, so sheetText() reads the message of the send
        // button. Offline, that button keeps the record and makes no request.
        ShadowDialog.reset();
        ListLocationActivity list = Robolectric.buildActivity(ListLocationActivity.class).setup().get();
        list.findViewById(R.id.btnSendPostRecords).performClick();
        assertEquals(NO_INTERNET, sheetText());
        assertEquals(1, db().getAllUnsendLocation().size());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void offlineCheckOutAfterAnOnlineCheckInIsPendingAndSent() throws Exception {
        gpsFix("35.712345", "51.412345");
        RecyclerView stations = openStationsOnline(STATION);
        takeRequest();
        enqueue(200, "");
        tap(stations);
        List<String> checkIn = sentIds(takeRequest());
        await(() -> SENT.equals(sheetText()));
        // The network info is saved before offline() so it can be restored later through the
        // shadow.
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        offline();
        tap(stations);
        assertEquals(NO_INTERNET, sheetText());

        ListLocationActivity screen = Robolectric.buildActivity(ListLocationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclers);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        enqueue(200, "");
        screen.findViewById(R.id.btnSendPostRecords).performClick();
        assertEquals(checkIn, sentIds(takeRequest()));
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    /**
     * Of the four seeded records, only the unsent ones are listed. Dates are shown in the Solar
     * Hijri calendar: 2021-03-21 becomes 1400-01-01 and 2021-03-20 becomes 1399-12-30.
     */
    @Test
    public void pendingRecordsAreListedAndTheFinishedOnesSent() throws Exception {
        db().insert(record("closed", "2021-03-21", 2, false));
        db().insert(record("left-open", "2021-03-20", 1, false));
        db().insert(record("open-today", today(), 1, false));
        db().insert(record("sent", today(), 1, true));
        ListLocationActivity screen = Robolectric.buildActivity(ListLocationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclers);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        View closed = row(list, 0);
        assertEquals("روز : 1400-01-01", text(closed, R.id.State));
        assertEquals("ورود: 08:00:00", text(closed, R.id.timeEnter));
        assertEquals("خروج: 16:00:00", text(closed, R.id.timeExit));
        assertEquals("روز : 1399-12-30", text(row(list, 1), R.id.State));
        assertEquals("", text(row(list, 1), R.id.timeExit));

        // Sending posts the closed record and the open one from an earlier day, but not today's
        // open record. Afterwards the list is empty, two records remain, and none of them counts
        // as unsent.
        enqueue(200, "");
        screen.findViewById(R.id.btnSendPostRecords).performClick();
        RecordedRequest post = takeRequest();
        assertEquals("/api/Records/PostRecords/" + DEVICE_ID, post.getPath());
        assertEquals(List.of("closed", "left-open"), sentIds(post));
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(SENT, sheetText());
        assertEquals(2, db().getAllLocation().size());
        assertTrue(db().getAllUnsendLocation().isEmpty());
    }
}
