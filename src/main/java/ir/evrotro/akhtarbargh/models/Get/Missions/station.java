/*
 * Mission station that Gson fills from JSON and that travels through Parcels; writeToParcel and
 * the Parcel constructor move its four strings in one fixed order.
 */
package ir.evrotro.akhtarbargh.models.Get.Missions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The station a mission takes place at; the mission list copies these into each stored Mission.
 */
public class station implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("allowedDistance")
    @Expose
    private String allowedDistance;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * Reads in the exact order writeToParcel writes (name, allowedDistance, latitude, longitude);
     * a change to one side must be made to the other, or values land in the wrong fields.
     */
    protected station(Parcel in) {
        name = in.readString();
        allowedDistance = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    public static final Creator<station> CREATOR = new Creator<station>() {
        @Override
        public station createFromParcel(Parcel in) {
            return new station(in);
        }

        @Override
        public station[] newArray(int size) {
            return new station[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getAllowedDistance() {
        return allowedDistance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString gives it back as null, so missing JSON values
        // survive the round trip.
        parcel.writeString(name);
        parcel.writeString(allowedDistance);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
    }
}
