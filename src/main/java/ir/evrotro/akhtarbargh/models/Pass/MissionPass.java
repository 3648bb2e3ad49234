/*
 * Gson payload for one mission movement record: ids, origin and destination, and enter and exit
 * times. Every field is a String, and only the constructor sets them.
 */
package ir.evrotro.akhtarbargh.models.Pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MissionPass {

    @SerializedName ("id")
    @Expose
    private String id;

    @SerializedName ("missionId")
    @Expose
    private String missionId;


    @SerializedName ("fromHouse")
    @Expose
    private String fromHouse;


    @SerializedName ("toLocation")
    @Expose
    private String toLocation;


    @SerializedName ("enterTime")
    @Expose
    private String enterTime;


    @SerializedName ("exitTime")
    @Expose
    private String exitTime;


    @SerializedName ("fromLocation")
    @Expose
    private String fromLocation;


    @SerializedName ("toHouse")
    @Expose
    private String toHouse;

    /**
     * All eight parameters are Strings and the house and location pairs alternate (fromHouse,
     * toLocation, …, fromLocation, toHouse), so a caller that swaps two arguments still compiles
     * but fills the wrong JSON keys.
     */
    public MissionPass( String id, String missionId, String fromHouse, String toLocation, String enterTime, String exitTime, String fromLocation, String toHouse) {
        this.id = id;
        this.missionId = missionId;
        this.fromHouse = fromHouse;
        this.toLocation = toLocation;
        this.enterTime = enterTime;
        this.exitTime = exitTime;
        this.fromLocation = fromLocation;
        this.toHouse = toHouse;
    }
}
