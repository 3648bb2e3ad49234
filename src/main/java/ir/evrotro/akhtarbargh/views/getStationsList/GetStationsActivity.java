/*
 * Shows the stations whose forMission is the string "false" and lets the user refresh them.
 * onCreate binds the layout and, when online, hands the fetch to GetStationsRepository. Offline,
 * it rebuilds the shared Constant.ListGetStations from cached StationModel rows in the local DB
 * and fills the list itself. setRecyclerviewGetStations reads the static binding Ac_GetStations,
 * so it works only after onCreate has assigned it. The top button repeats the online fetch, and
 * the back button finishes the activity.
 */
package ir.evrotro.akhtarbargh.views.getStationsList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.api.Repositoryes.GetStationsRepository;
import ir.evrotro.akhtarbargh.databinding.ActivityGetStationsBinding;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.models.Get.GetStations;
import ir.evrotro.akhtarbargh.models.StationModel;
import ir.evrotro.akhtarbargh.views.getStationsList.adapters.GetStationsAdapter;

import java.util.ArrayList;

public class GetStationsActivity extends AppCompatActivity {
    /**
     * Static, so setRecyclerviewGetStations can reach the list view without an activity instance;
     * it is null until onCreate runs.
     */
    public static ActivityGetStationsBinding Ac_GetStations;
    public static RecyclerView.Adapter getStationsAdapter;

    /**
     * Copies only stations whose getForMission() equals "false" into a new list, so
     * Constant.ListGetStations itself is left intact. For example, entries marked "true", "false",
     * "false" give an adapter with two rows. A null forMission would throw here.
     */
    public static void setRecyclerviewGetStations(Context context) {
        ArrayList<GetStations> array = new ArrayList<>();

        for (int j = 0; j < Constant.ListGetStations.size(); j++) {
            if (Constant.ListGetStations.get(j).getForMission().equals("false")) {
                array.add(Constant.ListGetStations.get(j));
            }
        }

        // A fresh layout manager and adapter replace the old ones on every call, so repeated
        // refreshes rebuild the list rather than append to it.
        Ac_GetStations.recyclers.setLayoutManager(new LinearLayoutManager(context));
        getStationsAdapter = new GetStationsAdapter(context, array);
        Ac_GetStations.recyclers.setAdapter(getStationsAdapter);
        getStationsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ac_GetStations = DataBindingUtil.setContentView(this, R.layout.activity_get_stations);
        DB db = DB.getInstance(this);

        // Online, no list is built in this method; the repository receives this activity and the
        // flag true.
        if (Constant.isNetworkConnected(this)) {
            GetStationsRepository getStationsRepository = new GetStationsRepository();
            getStationsRepository.GetStationsRepository(this, true);
        } else {
            // Offline with an empty station table, nothing is shown except the toast in the else
            // branch.
            if (db.enterface().getAllStation().size() != 0) {

                ArrayList<StationModel> tempp = new ArrayList<>();
                tempp.addAll(db.enterface().getAllStation());

                // Cleared before refilling so cached stations are not appended after entries from
                // an earlier fetch.
                if (Constant.ListGetStations.size() != 0) {
                    Constant.ListGetStations.clear();
                }
                // Field-by-field copy from the DB model to GetStations; the id comes from
                // getIds(). Any field added to GetStations must be copied here too, or offline
                // lists will lack it.
                for (int k = 0; k < tempp.size(); k++) {
                    GetStations station = new GetStations();
                    station.setId(tempp.get(k).getIds());
                    station.setAllowedDistance(tempp.get(k).getAllowedDistance());
                    station.setCode(tempp.get(k).getCode());
                    station.setCompleteStatus(tempp.get(k).getCompleteStatus());
                    station.setForMission(tempp.get(k).getForMission());
                    station.setLatitude(tempp.get(k).getLatitude());
                    station.setLongitude(tempp.get(k).getLongitude());
                    station.setName(tempp.get(k).getName());
                    station.setOnWay(tempp.get(k).getOnWay());

                    Constant.ListGetStations.add(station);
                }
                // Filters and displays the rebuilt list; this is the only path in onCreate that
                // fills the list directly.
                setRecyclerviewGetStations(this);
            } else {
                // Shown when there is neither a network connection nor any cached station.
                Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u06cc\u0646\u062a\u0631 \u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f \u0648 \u0633\u067e\u0633 \u062f\u06a9\u0645\u0647 \u0628\u0627\u0644\u0627\u06cc \u0635\u0641\u062d\u0647 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f!", Toast.LENGTH_LONG).show();
            }
        }

        // Refresh works only online; offline it shows a toast and leaves the current list
        // untouched.
        Ac_GetStations.sabt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.isNetworkConnected(GetStationsActivity.this)) {
                    GetStationsRepository getStationsRepository = new GetStationsRepository();
                    getStationsRepository.GetStationsRepository(GetStationsActivity.this, true);
                } else {
                    Toast.makeText(GetStationsActivity.this, "\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0633\u062a \u0648\u0631\u0648\u062f \u062e\u0631\u0648\u062c \u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
                }
            }
        });

        Ac_GetStations.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetStationsActivity.this.finish();
            }
        });
    }
}
