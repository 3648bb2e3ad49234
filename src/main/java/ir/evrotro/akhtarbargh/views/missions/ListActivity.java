/*
 * Shows missions in three tabs. When online, getData fetches missions from the server, rewrites
 * the local mission table and keeps the mapped list; when offline, it reloads the list from that
 * table. In both cases tabsss then builds the pager. The three tab fragments receive the same
 * missions list instance, which is filled before the adapter is created, and the static Ac_List
 * exposes the binding of the most recently created instance to other classes.
 */
package ir.evrotro.akhtarbargh.views.missions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.TabHost.SectionsPageAdapter;
import ir.evrotro.akhtarbargh.api.Repositoryes.GetMissionsRepository;
import ir.evrotro.akhtarbargh.api.interfaces.OnMissionDataReceive;
import ir.evrotro.akhtarbargh.databinding.ActivityListBinding;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.models.Get.Missions.GetMissions;
import ir.evrotro.akhtarbargh.models.Get.Missions.Mission;
import ir.evrotro.akhtarbargh.views.missions.fragments.AdariTab;
import ir.evrotro.akhtarbargh.views.missions.fragments.EmergencyTab;
import ir.evrotro.akhtarbargh.views.missions.fragments.PmTab;

import java.util.ArrayList;

public class ListActivity extends AppCompatActivity {
    private SectionsPageAdapter mSectionsPageAdapter;
    public ViewPager mviewPager;
    public static ActivityListBinding Ac_List;
    Context context;
    /**
     * Filled by getData and handed to every tab fragment; it is cleared before each refill, so old
     * entries never mix with new ones.
     */
    ArrayList<Mission> missions = new ArrayList<>();
    DB database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ac_List = DataBindingUtil.setContentView(this, R.layout.activity_list);

        context = this;
        database = DB.getInstance(this);
        getData();


    }

    private void getData() {

        // Network state chooses the source: when connected the missions are fetched remotely,
        // otherwise the rows already in the local mission table are shown.
        if (Constant.isNetworkConnected(context)) {
            new GetMissionsRepository().GetMissionsRepository(context, true, new OnMissionDataReceive() {
                @Override
                public void onReceiveMissions(ArrayList<GetMissions> array) {
                    missions.clear();
                    // The table is emptied before the inserts so that it mirrors the latest
                    // response; an empty response leaves both the table and the list empty.
                    database.enterface().deleteAllMissions();
                    for (int index = 0; index < array.size(); index++) {
                        Mission mSion = new Mission();
                        mSion.setMissionId(array.get(index).getId());
                        mSion.setMissionCode(array.get(index).getCode());
                        mSion.setMissionDesc(array.get(index).getDescription());
                        // Station name, allowed distance and coordinates are copied from the
                        // nested station, so each GetMissions must carry one.
                        mSion.setMissionLoc(array.get(index).getStation().getName());
                        mSion.setMissionTools(array.get(index).getTools());
                        mSion.setMissionType(array.get(index).getMissionType());
                        mSion.setMissionDate(array.get(index).getDate());
                        mSion.setAllowedDistance(array.get(index).getStation().getAllowedDistance());
                        mSion.setMissionLatitude(array.get(index).getStation().getLatitude());
                        mSion.setMissionLongitude(array.get(index).getStation().getLongitude());
                        // Builds "First Last," for each teammate: users A B and C D give "A B,C
                        // D," and then "A B,C D" once the trailing comma is cut; with no users the
                        // result is an empty string.
                        StringBuilder MissionTeammate = new StringBuilder();
                        for (int index2 = 0; index2 < array.get(index).getUsers().size(); index2++) {
                            MissionTeammate.append(array.get(index).getUsers().get(index2).getFirstName()).append(" ").append(
                                    array.get(index).getUsers().get(index2).getLastName()).append(",");
                        }
                        // drop the trailing comma, if any name was added
                        mSion.setMissionTeammate(MissionTeammate.length() > 0
                                ? MissionTeammate.substring(0, MissionTeammate.length() - 1) : "");
                        // Each mapped mission is saved before it joins the in-memory list, so
                        // later offline opens can show it.
                        database.enterface().insert(mSion);
                       missions.add(mSion);
                    }
                    // Runs once, after the whole response is mapped, so the tabs see the complete
                    // list.
                    tabsss();
                }
            });
        } else {
            missions.clear();
            missions.addAll(database.enterface().getAllMissions());
            tabsss();
        }

    }

    /**
     * Tab order is fixed: indexes 0 and 1 take the escaped Unicode titles and index 2 is PM, and
     * all three share the missions list.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPageAdapter adapter = new SectionsPageAdapter(getSupportFragmentManager());

        adapter.addFragmet(new AdariTab(missions), "\u0627\u062f\u0627\u0631\u06cc");
        adapter.addFragmet(new EmergencyTab(missions), "\u0627\u0636\u0637\u0631\u0627\u0631\u06cc");
        adapter.addFragmet(new PmTab(missions), "PM");
        viewPager.setAdapter(adapter);
        // The final calls leave item 2, the PM tab, selected once the adapter is set.
        Ac_List.container.setCurrentItem(Ac_List.container.getCurrentItem() + 1, true);
        viewPager.setCurrentItem(2, true);
        viewPager.setCurrentItem(2);
    }

    /**
     * Rebuilds the adapter and tabs each time it runs: setupWithViewPager creates the tabs from
     * the adapter titles, and then each tab gets a custom_tab TextView as its view.
     */
    public void tabsss() {
        mSectionsPageAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        mviewPager = Ac_List.container;
        setupViewPager(mviewPager);
        Ac_List.tabs.setupWithViewPager(mviewPager);
        for (int i = 0; i < Ac_List.tabs.getTabCount(); i++) {
            // Inflated with a null parent, so the layout's root layout parameters are not applied.
            TextView tv = (TextView) LayoutInflater.from(Ac_List.tabs.getContext()).inflate(R.layout.custom_tab, null);
            Ac_List.tabs.getTabAt(i).setCustomView(tv);
        }

        Ac_List.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (mviewPager.getCurrentItem()) {
                    case 0:

                        break;
                    case 1:

                        break;
                    case 2:

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                switch (mviewPager.getCurrentItem()) {
                    case 0:

                        break;
                    case 1:

                        break;
                    case 2:

                        break;
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                switch (mviewPager.getCurrentItem()) {
                    case 0:

                        break;

                    case 1:

                        break;
                    case 2:

                        break;
                }
            }
        });


    }


}
