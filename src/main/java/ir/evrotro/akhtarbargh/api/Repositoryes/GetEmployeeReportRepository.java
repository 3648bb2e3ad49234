/*
 * Fetches the employee report between two values, with a progress dialog that closes on response
 * or failure. On a 2xx response it replaces the contents of the shared static list
 * Constant.ListGetEmploeeReport with the report's detail entries. It then has ListReportsActivity
 * rebuild its list and show the whole report. A non-2xx status shows a toast, and a transport
 * failure is only logged.
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.dialog.DialogHandeler;
import ir.evrotro.akhtarbargh.models.Get.EmploeeReport.GetEmploeeReport;
import ir.evrotro.akhtarbargh.views.listReports.ListReportsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetEmployeeReportRepository {

    ApiService requestApi = null;

    public void GetEmployeeReportRepository(Context context, String From, String To, boolean isNetworkAvailable){
            DialogHandeler.ShowDialogProgressBar(context);
            Call<GetEmploeeReport> call = RetroClass.getApiService().RequestGetEmployeeReport(To, From,"Bearer "+Constant.GetStringFromStorage(context,"token"));
            call.enqueue(new Callback<GetEmploeeReport>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<GetEmploeeReport> call, Response<GetEmploeeReport> response) {
                    DialogHandeler.CanselDialogProgressBar();

                    if (response.isSuccessful()) {

                        // Clearing before addAll keeps a repeat fetch from adding to the previous
                        // report's entries.
                        Constant.ListGetEmploeeReport.clear();
                        // This assumes a 2xx response has a non-null body whose getDetail returns
                        // a collection. Otherwise addAll throws inside the callback.
                        Constant.ListGetEmploeeReport.addAll(response.body().getDetail());
                        // The static list is filled before the screen refreshes, so the rebuilt
                        // RecyclerView reads the new entries.
                        ListReportsActivity.setRecyclerviewEmployee(context);
                        ListReportsActivity.SetAllEmployee(response.body());


                    }else {
                        Toast.makeText(context, "لیست دریافت نشد", Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onFailure(Call<GetEmploeeReport> call, Throwable t) {
                    DialogHandeler.CanselDialogProgressBar();
                    Log.i("Errrror",t.getMessage() + "");
                }
            });
    }


}
