/*
 * Gson payload for one station entry/exit record, built by GetStationsAdapter from each stored
 * locationModel row and posted in a list. Latitude and longitude stay Strings, exactly as they are
 * stored locally.
 */
package ir.evrotro.akhtarbargh.models.Pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRecordPass {

    @SerializedName("Id")
    @Expose
    private String Id;

    @SerializedName("Date")
    @Expose
    private String Date;

    @SerializedName("StationId")
    @Expose
    private String StationId;

    @SerializedName("EnterTime")
    @Expose
    private String EnterTime;

    @SerializedName("ExitTime")
    @Expose
    private String ExitTime;

    @SerializedName("Latitude")
    @Expose
    private String Latitude;

    @SerializedName("Longitude")
    @Expose
    private String Longitude;

    /**
     * Argument order must match the getter order GetStationsAdapter uses (ids, date, stationId,
     * enterTime, exitTime, latitude, longitude); the compiler cannot catch a swap because every
     * parameter is a String.
     */
    public PostRecordPass(String id, String date, String stationId, String enterTime, String exitTime, String latitude, String longitude) {
        Id = id;
        Date = date;
        StationId = stationId;
        EnterTime = enterTime;
        ExitTime = exitTime;
        Latitude = latitude;
        Longitude = longitude;
    }

    /**
     * Lists every field with quotes around each value, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "PostRecordPass{" +
                "Id='" + Id + '\'' +
                ", Date='" + Date + '\'' +
                ", StationId='" + StationId + '\'' +
                ", EnterTime='" + EnterTime + '\'' +
                ", ExitTime='" + ExitTime + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", Longitude='" + Longitude + '\'' +
                '}';
    }
}
