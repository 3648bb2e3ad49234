/*
 * Calls the same RequestCheckUpdate endpoint that CheckUpdateRepository calls, with the stored
 * token and a progress dialog that closes on response or failure. A non-2xx status shows a toast.
 * A 2xx response reads no body and triggers nothing further. The ApiService GetUpdates endpoint is
 * not called from this class.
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

public class GetUpdateRepository {


    ApiService requestApi = null;
    /**
     * A void method with no return value, so it must be called on an instance and reports nothing
     * back to the caller.
     */
    public void CheckUpdateRepository(Context context, boolean isNetworkAvailable){
        DialogHandeler.ShowDialogProgressBar(context);
        Call<String> call = RetroClass.getApiService().RequestCheckUpdate("Bearer "+ Constant.GetStringFromStorage(context,"token"));
        call.enqueue(new Callback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                DialogHandeler.CanselDialogProgressBar();
                if (response.isSuccessful()) {



                }else {
                    Toast.makeText(context, "لیست دریافت نشد", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure only closes the dialog.
                DialogHandeler.CanselDialogProgressBar();
            }
        });
    }
}
