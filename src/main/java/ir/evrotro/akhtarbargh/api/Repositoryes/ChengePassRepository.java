/*
 * Sends a password change request with the stored token, after passing both strings through
 * Constant.convertToEnglish. The result is only logged: a 2xx body goes to the log under
 * "chengepasss". An error status or a transport failure produces no output, and no progress dialog
 * is shown.
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.content.Context;
import android.util.Log;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.models.Pass.ChengePass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChengePassRepository {

    ApiService requestApi = null;
    public void ChengePassRepository(Context context, String Password, String ConfirmPassword, boolean isNetworkAvailable){


        // Both values pass through the same conversion that login applies to its credentials
        // before they are sent.
        ChengePass ChengPasss  = new ChengePass(Constant.convertToEnglish(Password), Constant.convertToEnglish(ConfirmPassword));


        Call<String> call = RetroClass.getApiService().RequestChengePass(ChengPasss,"Bearer "+Constant.GetStringFromStorage(context,"token"));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()){
                    // A "0" is appended to the body, so a null body logs as "null0".
                    Log.i("chengepasss", response.body()+"0");
                }
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }


}
