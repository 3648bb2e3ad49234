/*
 * Sends a notification id to the server with the stored bearer token while a progress dialog is
 * shown, and closes the dialog when the call completes either way. The server's answer is only
 * logged under the tag MSDF; nothing is returned to the caller or stored.
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.content.Context;
import android.util.Log;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.dialog.DialogHandeler;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendNotificationIdRepository {
    ApiService requestApi = null;

    public void sendNotificationId(Context context, String notificationId, boolean cansel) {
        // Shown before enqueue so the dialog covers the whole asynchronous request; both callbacks
        // cancel it.
        DialogHandeler.ShowDialogProgressBar(context);
        Call<ResponseBody> call = RetroClass.getApiService()
                .sendNotificationId(notificationId, "Bearer "
                        + Constant.GetStringFromStorage(context, "token"), "application/json");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                DialogHandeler.CanselDialogProgressBar();
                Log.d("MSDF", response.code() + "--code");
                Log.d("MSDF", response.isSuccessful() + "---success");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                DialogHandeler.CanselDialogProgressBar();
                Log.d("MSDF", t.getMessage() + "---failure");
            }
        });
    }
}
