package ir.evrotro.akhtarbargh.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client of ApiService.
 */
public class RetroClass {

    /**
     * The backend's base URL; by default the stand-in backend (stubs/backend) on this machine.
     */
    public static String BASE_URL = "http://localhost:8080/api/";

    private static Retrofit retrofit;

    public static ApiService getApiService() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    // the Call<String> endpoints read the body as plain text; the rest is JSON
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    // callbacks run on the main thread, since they update the screens
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit.create(ApiService.class);
    }
}
