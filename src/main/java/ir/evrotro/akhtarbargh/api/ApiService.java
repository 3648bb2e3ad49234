/*
 * Declares the Retrofit endpoints that the repositories call, with each path relative to the base
 * URL of the client that builds this service. Every call except login takes the whole
 * Authorization header value as an argument, and callers pass "Bearer " followed by the stored
 * token. Results come back as model types. Where the caller only checks the status or logs the
 * body, they come back as a raw ResponseBody or a String.
 */
package ir.evrotro.akhtarbargh.api;

import ir.evrotro.akhtarbargh.models.Get.EmploeeReport.GetEmploeeReport;
import ir.evrotro.akhtarbargh.models.Get.GetStations;
import ir.evrotro.akhtarbargh.models.Get.LoginGet;
import ir.evrotro.akhtarbargh.models.Get.Missions.GetMissions;
import ir.evrotro.akhtarbargh.models.Pass.ChengePass;
import ir.evrotro.akhtarbargh.models.Pass.Login;
import ir.evrotro.akhtarbargh.models.Pass.PostRecordPass;
import ir.evrotro.akhtarbargh.models.PostMissionRecord;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @GET("Stations/GetStations")
    Call<ArrayList<GetStations>> RequestGetStations(@Header("Authorization") String token);

    /**
     * Content-Type goes as a header argument even on this GET, and the caller passes
     * "application/json".
     */
    @GET("Missions/GetUserMissions")
    Call<ArrayList<GetMissions>> RequestGetMissions(@Header("Authorization") String token, @Header("Content-Type") String contenttype);

    /**
     * The first argument becomes the From query parameter and the second becomes To, in whatever
     * order the caller passes them.
     */
    @GET("Reports/GetEmployeeReport")
    Call<GetEmploeeReport> RequestGetEmployeeReport(@Query("From") String From, @Query("To") String To, @Header("Authorization") String token);

    /**
     * The trailing 100 is a fixed part of the request path and is not a parameter.
     */
    @GET("Updates/CheckUpdate/100")
    Call<String> RequestCheckUpdate(@Header("Authorization") String token);

    @GET("Updates/GetUpdates")
    Call<String> RequestGetUpdates(@Header("Authorization") String token);

    @POST("Account/ChangePassword")
    Call<String> RequestChengePass(@Body ChengePass ChengePass, @Header("Authorization") String token);

    /**
     * The SimSerial argument replaces {SimSerial} in the path, and the record list is sent as a
     * JSON array body.
     */
    @POST("Missions/PostMissionRecords/{SimSerial}")
    Call<ResponseBody> PostMissionRecords(@Path("SimSerial") String SimSerial,
                                          @Header("Authorization") String token,
                                          @Header("Content-Type") String contenttype,
                                          @Body List<PostMissionRecord> MissionRecord);


    /**
     * This has the same shape as PostMissionRecords, with the SIM serial in the path and the
     * record list as the body.
     */
    @POST("Records/PostRecords/{SimSerial}")
    Call<ResponseBody> RequestPostRecords(@Path("SimSerial") String SimSerial,
                                          @Header("Authorization") String token,
                                          @Header("Content-Type") String contenttype,
                                          @Body ArrayList<PostRecordPass> record);

    /**
     * This call takes no Authorization header. Its response carries the token that the other calls
     * send.
     */
    @POST("Account/Employee/Login")
    Call<LoginGet> RequestLogin(@Body Login Login);

    /**
     * A PUT with no body. The id argument replaces {id} in the path.
     */
    @PUT("Account/SetNotificationId/{id}")
    Call<ResponseBody> sendNotificationId(@Path("id") String id,
                                          @Header("Authorization") String token,
                                          @Header("Content-Type") String contenttype);

}
