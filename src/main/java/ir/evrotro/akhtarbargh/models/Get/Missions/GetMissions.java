/*
 * Represents a mission received as JSON and lets it pass between Android components as a
 * Parcelable. Gson fills the fields from the keys in each @SerializedName, including the nested
 * driver, station and vehicle objects and the "users" array. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Nested objects go through their own Parcelable code, so driver, station, vehicle and
 * users must each be Parcelable.
 */
package ir.evrotro.akhtarbargh.models.Get.Missions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMissions implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("missionType")
    @Expose
    private String missionType;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("tools")
    @Expose
    private String tools;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("driver")
    @Expose
    private driver driver;

    @SerializedName("station")
    @Expose
    private station station;

    @SerializedName("vehicle")
    @Expose
    private vehicle vehicle;

    /**
     * The JSON key is "users" even though the field is named usersList; the getter and setter also
     * use the users name.
     */
    @SerializedName("users")
    @Expose
    private ArrayList<users> usersList;

    /**
     * Reads in exactly the order writeToParcel writes: six strings, then three nested parcelables,
     * then the user list. Adding, removing or reordering a field on one side but not the other
     * shifts every later read.
     */
    protected GetMissions(Parcel in) {
        id = in.readString();
        missionType = in.readString();
        date = in.readString();
        code = in.readString();
        tools = in.readString();
        description = in.readString();
        // Each nested type's class loader is passed so the Parcel can find that type's CREATOR;
        // the fully qualified name is used because the field has the same simple name as its type.
        driver = in.readParcelable(ir.evrotro.akhtarbargh.models.Get.Missions.driver.class.getClassLoader());
        station = in.readParcelable(ir.evrotro.akhtarbargh.models.Get.Missions.station.class.getClassLoader());
        vehicle = in.readParcelable(ir.evrotro.akhtarbargh.models.Get.Missions.vehicle.class.getClassLoader());
        usersList = in.createTypedArrayList(users.CREATOR);
    }

    /**
     * Android calls this to rebuild a GetMissions from a Parcel and to size arrays of them.
     */
    public static final Creator<GetMissions> CREATOR = new Creator<GetMissions>() {
        @Override
        public GetMissions createFromParcel(Parcel in) {
            return new GetMissions(in);
        }

        @Override
        public GetMissions[] newArray(int size) {
            return new GetMissions[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMissionType() {
        return missionType;
    }

    public void setMissionType(String missionType) {
        this.missionType = missionType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTools() {
        return tools;
    }

    public void setTools(String tools) {
        this.tools = tools;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public driver getDriver() {
        return driver;
    }

    public void setDriver(driver driver) {
        this.driver = driver;
    }

    public station getStation() {
        return station;
    }

    public void setStation(ir.evrotro.akhtarbargh.models.Get.Missions.station station) {
        this.station = station;
    }

    public vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public ArrayList<users> getUsers() {
        return usersList;
    }

    public void setUsers(ArrayList<users> users) {
        this.usersList = users;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is passed on unchanged to each nested writeParcelable. A null string or
     * nested object is written as a null marker and read back as null, and a null user list
     * likewise comes back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(id);
        parcel.writeString(missionType);
        parcel.writeString(date);
        parcel.writeString(code);
        parcel.writeString(tools);
        parcel.writeString(description);
        parcel.writeParcelable(driver, i);
        parcel.writeParcelable(station, i);
        parcel.writeParcelable(vehicle, i);
        parcel.writeTypedList(usersList);

    }
}
