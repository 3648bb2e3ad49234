/*
 * Team member read from JSON by Gson and passed through Parcels as two strings, first name then
 * last.
 */
package ir.evrotro.akhtarbargh.models.Get.Missions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member of a mission team.
 */
public class users implements Parcelable {

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    /**
     * Order must match writeToParcel: firstName first, lastName second; reversing one side would
     * swap the names.
     */
    protected users(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
    }

    /**
     * CREATOR is what Parcel reading uses to rebuild users objects and arrays of them.
     */
    public static final Creator<users> CREATOR = new Creator<users>() {
        @Override
        public users createFromParcel(Parcel in) {
            return new users(in);
        }

        @Override
        public users[] newArray(int size) {
            return new users[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null names are written as null strings and read back as null.
        parcel.writeString(firstName);
        parcel.writeString(lastName);
    }
}
