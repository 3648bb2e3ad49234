/*
 * Shows one mission received in the launching intent and lets the user start and then end it,
 * keeping progress in a local PostMissionRecord row looked up by mission ID. A button click must
 * pass location checks, then inserts a state-1 record with the start time or turns the stored one
 * into state 2 with the end time, both unsent. Online, every unsent record is posted and the
 * callback refreshes the button through reloadData; offline, the button is refreshed at once.
 */
package ir.evrotro.akhtarbargh.views.missions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.api.Repositoryes.PostMissionRecordRepository;
import ir.evrotro.akhtarbargh.api.interfaces.OnPostMissionDataReceive;
import ir.evrotro.akhtarbargh.databinding.ActivityMissionDetailBinding;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.dialog.BottomSheetDialog;
import ir.evrotro.akhtarbargh.models.Get.Missions.Mission;
import ir.evrotro.akhtarbargh.models.PostMissionRecord;
import ir.evrotro.akhtarbargh.views.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MissionDetailActivity extends AppCompatActivity {
    public ActivityMissionDetailBinding viewBinding;
    Mission mission=null;

    DB database;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_detail);
        context=this;
        // All text fields and the status button below are reached through this binding, so it must
        // be set before any of them is filled.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_mission_detail);
        // Precondition: the intent extras hold a Parcelable Mission under the key "item"; the
        // click handler and reloadData both read this field.
        mission = getIntent().getExtras().getParcelable("item");
        viewBinding.txtMissionCode.setText(" ماموریت : "+mission.getMissionCode());

        // Only "1" and "3" get their own labels; any other type, such as the "2" missions listed
        // by PmTab, shows PM.
        String type = "";
        if (mission.getMissionType().equals("1"))
        {
            type="اداری";
        }
        else if (mission.getMissionType().equals("3"))
        {
            type="اضطراری";
        }
        else
        {
            type="PM";
        }
        viewBinding.txtMissionType.setText(" نوع ماموریت : "+type);
        viewBinding.txtMissionLoc.setText(" مکان : "+mission.getMissionLoc());
        viewBinding.txtMissionDesc.setText(" شرح فعالیت : "+mission.getMissionDesc());
        viewBinding.txtMissionTeammate.setText(" هم تیمی ها : "+mission.getMissionTeammate());
        viewBinding.txtMissionToolss.setText(" ابزار : "+mission.getMissionTools());


        database = DB.getInstance(context);

        viewBinding.btnChangeMissionStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three checks run in order: getLocation must succeed, the stored longitude must
                // be nonzero (zero means no fix yet), and the mission point must pass chekLocation
                // within its allowed distance. A failure only shows an alert and changes nothing.
                if (MainActivity.getLocation(context)) {
                    if (MainActivity.longitudeA!=0) {

                            // The allowed distance is stored as text and must parse as a decimal
                            // integer, otherwise parseInt throws NumberFormatException.
                            if (Constant.chekLocation(mission.getMissionLatitude(), mission.getMissionLongitude(), Integer.parseInt(mission.getAllowedDistance()))) {

                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String pDate = Constant.convertToEnglish(dateFormat.format(new Date()));

                            // A 24-hour clock time such as 14:05:09, passed through
                            // convertToEnglish before it is stored as the start or end time.
                            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                            String time = Constant.convertToEnglish(timeFormat.format(new Date()));

                            // No stored record means the mission is starting; otherwise it is ending
                            PostMissionRecord postMissionRecord = database.enterface().getPostMission(mission.getMissionId());
                            // A row whose mission ID is empty counts as missing too, whereas
                            // reloadData only checks for null.
                            if (postMissionRecord == null || postMissionRecord.getMissionId().isEmpty()) {
                                addNewPostMission(database, mission.getMissionId(), time, "");
                            } else {
                                // State 2 marks the mission as ended and stores the current time,
                                // unsent, so the post below carries the end even when the start was
                                // already sent; insert replaces the row with the same ID.
                                // reloadData then disables the button.
                                postMissionRecord.setState(2);
                                postMissionRecord.setEndTime(time);
                                postMissionRecord.setSend(false);
                                database.enterface().insert(postMissionRecord);
                                BottomSheetDialog.AlertMissionEnd(context);
                            }

                            // All unsent records are posted, not only this mission's, so ones
                            // stored during earlier offline clicks go out with it; after the reply
                            // the callback calls updateUnSendPostMissions and then reloadData.
                            if (Constant.isNetworkConnected(context)) {
                                List<PostMissionRecord> unSendpostMissionRecord = database.enterface().getAllUnsendPostMission();
                                PostMissionRecordRepository postMissionRecordRepository = new PostMissionRecordRepository();
                                postMissionRecordRepository.postMissionRecord(context,
                                        MainActivity.getSimSerial(context),
                                        unSendpostMissionRecord,
                                        new OnPostMissionDataReceive() {
                                            @Override
                                            public void onReceivedData() {
                                                database.enterface().updateUnSendPostMissions();
                                                reloadData();
                                            }
                                        }, true);
                            } else {
                                // The record stays stored with send false, so a later connected
                                // click on any mission includes it in the post.
                                BottomSheetDialog.AlertSheetInternet(context);
                                reloadData();
                            }

                        } else {
                            BottomSheetDialog.AlertSheetErrorLocation(context);
                        }
                    } else {
                        BottomSheetDialog.AlertSheetNoLocation(context);
                    }

                } else {
                    BottomSheetDialog.AlertSheetNoLocation(context);
                }
            }
        });

        reloadData();

    }

    /**
     * Maps the stored row to the button: no row gives the start label, enabled; state 1 the end
     * label, enabled; state 2 the finished label, disabled. Any other state leaves the button as
     * it was.
     */
    private void reloadData()
    {
        PostMissionRecord postMissionRecord = database.enterface().getPostMission(mission.getMissionId());
        if (postMissionRecord==null)
        {
            viewBinding.btnChangeMissionStatus.setText("شروع ماموریت");
            viewBinding.btnChangeMissionStatus.setEnabled(true);
        }
        else
        {
            if (postMissionRecord.getState()==1)
            {
                viewBinding.btnChangeMissionStatus.setText("پایان ماموریت");
                viewBinding.btnChangeMissionStatus.setEnabled(true);
            }
            else if (postMissionRecord.getState()==2)
            {
                viewBinding.btnChangeMissionStatus.setText("ماموریت به پایان رسیده");
                viewBinding.btnChangeMissionStatus.setEnabled(false);
            }
        }

    }

    /**
     * Creates the state-1 row for a mission's start with send false, inserts it and shows the
     * start alert; the caller supplies the time strings.
     */
    private PostMissionRecord addNewPostMission(DB database, String missionId, String pTime,String eTime)
    {
        PostMissionRecord item = new PostMissionRecord();
        item.setMissionId(missionId);
        item.setStartTime(pTime);
        item.setEndTime(eTime);
        item.setState(1);
        item.setSend(false);
        database.enterface().insert(item);
        BottomSheetDialog.AlertMissionStart(context);
        return item;
    }

}
