/*
 * Callback that hands its receiver an ArrayList of GetMissions in a single call.
 */
package ir.evrotro.akhtarbargh.api.interfaces;

import ir.evrotro.akhtarbargh.models.Get.Missions.GetMissions;

import java.util.ArrayList;

public interface OnMissionDataReceive {
    void onReceiveMissions(ArrayList<GetMissions> list);
}
