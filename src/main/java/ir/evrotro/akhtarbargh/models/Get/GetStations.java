/*
 * Gson target for one station in the server's list, filled by the JSON keys named in each
 * SerializedName. Every value is held as text, coordinates and distance included, so a caller
 * needing a number has to parse it; the setters let the fields be changed after parsing.
 */
package ir.evrotro.akhtarbargh.models.Get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One station as the server lists it. allowedDistance is an integer string, and forMission is "true" or "false".
 */
public class GetStations {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Kept as text; Integer.parseInt on it throws NumberFormatException when the server leaves it
     * out and it stays null.
     */
    @SerializedName("allowedDistance")
    @Expose
    private String allowedDistance;

    @SerializedName("onWay")
    @Expose
    private String onWay;

    /**
     * Latitude and longitude arrive as strings and are returned unchanged; nothing here checks
     * their format.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("completeStatus")
    @Expose
    private String completeStatus;

    /**
     * Compare with "true" as a string; Gson does not turn it into a boolean because the field is a
     * String.
     */
    @SerializedName("forMission")
    @Expose
    private String forMission;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAllowedDistance() {
        return allowedDistance;
    }

    public void setAllowedDistance(String allowedDistance) {
        this.allowedDistance = allowedDistance;
    }

    public String getOnWay() {
        return onWay;
    }

    public void setOnWay(String onWay) {
        this.onWay = onWay;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getForMission() {
        return forMission;
    }

    public void setForMission(String forMission) {
        this.forMission = forMission;
    }
}
