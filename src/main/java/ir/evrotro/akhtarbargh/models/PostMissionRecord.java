package ir.evrotro.akhtarbargh.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the local postMission table, also the body item of a mission upload: the start and
 * end of a mission. state is 1 once started and 2 once ended; send marks a row the server has.
 */
public class PostMissionRecord {

    @SerializedName("Id")
    @Expose
    private int ID;

    @SerializedName("MissionId")
    @Expose
    private String missionId;

    @SerializedName("StartTime")
    @Expose
    private String startTime;

    @SerializedName("EndTime")
    @Expose
    private String endTime;

    @SerializedName("State")
    @Expose
    private int state;

    @SerializedName("Send")
    @Expose
    private boolean send;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getMissionId() {
        return missionId;
    }

    public void setMissionId(String missionId) {
        this.missionId = missionId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }
}
