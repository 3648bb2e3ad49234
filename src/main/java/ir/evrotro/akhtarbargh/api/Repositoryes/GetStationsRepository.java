/*
 * Refreshes the station list from the server. On a 2xx response it refills the static
 * Constant.ListGetStations, replaces every stored StationModel row with one row per received
 * station, and then has GetStationsActivity rebuild its list. After a success, the static list and
 * the database hold the same stations in the same order. A non-2xx status opens
 * BottomSheetDialog.SendSimOnLoginFail with this device's SIM serial and an empty message. A
 * transport failure only closes the progress dialog.
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.annotation.SuppressLint;
import android.content.Context;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.db.DB;
import ir.evrotro.akhtarbargh.dialog.BottomSheetDialog;
import ir.evrotro.akhtarbargh.dialog.DialogHandeler;
import ir.evrotro.akhtarbargh.models.Get.GetStations;
import ir.evrotro.akhtarbargh.models.StationModel;
import ir.evrotro.akhtarbargh.views.getStationsList.GetStationsActivity;
import ir.evrotro.akhtarbargh.views.main.MainActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetStationsRepository {

    ApiService requestApi = null;
    public void GetStationsRepository(Context context, boolean isNetworkAvailable){
            DialogHandeler.ShowDialogProgressBar(context);
            Call<ArrayList<GetStations>> call = RetroClass.getApiService().RequestGetStations("Bearer "+Constant.GetStringFromStorage(context,"token"));
            call.enqueue(new Callback<ArrayList<GetStations>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<ArrayList<GetStations>> call, Response<ArrayList<GetStations>> response) {
                        DialogHandeler.CanselDialogProgressBar();


                        if (response.isSuccessful()) {



                                // Clearing before addAll makes the static list mirror only this
                                // response.
                                Constant.ListGetStations.clear();
                                Constant.ListGetStations.addAll(response.body());

                                // The database instance is looked up inside the callback, using
                                // the same context that started the request.
                                DB database = DB.getInstance(context);

                                // replace the stored stations with the received list
                                database.enterface().resetStationModel(database.enterface().getAllStation());

                                // Local IDs are the position in the response, from 1 to n, so
                                // they are reassigned on every refresh while the server's id is
                                // kept in Ids. With three stations, the rows get IDs 1, 2 and 3.
                                for(int i = 0 ; response.body().size()>i ;i++) {
                                    // Each iteration builds a new model and copies every field
                                    // from the response entry at index i.
                                    StationModel modelStation = new StationModel();
                                    modelStation.setID(i + 1);
                                    modelStation.setIds(response.body().get(i).getId());
                                    modelStation.setName(response.body().get(i).getName());
                                    modelStation.setCode(response.body().get(i).getCode());
                                    modelStation.setAllowedDistance(response.body().get(i).getAllowedDistance());
                                    modelStation.setOnWay(response.body().get(i).getOnWay());
                                    modelStation.setLatitude(response.body().get(i).getLatitude());
                                    modelStation.setLongitude(response.body().get(i).getLongitude());
                                    modelStation.setCompleteStatus(response.body().get(i).getCompleteStatus());
                                    modelStation.setForMission(response.body().get(i).getForMission());

                                    // Rows are inserted one at a time after the reset above, so
                                    // the table ends up holding only this response's stations.
                                    database.enterface().insert(modelStation);

                                    }
                                // The rebuild runs after all inserts, so the list it builds sees
                                // the complete new set.
                                GetStationsActivity.setRecyclerviewGetStations(context);


                        }else {

                            // Unlike the other list fetches, a non-2xx status opens the SIM and
                            // login failure sheet instead of a toast. The serial comes from
                            // MainActivity.getSimSerial.
                            BottomSheetDialog.SendSimOnLoginFail(context, MainActivity.getSimSerial(context),"");
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetStations>> call, Throwable t) {
                        // A transport failure leaves the static list and the stored stations as
                        // they were.
                        DialogHandeler.CanselDialogProgressBar();
                    }
                });
            }

}
