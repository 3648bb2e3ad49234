/*
 * Uploads a list of mission records for a SIM serial in a single POST, with the stored token and a
 * JSON content type. A 2xx response is reported to OnPostMissionDataReceive. The class also has a
 * private helper, checkdate, which tells whether a dash-separated date string is the device's
 * current day.
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.api.interfaces.OnPostMissionDataReceive;
import ir.evrotro.akhtarbargh.models.PostMissionRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostMissionRecordRepository {
    ApiService requestApi = null;

    /**
     * No progress dialog is shown here. onPostMissionDataReceive runs only for a 2xx response; an
     * error status leaves the records unsent, and a transport failure shows its message as a toast.
     */
    public void postMissionRecord(Context context, String SimSerial, List<PostMissionRecord> record, OnPostMissionDataReceive onPostMissionDataReceive, boolean isNetworkAvailable) {

        Call<ResponseBody> call = RetroClass.getApiService().PostMissionRecords(SimSerial,
                "Bearer " + Constant.GetStringFromStorage(context, "token"), "application/json", record);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is logged for every response, and it is null for a non-2xx status, so
                // those responses log "null".
                Log.d("MSDF", String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    // The callback takes no arguments, so the caller learns only that the upload
                    // succeeded, not what the server returned.
                    onPostMissionDataReceive.onReceivedData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("Errrror", t.getMessage() + "");
                // A "0" is appended to the message, so a failure with no message shows "null0".
                Toast.makeText(context, t.getMessage() + "0", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean checkdate(String date) {


        // Formats today as an eight-digit number in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        int today = Integer.parseInt(sdf.format(new Date()));
        // Removing the dashes turns a yyyy-MM-dd string into the same eight-digit form. Any other
        // separator, or a time part after the date, makes parseInt throw NumberFormatException.
        int A = Integer.parseInt(date.replaceAll("-", ""));


        // The two values are compared as ints, so the result is true only when both strings give
        // the same calendar day.
        if (today == A)
            return true;
        else
            return false;
    }
}
