package ir.evrotro.akhtarbargh.models.Pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a login: the credentials and the device id that identifies the phone.
 */
public class Login {

    @SerializedName("Username")
    @Expose
    private String Username;

    @SerializedName("Password")
    @Expose
    private String Password;

    @SerializedName("SimSerial")
    @Expose
    private String SimSerial;

    public Login(String Username, String Password, String SimSerial) {
        this.Username = Username;
        this.Password = Password;
        this.SimSerial = SimSerial;
    }
}
