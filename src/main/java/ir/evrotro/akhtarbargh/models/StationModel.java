/*
 * Plain holder for a stored station, with the same text fields as GetStations plus a numeric local
 * key; it has no logic, so every value is whatever the setters were last given.
 */
package ir.evrotro.akhtarbargh.models;

/**
 * One row of the local station table: a copy of a GetStations from the server, with the server's
 * id kept in ids and ID as the local key.
 */
public class StationModel {

    /**
     * Defaults to 0 until setID is called, since an int cannot be null.
     */
    private int ID;
    /**
     * A String, unlike ID, so it keeps the server's id text exactly.
     */
    private String ids;
    private String name;
    private String code;
    /**
     * As in GetStations, the distance, coordinates and flags stay strings, so values copied from a
     * GetStations need no conversion.
     */
    private String allowedDistance;
    private String onWay;
    private String latitude;
    private String longitude;
    private String completeStatus;
    /**
     * Holds the server's "true" or "false" text, not a boolean.
     */
    private String forMission;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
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
