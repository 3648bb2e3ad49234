/*
 * Uploads a list of PostRecordPass records to the server and, once the server accepts them,
 * reconciles the locations stored in DB. The request carries the SIM serial read from MainActivity
 * and a bearer token read from storage. The call runs asynchronously, so results are handled later
 * in onResponse or onFailure. On success, stored locations are pruned by state and by checkdate,
 * every entry is then passed to update, and a bottom sheet reports the send; a 401 opens the SIM
 * login-failure sheet. An optional OnPostLocationReceive is told after any HTTP response, but not
 * after a network failure.
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostRecordListRepository {
    ApiService requestApi = null;

    /**
     * Same upload with no listener; onResponse skips the null listener.
     */
    public void postRecordsRepository(Context context, String simSerial,
                                      ArrayList<PostRecordPass> recordList, boolean cansel) {
        postRecordsRepository(context, simSerial, recordList, cansel, null);
    }

    public void postRecordsRepository(Context context, String simSerial,
                                      ArrayList<PostRecordPass> recordList, boolean cansel,
                                      OnPostLocationReceive onPostLocationReceive) {
        // The SIM serial sent comes from MainActivity.getSimSerial. The token is read from storage
        // under the key token and prefixed with "Bearer ".
        Call<ResponseBody> call = RetroClass.getApiService()
                .RequestPostRecords(MainActivity.getSimSerial(context), "Bearer "
                        + Constant.GetStringFromStorage(context, "token"), "application/json", recordList);
        // enqueue returns at once, so everything in this callback runs after postRecordsRepository
        // has already returned.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    List<locationModel> list = new ArrayList<>();
                    DB db = DB.getInstance(context);
                    // The loop walks this copied list, so deleting rows from the table does not
                    // shift its indices.
                    list.addAll(db.enterface().getAllLocation());
                    // For each stored location, state 2 is deleted, and state 1 with a date other
                    // than today is deleted. update(ID, true) is then called for every entry,
                    // whether or not it was just deleted.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getState() == 2)
                            db.enterface().delete(list.get(i));
                        if (list.get(i).getState() == 1 && !checkdate(list.get(i).getDate()))
                            db.enterface().delete(list.get(i));
                        db.enterface().update(list.get(i).getID(), true);
                    }
                    BottomSheetDialog.AlertSheetSendAllLocation(context);
                } else if (response.code() == 401) {
                    BottomSheetDialog.SendSimOnLoginFail(context, MainActivity.getSimSerial(context), "");
                } else
                    Toast.makeText(context, "لیست دریافت نشد", Toast.LENGTH_SHORT).show();
                // Reached for success, 401 and every other status code alike.
                if (onPostLocationReceive != null)
                    onPostLocationReceive.onReceiveData();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Concatenating with an empty string makes a null message print as the text null.
                Log.i("Errrror", t.getMessage() + "");
                Toast.makeText(context, t.getMessage() + "0", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true only when dateD is today. Dashes are stripped, the remaining digits are parsed
     * as an int, and that number is compared with today formatted as yyyyMMdd in the default time
     * zone. A yyyy-MM-dd value therefore becomes the same eight-digit number only on that day. An
     * unpadded value such as yyyy-M-d yields fewer digits and never matches. A null dateD, or one
     * with other non-digit characters, throws.
     */
    private boolean checkdate(String dateD) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        boolean flag;
        int date1 = Integer.parseInt(dateFormat.format(date));
        int date2 = Integer.parseInt(dateD.replaceAll("-", ""));
        if (date1 == date2)
            flag = true;
        else
            flag = false;
        return flag;
    }
}
