/*
 * Parcelable placeholder without fields: nothing is written or read, so a mission can carry a
 * vehicle through a Parcel at no cost in bytes.
 */
package ir.evrotro.akhtarbargh.models.Get.Missions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The vehicle of a mission; the app reads none of its fields.
 */
public class vehicle implements Parcelable {

    /**
     * Reads nothing, matching the empty writeToParcel.
     */
    protected vehicle(Parcel in) {
    }

    public static final Creator<vehicle> CREATOR = new Creator<vehicle>() {
        @Override
        public vehicle createFromParcel(Parcel in) {
            return new vehicle(in);
        }

        @Override
        public vehicle[] newArray(int size) {
            return new vehicle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
