/*
 * Carries one mission's details as plain fields: an int ID and strings for the mission's id, code,
 * type, place, description, teammate, tools, date, coordinates and allowed distance. It has no
 * JSON annotations, so values come in through the setters or are restored from a Parcel. It is
 * both Serializable and Parcelable. writeToParcel writes the int ID and then eleven strings, and
 * the Parcel constructor, used by CREATOR, reads them back in the same order. toString lists every
 * field.
 */
package ir.evrotro.akhtarbargh.models.Get.Missions;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Mission implements Serializable, Parcelable {

    /**
     * Separate from the missionId string, this int is the only non-string field and the first
     * value written to and read from a Parcel; it is 0 on an object built with the no-argument
     * constructor.
     */
    private int ID;
    private String missionId;
    private String missionCode;
    private String missionType;
    private String missionLoc;
    private String missionDesc;
    private String missionTeammate;
    private String missionTools;
    private String missionDate;
    /**
     * Coordinates and allowedDistance are kept as strings, so any code comparing distances must
     * parse them; a null or non-numeric value is not rejected here.
     */
    private String missionLatitude;
    private String missionLongitude;
    private String allowedDistance;

    /**
     * Must read in the order writeToParcel writes: readInt for ID first, then the strings from
     * missionId through allowedDistance. Because every field after ID is a string, swapping two of
     * them on one side would not throw. Each value would just land in the wrong field.
     */
    public Mission(Parcel in) {
        ID = in.readInt();
        missionId = in.readString();
        missionCode = in.readString();
        missionType = in.readString();
        missionLoc = in.readString();
        missionDesc = in.readString();
        missionTeammate = in.readString();
        missionTools = in.readString();
        missionDate = in.readString();
        missionLatitude = in.readString();
        missionLongitude = in.readString();
        allowedDistance = in.readString();
    }

    /**
     * Leaves every string null and ID at 0, so the object is meant to be filled through its
     * setters.
     */
    public Mission() {

    }

    public static final Creator<Mission> CREATOR = new Creator<Mission>() {
        @Override
        public Mission createFromParcel(Parcel in) {
            return new Mission(in);
        }

        @Override
        public Mission[] newArray(int size) {
            return new Mission[size];
        }
    };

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

    public String getMissionCode() {
        return missionCode;
    }

    public void setMissionCode(String missionCode) {
        this.missionCode = missionCode;
    }

    public String getMissionType() {
        return missionType;
    }

    public void setMissionType(String missionType) {
        this.missionType = missionType;
    }

    public String getMissionLoc() {
        return missionLoc;
    }

    public void setMissionLoc(String missionLoc) {
        this.missionLoc = missionLoc;
    }

    public String getMissionDesc() {
        return missionDesc;
    }

    public void setMissionDesc(String missionDesc) {
        this.missionDesc = missionDesc;
    }

    public String getMissionTeammate() {
        return missionTeammate;
    }

    public void setMissionTeammate(String missionTeammate) {
        this.missionTeammate = missionTeammate;
    }

    public String getMissionTools() {
        return missionTools;
    }

    public void setMissionTools(String missionTools) {
        this.missionTools = missionTools;
    }

    public String getMissionDate() {
        return missionDate;
    }

    public void setMissionDate(String missionDate) {
        this.missionDate = missionDate;
    }

    public String getMissionLatitude() {
        return missionLatitude;
    }

    public void setMissionLatitude(String missionLatitude) {
        this.missionLatitude = missionLatitude;
    }

    public String getMissionLongitude() {
        return missionLongitude;
    }

    public void setMissionLongitude(String missionLongitude) {
        this.missionLongitude = missionLongitude;
    }

    public String getAllowedDistance() {
        return allowedDistance;
    }

    public void setAllowedDistance(String allowedDistance) {
        this.allowedDistance = allowedDistance;
    }

    /**
     * Prints missionLongitude before missionLatitude, the reverse of the field and parcel order,
     * so read the labels rather than the positions.
     */
    @Override
    public String toString() {
        return "Mission{" +
                "ID=" + ID +
                ", missionId='" + missionId + '\'' +
                ", missionCode='" + missionCode + '\'' +
                ", missionType='" + missionType + '\'' +
                ", missionLoc='" + missionLoc + '\'' +
                ", missionDesc='" + missionDesc + '\'' +
                ", missionTeammate='" + missionTeammate + '\'' +
                ", missionTools='" + missionTools + '\'' +
                ", missionDate='" + missionDate + '\'' +
                ", missionLongitude='" + missionLongitude + '\'' +
                ", missionLatitude='" + missionLatitude + '\'' +
                ", allowedDistance='" + allowedDistance + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i goes unused because there are no nested parcelables; null strings are
     * written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ID);
        parcel.writeString(missionId);
        parcel.writeString(missionCode);
        parcel.writeString(missionType);
        parcel.writeString(missionLoc);
        parcel.writeString(missionDesc);
        parcel.writeString(missionTeammate);
        parcel.writeString(missionTools);
        parcel.writeString(missionDate);
        parcel.writeString(missionLatitude);
        parcel.writeString(missionLongitude);
        parcel.writeString(allowedDistance);
    }
}
