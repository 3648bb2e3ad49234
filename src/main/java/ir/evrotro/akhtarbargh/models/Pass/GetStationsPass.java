/*
 * Gson request body with the same two password values as ChengePass, but serialized under the
 * lowercase keys "password" and "confirmPassword".
 */
package ir.evrotro.akhtarbargh.models.Pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStationsPass {

    @SerializedName("password")
    @Expose
    private String Password;

    @SerializedName("confirmPassword")
    @Expose
    private String ConfirmPassword;

    public GetStationsPass(String password, String confirmPassword) {
        Password = password;
        ConfirmPassword = confirmPassword;
    }
}
