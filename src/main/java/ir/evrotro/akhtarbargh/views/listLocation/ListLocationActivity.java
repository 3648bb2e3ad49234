/*
 * Shows the locations not yet sent that are stored in the local database, and uploads a chosen
 * subset of all stored locations when the send button is tapped. The list and its adapter share
 * one list instance, which reloadData refills in place from the database. The upload builds one
 * PostRecordPass per selected location and sends them together through PostRecordListRepository.
 * Its completion callback reloads the list, so the screen shows the database contents after the
 * request finishes.
 */
package ir.evrotro.akhtarbargh.views.listLocation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.adapters.LocationAdapter;
import ir.evrotro.akhtarbargh.api.Repositoryes.PostRecordListRepository;
import ir.evrotro.akhtarbargh.api.interfaces.OnPostLocationReceive;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.dialog.BottomSheetDialog;
import ir.evrotro.akhtarbargh.models.Pass.PostRecordPass;
import ir.evrotro.akhtarbargh.models.locationModel;
import ir.evrotro.akhtarbargh.views.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListLocationActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    LinearLayoutManager linearLayoutManager;

    DB database;

    /**
     * Backing list handed to the adapter in onCreate; it is cleared and refilled, never replaced,
     * so the adapter keeps seeing the current rows.
     */
    List<locationModel> locationList = new ArrayList<>();

    LocationAdapter cadapter;

    Button btnSendPostRecord ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_location);

        recyclerView = findViewById(R.id.recyclers);
        database= DB.getInstance(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must exist before setAdapter and before reloadData, which calls
        // notifyDataSetChanged on it.
        cadapter= new LocationAdapter(this,locationList);

        btnSendPostRecord = findViewById(R.id.btnSendPostRecords);

        recyclerView.setAdapter(cadapter);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSendPostRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPostRecords(ListLocationActivity.this);
            }
        });

        // Initial fill runs after the adapter is attached, so the first notifyDataSetChanged
        // reaches a bound RecyclerView.
        reloadData();

    }

    /**
     * Reads only unsent locations, while getPostRecords reads all of them, so this list and the
     * uploaded set can differ.
     */
    private void reloadData(){
        locationList.clear();
        locationList.addAll(database.enterface().getAllUnsendLocation());
        cadapter.notifyDataSetChanged();
    }


    /**
     * True when the date string, with its dashes removed, equals today's date as an integer: a
     * stored date in yyyy-MM-dd form becomes yyyyMMdd and is compared with today's yyyyMMdd. Any
     * other non-digit character makes Integer.parseInt throw NumberFormatException.
     */
    private boolean checkdate(String datex){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date d = new Date();

        int time1 = Integer.parseInt(sdf.format(d));
        int time2 = Integer.parseInt(datex.replaceAll("-",""));

        return time1 == time2;
    }

    /**
     * Uses the given context for the database, the network check, the SIM serial and the dialog,
     * but the success callback reloads this activity's own list.
     */
    public void getPostRecords(Context context){
        ArrayList<PostRecordPass> postRecords = new ArrayList<>();
        DB database = DB.getInstance(context);
        List<locationModel> allLocation = new ArrayList<>();
        List<locationModel> filteredLocation = new ArrayList<>();
        allLocation.addAll(database.enterface().getAllLocation());

        // Filter locations based on the condition
        for (int i = 0; i < allLocation.size(); i++) {
            // State 2 rows are always selected; a row is added at most once because its state
            // cannot be both 2 and 1.
            if (allLocation.get(i).getState() == 2) {
                filteredLocation.add(allLocation.get(i));
            }
            // State 1 rows are selected only when their date is not today, so rows in state 1
            // dated today stay out of this upload.
            if(allLocation.get(i).getState() == 1 && !checkdate(allLocation.get(i).getDate()))
                filteredLocation.add(allLocation.get(i));
        }

        // Iterate over filtered locations and add them to postRecords
        for (int i = 0; i < filteredLocation.size(); i++) {
            PostRecordPass postRecord = new PostRecordPass(
                    filteredLocation.get(i).getIds(),
                    filteredLocation.get(i).getDate(),
                    filteredLocation.get(i).getStationId(),
                    filteredLocation.get(i).getEnterTime(),
                    filteredLocation.get(i).getExitTime(),
                    filteredLocation.get(i).getLatitude(),
                    filteredLocation.get(i).getLongitude()
            );
            postRecords.add(postRecord);
        }

        // Check if postRecords is not empty before sending network request
        if (postRecords.size() != 0) {
            if (Constant.isNetworkConnected(context)) {
                PostRecordListRepository postRecordListRepository =new PostRecordListRepository();
                postRecordListRepository.postRecordsRepository(context,MainActivity.getSimSerial(context),postRecords,true, new OnPostLocationReceive() {
                    @Override
                    public void onReceiveData() {
                        // Refreshes the list from the database once the repository reports
                        // completion.
                        reloadData();
                    }
                });
            } else {
                // Offline: shows the internet alert sheet and sends nothing, so the selection is
                // simply rebuilt on the next tap.
                BottomSheetDialog.AlertSheetInternet(context);
            }
        }
    }

    public void addLocation(){
        locationModel locationModel=new locationModel();

        locationModel.setLatitude("5.5462555");
        locationModel.setLongitude("5.777777");
        locationModel.setEnterTime("22 : 15");
        locationModel.setDate("25/03/1400");
        database.enterface().insert(locationModel);
    }


}
