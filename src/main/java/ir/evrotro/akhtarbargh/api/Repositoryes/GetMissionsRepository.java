/*
 * Loads the current user's missions with the stored token and a JSON content type, and hands them
 * to an OnMissionDataReceive callback. Each instance keeps one list, which is cleared and refilled
 * on every 2xx response. The callback therefore gets the same list object each time, and its
 * contents change when that instance's next request succeeds. A non-2xx status shows a toast, and
 * a failure is logged under "MSDF".
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.api.interfaces.OnMissionDataReceive;
import ir.evrotro.akhtarbargh.dialog.DialogHandeler;
import ir.evrotro.akhtarbargh.models.Get.Missions.GetMissions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetMissionsRepository {

    /**
     * Owned by this instance and passed to the callback by reference, not copied.
     */
    ArrayList<GetMissions> getMissions = new ArrayList<>();
    ApiService requestApi = null;
    public void GetMissionsRepository(Context context, boolean isNetworkAvailable, OnMissionDataReceive onDataReceive){
            DialogHandeler.ShowDialogProgressBar(context);
            Call<ArrayList<GetMissions>> call = RetroClass.getApiService().RequestGetMissions("Bearer " + Constant.GetStringFromStorage(context, "token"), "application/json");
            call.enqueue(new Callback<ArrayList<GetMissions>>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<ArrayList<GetMissions>> call, Response<ArrayList<GetMissions>> response) {
                    DialogHandeler.CanselDialogProgressBar();

                    if (response.isSuccessful()) {
                        // Clearing first makes the list hold only the latest response. A null body
                        // on a 2xx response would make addAll throw.
                        getMissions.clear();
                        getMissions.addAll(response.body());
                        // The callback runs only on success. An error status or a failure never
                        // calls it, so the caller gets no signal then.
                        onDataReceive.onReceiveMissions(getMissions);
                    }else {
                        Toast.makeText(context, "لیست دریافت نشد", Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onFailure(Call<ArrayList<GetMissions>> call, Throwable t) {
                    DialogHandeler.CanselDialogProgressBar();
                    // The failure's message goes only to the log. The user sees only that the
                    // dialog has closed.
                    Log.d("MSDF",t.getMessage()+"   message ");
                }
            });
    }


}
