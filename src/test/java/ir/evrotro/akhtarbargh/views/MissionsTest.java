/*
 * Covers the mission screens. The fetched list is stored and split by mission type into three
 * tabs, and cards are coloured by their stored start/end record. The detail screen's single button
 * stores a PostMissionRecord for start, then end, and sends it to the server. The location check
 * compares the GPS fix set through gpsFix with the station coordinates in the test missions, using
 * an allowed distance of 100. offline() and the queued replies decide whether records go up, and
 * db() reads back what the screens wrote.
 */
package ir.evrotro.akhtarbargh.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import ir.evrotro.akhtarbargh.AppTest;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.TabHost.SectionsPageAdapter;
import ir.evrotro.akhtarbargh.models.Get.Missions.Mission;
import ir.evrotro.akhtarbargh.models.PostMissionRecord;
import ir.evrotro.akhtarbargh.views.missions.ListActivity;
import ir.evrotro.akhtarbargh.views.missions.MissionDetailActivity;
import ir.evrotro.akhtarbargh.views.missions.fragments.AdariTab;
import ir.evrotro.akhtarbargh.views.missions.fragments.EmergencyTab;
import ir.evrotro.akhtarbargh.views.missions.fragments.PmTab;
import okhttp3.mockwebserver.RecordedRequest;

public class MissionsTest extends AppTest {
    // chekLocation compares the first 8 digits: 35712345 vs 35712300 is 45 apart, within 100
    private static final String IN_LAT = "35.712345", IN_LNG = "51.412345", OUT_LAT = "35.722345";

    /**
     * Builds one mission as the server sends it: the station is a nested object with name, allowed
     * distance and coordinates, and users is a JSON array spliced in from the caller's string.
     */
    private static String missionJson(String id, String type, String users) {
        return "{\"id\":\"" + id + "\",\"missionType\":\"" + type + "\",\"date\":\"2021-03-21T09:00:00\",\"code\":\"M-" + id
                + "\",\"tools\":\"نردبان\",\"description\":\"سرویس\",\"driver\":{},\"vehicle\":{},\"station\":{\"name\":\"ونک\","
                + "\"allowedDistance\":\"100\",\"latitude\":\"35.712300\",\"longitude\":\"51.412300\"},\"users\":[" + users + "]}";
    }

    /**
     * Builds a mission as it is stored locally, with flat station fields and teammates already
     * joined into one comma-separated string.
     */
    private static Mission mission(String id, String type) {
        Mission mission = new Mission();
        mission.setMissionId(id);
        mission.setMissionType(type);
        mission.setMissionCode("M-" + id);
        mission.setMissionLoc("ونک");
        mission.setMissionDate("2021-03-21T09:00:00");
        mission.setMissionDesc("سرویس");
        mission.setMissionTeammate("علی رضایی,سارا محمدی");
        mission.setMissionTools("نردبان");
        mission.setMissionLatitude("35.712300");
        mission.setMissionLongitude("51.412300");
        mission.setAllowedDistance("100");
        return mission;
    }

    /**
     * Seeds a start/end record so the list can colour a card; state 1 is a started mission and
     * state 2 an ended one, as the detail test shows.
     */
    private void storeRecord(String missionId, int state) {
        PostMissionRecord record = new PostMissionRecord();
        record.setMissionId(missionId);
        record.setState(state);
        db().insert(record);
    }

    /**
     * Throws ClassCastException when the card has no ColorDrawable background, so tests check that
     * case with instanceof instead.
     */
    private static int colour(View card) {
        return ((ColorDrawable) card.getBackground()).getColor();
    }

    @Test
    public void missionsAreFetchedStoredAndShownInThreeTabsOpeningOnPm() throws Exception {
        // Mission 99 is stored before the fetch but is gone afterwards: only the three fetched
        // missions remain.
        db().insert(mission("99", "2"));
        enqueue(200, "[" + missionJson("11", "1", "") + "," + missionJson("12", "2",
                "{\"firstName\":\"علی\",\"lastName\":\"رضایی\"},{\"firstName\":\"سارا\",\"lastName\":\"محمدی\"}")
                + "," + missionJson("13", "3", "") + "]");
        // The list fetches missions on create using the stored token. The tabs are built only
        // after the reply, so the test waits for three tabs.
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();

        RecordedRequest request = takeRequest();
        assertEquals("/api/Missions/GetUserMissions", request.getPath());
        assertEquals("Bearer " + TOKEN, request.getHeader("Authorization"));
        await(() -> ListActivity.Ac_List.tabs.getTabCount() == 3);

        List<Mission> stored = db().getAllMissions();
        assertEquals(3, stored.size());
        assertEquals("11", stored.get(0).getMissionId());
        // Teammates are stored as "first last" pairs joined by commas, and an empty users array
        // gives an empty string.
        assertEquals("", stored.get(0).getMissionTeammate());
        assertEquals("علی رضایی,سارا محمدی", stored.get(1).getMissionTeammate());

        // Type 1 goes to the office tab at index 0, type 3 to the emergency tab at 1 and type 2 to
        // PM at 2. The screen opens on PM.
        String[] titles = {"اداری", "اضطراری", "PM"};
        for (int i = 0; i < 3; i++) {
            View tab = ListActivity.Ac_List.tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], text(tab, android.R.id.text1));
        }
        assertEquals(2, ListActivity.Ac_List.container.getCurrentItem());

        RecyclerView pm = PmTab.dataBinding.recyclerfound;
        assertEquals(1, pm.getChildCount());
        assertEquals(" ماموریت : M-12", text(pm.getChildAt(0), R.id.txtMissionCode));
        assertEquals("مکان : ونک", text(pm.getChildAt(0), R.id.txtMissionLoc));
        // The server date 2021-03-21T09:00:00 is shown as the Shamsi date 1400-01-01.
        assertEquals(" تاریخ : 1400-01-01", text(pm.getChildAt(0), R.id.txtMissionDate));
        assertEquals(" ماموریت : M-13", text(EmergencyTab.dataBinding.recyclerfound.getChildAt(0), R.id.txtMissionCode));
        // The office tab's list is read only after that tab is selected and the looper has run, so
        // the pager's fragment has bound its rows.
        ListActivity.Ac_List.tabs.getTabAt(0).select();
        idle();
        AdariTab adari = (AdariTab) ((SectionsPageAdapter) ListActivity.Ac_List.container.getAdapter()).getItem(0);
        RecyclerView office = adari.dataBinding.recyclerMatch;
        assertEquals(1, office.getChildCount());
        assertEquals(" ماموریت : M-11", text(office.getChildAt(0), R.id.txtMissionCode));

        // Clicking a card opens the detail screen with the mission passed as the "item" parcelable
        // extra.
        office.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MissionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("11", open.getParcelableExtra("item", Mission.class).getMissionId());
    }

    @Test
    public void offlineTheStoredMissionsShowColouredByTheirRecords() throws Exception {
        for (String id : new String[]{"21", "22", "23"}) {
            db().insert(mission(id, "2"));
        }
        // Mission 21 has an ended record, 22 a started one and 23 none, giving the two colours and
        // the plain background in list order.
        storeRecord("21", 2);
        storeRecord("22", 1);
        // Offline, the list is built from the stored missions alone and no request is made.
        offline();
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        idle();

        RecyclerView pm = PmTab.dataBinding.recyclerfound;
        assertEquals(3, pm.getChildCount());
        assertEquals(0xFF72EFAE, colour(pm.getChildAt(0)));
        assertEquals(0xFF72DCEF, colour(pm.getChildAt(1)));
        assertFalse(pm.getChildAt(2).getBackground() instanceof ColorDrawable);
        assertEquals(0, server.getRequestCount());

        // a green card reused for the mission without a record
        RecyclerView.ViewHolder reused = pm.getChildViewHolder(pm.getChildAt(0));
        // Rebinding must clear the colour left by the previous mission, or the recycled card would
        // keep it.
        pm.getAdapter().bindViewHolder(reused, 2);
        assertFalse(reused.itemView.getBackground() instanceof ColorDrawable);

        // rotation re-creates the three tabs from the saved state
        ListActivity.Ac_List.tabs.getTabAt(0).select();
        idle();
        // recreate destroys and rebuilds the activity, and the PM list must again hold all three
        // stored missions.
        list.recreate();
        assertEquals(3, PmTab.dataBinding.recyclerfound.getAdapter().getItemCount());
    }

    private MissionDetailActivity openDetail() {
        // The cast picks the Parcelable putExtra overload, matching getParcelableExtra on the
        // reading side.
        Intent intent = new Intent(app, MissionDetailActivity.class).putExtra("item", (Parcelable) mission("12", "2"));
        return Robolectric.buildActivity(MissionDetailActivity.class, intent).setup().get();
    }

    @Test
    public void missionStartsThenEndsAndTheRecordsGoUp() throws Exception {
        gpsFix(IN_LAT, IN_LNG);
        MissionDetailActivity detail = openDetail();
        View root = detail.viewBinding.getRoot();
        assertEquals(" ماموریت : M-12", text(root, R.id.txtMissionCode));
        // Type "2" is shown as PM, and each field gets its label prefix.
        assertEquals(" نوع ماموریت : PM", text(root, R.id.txtMissionType));
        assertEquals(" مکان : ونک", text(root, R.id.txtMissionLoc));
        assertEquals(" شرح فعالیت : سرویس", text(root, R.id.txtMissionDesc));
        assertEquals(" هم تیمی ها : علی رضایی,سارا محمدی", text(root, R.id.txtMissionTeammate));
        assertEquals(" ابزار : نردبان", text(root, R.id.txtMissionToolss));
        Button button = detail.viewBinding.btnChangeMissionStatus;
        assertEquals("شروع ماموریت", button.getText().toString());

        enqueue(200, "{}");
        // The record is stored with state 1 and unsent before any reply, and the success sheet
        // shows at once. The request path ends with the device id, and the body is a JSON array of
        // records with a HH:mm:ss start time.
        button.performClick();
        assertEquals("شروع ماموریت ثبت شد", sheetText());
        PostMissionRecord started = db().getPostMission("12");
        assertEquals(1, started.getState());
        assertFalse(started.isSend());
        RecordedRequest request = takeRequest();
        assertEquals("/api/Missions/PostMissionRecords/" + DEVICE_ID, request.getPath());
        assertEquals("Bearer " + TOKEN, request.getHeader("Authorization"));
        JSONObject sent = new JSONArray(request.getBody().readUtf8()).getJSONObject(0);
        assertEquals("12", sent.getString("MissionId"));
        assertEquals(1, sent.getInt("State"));
        assertTrue(sent.getString("StartTime").matches("\\d\\d:\\d\\d:\\d\\d"));
        // The record is marked sent only after the 200 reply, and the button then becomes the end
        // button.
        await(() -> db().getPostMission("12").isSend());
        assertEquals("پایان ماموریت", button.getText().toString());

        enqueue(200, "{}");
        // The end tap updates the same record to state 2 with an end time. The body holds one
        // record whose EndTime equals the stored one. After both replies the button shows the
        // ended text and is disabled.
        button.performClick();
        assertEquals("پایان ماموریت ثبت شد", sheetText());
        PostMissionRecord ended = db().getPostMission("12");
        assertEquals(2, ended.getState());
        assertTrue(ended.getEndTime().matches("\\d\\d:\\d\\d:\\d\\d"));
        RecordedRequest end = takeRequest();
        assertEquals("/api/Missions/PostMissionRecords/" + DEVICE_ID, end.getPath());
        JSONArray endBody = new JSONArray(end.getBody().readUtf8());
        assertEquals(1, endBody.length());
        assertEquals(2, endBody.getJSONObject(0).getInt("State"));
        assertEquals(ended.getEndTime(), endBody.getJSONObject(0).getString("EndTime"));
        awaitReplies(2);
        assertEquals("ماموریت به پایان رسیده", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void refusedStartStaysUnsentAndGoesUpWithTheNextTap() throws Exception {
        gpsFix(IN_LAT, IN_LNG);
        Button button = openDetail().viewBinding.btnChangeMissionStatus;
        // An empty 401 reply leaves the stored start record unsent.
        enqueue(401, "");
        button.performClick();
        awaitReplies(1);
        assertFalse(db().getPostMission("12").isSend());

        enqueue(200, "{}");
        // The second tap sends again. The first takeRequest returns the refused request and the
        // second returns the new one, whose body still carries mission 12, which is then marked
        // sent.
        button.performClick();
        takeRequest();
        JSONObject again = new JSONArray(takeRequest().getBody().readUtf8()).getJSONObject(0);
        assertEquals("12", again.getString("MissionId"));
        await(() -> db().getPostMission("12").isSend());
    }

    @Test
    public void withoutAFixOrOutOfRangeNothingIsStored() throws Exception {
        // With no fix the sheet says the location was not found. With a fix 10045 from the station
        // it says the user is out of range. Neither case stores a record, changes the button or
        // makes a request.
        gpsFix(null, null);
        Button button = openDetail().viewBinding.btnChangeMissionStatus;
        button.performClick();
        assertTrue(sheetText().startsWith("موقعیت مکانی شما پیدا نشد"));

        gpsFix(OUT_LAT, IN_LNG);
        button.performClick();
        assertEquals("شما خارج از محدوده مجاز هستید", sheetText());
        assertNull(db().getPostMission("12"));
        assertEquals("شروع ماموریت", button.getText().toString());
        awaitReplies(0);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void offlineStartIsStoredUnsent() throws Exception {
        gpsFix(IN_LAT, IN_LNG);
        // Offline, the start is still stored with state 1 and unsent, the button moves on to the
        // end step and the sheet reports no internet. No request is made.
        offline();
        Button button = openDetail().viewBinding.btnChangeMissionStatus;
        button.performClick();

        assertTrue(sheetText().startsWith("اینترنت شما وصل نیست"));
        PostMissionRecord started = db().getPostMission("12");
        assertEquals(1, started.getState());
        assertFalse(started.isSend());
        assertEquals("پایان ماموریت", button.getText().toString());
        awaitReplies(0);
        assertEquals(0, server.getRequestCount());
    }
}
