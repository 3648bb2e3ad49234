package ir.evrotro.akhtarbargh.models.Get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a successful login; the token goes into the Authorization header of every later request.
 */
public class LoginGet {

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("picture")
    @Expose
    private String picture;

    @SerializedName("token")
    @Expose
    private String token;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPicture() {
        return picture;
    }

    public String getToken() {
        return token;
    }
}
