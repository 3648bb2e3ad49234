/*
 * Lists only the missions of type "2" from a full mission list, in a vertical RecyclerView through
 * MissionAdapter. The list-taking constructor stores the list in the arguments under "missions";
 * onCreateView reads it back, inflates tab_pm and calls setupView, which filters the list and
 * attaches the adapter.
 */
package ir.evrotro.akhtarbargh.views.missions.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.evrotro.akhtarbargh.R;
import ir.evrotro.akhtarbargh.databinding.TabPmBinding;
import ir.evrotro.akhtarbargh.models.Get.Missions.Mission;
import ir.evrotro.akhtarbargh.views.missions.MissionAdapter;

import java.util.ArrayList;

public class PmTab extends Fragment {
    /**
     * Static, so every instance shares it and it holds the binding inflated most recently.
     */
    public static TabPmBinding dataBinding ;
    public ArrayList<Mission> missions;
    MissionAdapter missionAdapter;

    public PmTab() {
    }

    /**
     * Keeps the whole mission list; filtering happens every time the view is built. The list
     * also goes into the arguments, so a fragment that the system re-creates gets it back.
     */
    public PmTab(ArrayList<Mission> missions){
        this.missions = missions;
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("missions", missions);
        setArguments(arguments);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken from the arguments, not the field, so a re-created fragment still has its list;
        // only the list-taking constructor sets them.
        missions = getArguments().getParcelableArrayList("missions");

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.tab_pm, container, false);
        View view = dataBinding.getRoot();
        dataBinding.setTabPm(dataBinding.getTabPm());
        setupView(getActivity());
        return view;
    }
    /**
     * Keeps missions whose type equals "2" exactly, in their original order; for types "2", "1",
     * "2" the adapter gets two items, and with no match an empty list. A new adapter is built on
     * each call.
     */
    public void setupView(Context context)
    {
        ArrayList<Mission> missionTemp = new ArrayList<>();
        for (int i=0;i<missions.size();i++)
        {
            if (missions.get(i).getMissionType().equals("2"))
            {
                missionTemp.add(missions.get(i));
            }
        }
        dataBinding.recyclerfound.setLayoutManager(new LinearLayoutManager(context));
        missionAdapter = new MissionAdapter(context, missionTemp);
        dataBinding.recyclerfound.setAdapter(missionAdapter);
        missionAdapter.notifyDataSetChanged();
    }
}
