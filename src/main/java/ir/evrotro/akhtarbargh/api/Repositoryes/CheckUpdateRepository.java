/*
 * Calls the update-check endpoint with the stored token and shows a progress dialog while the
 * request runs. The dialog is closed on a response and on a failure alike. Every response toasts
 * its HTTP status code, and a non-2xx status adds a second toast. The method has the class's name
 * but returns void, so it is an ordinary method that must be called on an instance, not a
 * constructor.
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.dialog.DialogHandeler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckUpdateRepository {


    ApiService requestApi = null;

    public void CheckUpdateRepository(Context context, boolean isNetworkAvailable){
            DialogHandeler.ShowDialogProgressBar(context);
            // The stored token is read when the request is built, so a token saved after this call
            // is not used by this request.
            Call<String> call = RetroClass.getApiService().RequestCheckUpdate("Bearer "+ Constant.GetStringFromStorage(context,"token"));
            call.enqueue(new Callback<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    DialogHandeler.CanselDialogProgressBar();
                    // This toast shows the raw status code, such as 200 or 401, before the success
                    // check runs.
                    Toast.makeText(context,response.code()+"",Toast.LENGTH_SHORT).show();
                    if (response.isSuccessful()) {
                    }else {
                        Toast.makeText(context, "لیست دریافت نشد", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure only closes the dialog and shows no message.
                    DialogHandeler.CanselDialogProgressBar();
                }
            });
    }
}
