/*
 * Holds one location entry: a date, station id, enter and exit times, latitude and longitude, all
 * as strings, plus an int ID, an ids string, a send flag and an int state. It is Serializable and
 * has no Parcel or JSON code, so values come in only through its setters. On a new object send is
 * false, state and ID are 0, and the strings are null. toString lists all ten fields.
 */
package ir.evrotro.akhtarbargh.models;

import java.io.Serializable;

public class locationModel implements Serializable {

    private int ID;
    private String Date;
    private String ids;
    private String StationId;
    private String EnterTime;
    private String ExitTime;
    private String Latitude;
    private String Longitude;
    /**
     * Starts false and changes only through setSend; nothing in this class links it to state.
     */
    private boolean send;
    private int state;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDate() {
        return Date;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * The unqualified Date on the left is the field, because the parameter is the lowercase date,
     * so no this prefix is needed.
     */
    public void setDate(String date) {
        Date = date;
    }

    public String getStationId() {
        return StationId;
    }

    public void setStationId(String stationId) {
        StationId = stationId;
    }

    public String getEnterTime() {
        return EnterTime;
    }

    public void setEnterTime(String enterTime) {
        EnterTime = enterTime;
    }

    public String getExitTime() {
        return ExitTime;
    }

    public void setExitTime(String exitTime) {
        ExitTime = exitTime;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "locationModel{" +
                "ID=" + ID +
                ", Date='" + Date + '\'' +
                ", ids='" + ids + '\'' +
                ", StationId='" + StationId + '\'' +
                ", EnterTime='" + EnterTime + '\'' +
                ", ExitTime='" + ExitTime + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", send=" + send +
                ", state=" + state +
                '}';
    }
}
