/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so it costs no bytes yet lets a mission that holds one be parcelled.
 */
package ir.evrotro.akhtarbargh.models.Get.Missions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The driver of a mission; the app reads none of its fields.
 */
public class driver implements Parcelable {

    protected driver(Parcel in) {
    }

    public static final Creator<driver> CREATOR = new Creator<driver>() {
        @Override
        public driver createFromParcel(Parcel in) {
            return new driver(in);
        }

        @Override
        public driver[] newArray(int size) {
            return new driver[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: it carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
