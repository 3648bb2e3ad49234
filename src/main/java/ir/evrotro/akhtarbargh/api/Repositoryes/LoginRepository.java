/*
 * Logs the user in with username, password and SIM serial. On a 2xx response it stores the name,
 * picture and token, replaces the current activity with MainActivity, and sends the Pushe device
 * id to the server. A 401 response has its JSON error body parsed and shown through
 * BottomSheetDialog.SendSimOnLoginFail, and a transport failure opens the same sheet with an empty
 * message. Other error statuses show nothing. The context must be an Activity, because success
 * casts it to finish it.
 */
package ir.evrotro.akhtarbargh.api.Repositoryes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.pushe.plus.Pushe;

import ir.evrotro.akhtarbargh.Constant;
import ir.evrotro.akhtarbargh.api.ApiService;
import ir.evrotro.akhtarbargh.api.RetroClass;
import ir.evrotro.akhtarbargh.dialog.BottomSheetDialog;
import ir.evrotro.akhtarbargh.dialog.DialogHandeler;
import ir.evrotro.akhtarbargh.models.Get.LoginGet;
import ir.evrotro.akhtarbargh.models.Pass.Login;
import ir.evrotro.akhtarbargh.views.main.MainActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepository {

    ApiService requestApi = null;
    public void LoginRepository(Context context, String Username ,String Password, String Simserial, boolean isNetworkAvailable){

        Login loginpass = null;

        // Only the username and password are converted. The SIM serial is sent as given.
        String engusername = Constant.convertToEnglish(Username);
        String engPassword = Constant.convertToEnglish(Password);


        loginpass  = new Login(engusername, engPassword, Simserial);
        DialogHandeler.ShowDialogProgressBar(context);
        Call<LoginGet> call = RetroClass.getApiService().RequestLogin(loginpass);
        call.enqueue(new Callback<LoginGet>() {
            @Override
            public void onResponse(Call<LoginGet> call, Response<LoginGet> response) {
                DialogHandeler.CanselDialogProgressBar();

                // A 401 is never successful, so this branch and the success branch below never
                // both run.
                if (response.code() == 401){
                    try {

                        // string() consumes the error body, so it can be read only once.
                        ResponseBody rspBody = response.errorBody();
                        JSONObject jObjError = null;
                        // The body must be a JSON object with "type" and "message" keys. Non-JSON
                        // input or a missing key throws, the catch below only prints the stack
                        // trace, and no sheet is shown.
                        jObjError = new JSONObject(rspBody.string());


                        String TYPE = jObjError.getString("type");
                        String MESSAGE = jObjError.getString("message");
                        // type 3 is shown without the server message
                        if (TYPE.equals("3"))
                            MESSAGE = "";


                        // The sheet gets the serial the user logged in with, plus the server
                        // message, which is blank for type 3.
                        BottomSheetDialog.SendSimOnLoginFail(context, Simserial,MESSAGE );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (response.isSuccessful()) {

                    Constant.SaveToStorage(context,"firstName", response.body().getFirstName());
                    Constant.SaveToStorage(context,"lastName",response.body().getLastName());
                    Constant.SaveToStorage(context,"picture",response.body().getPicture());
                    Log.d("MSDF",""+response.body().getPicture());
                    // Later requests read this token back with GetStringFromStorage(context,
                    // "token") and send it prefixed with "Bearer ".
                    Constant.SaveToStorage(context,"token",response.body().getToken());

                    ((Activity)context).finish();
                    // The login activity is finished before MainActivity starts, so it is removed
                    // from the back stack.
                    context.startActivity(new Intent(context, MainActivity.class));

                    SendNotificationIdRepository sendNotificationIdRepository = new SendNotificationIdRepository();
                    String id = Pushe.getDeviceId();
                    Log.d("MSDF",id +" --- pushe device id");
                    Log.d("MSDF",Pushe.getAdvertisingId() +" --- pushe advertising id");

                    // The notification id is sent only after a successful login, once the new
                    // token is already in storage.
                    sendNotificationIdRepository.sendNotificationId(context,id,false);

                }

            }


            @Override
            public void onFailure(Call<LoginGet> call, Throwable t) {
                DialogHandeler.CanselDialogProgressBar();
                // Any transport failure uses the same sheet as a rejected login, with no message.
                BottomSheetDialog.SendSimOnLoginFail(context, Simserial,"");
            }
        });
    }


}
