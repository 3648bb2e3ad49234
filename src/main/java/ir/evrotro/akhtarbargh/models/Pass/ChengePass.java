/*
 * Gson request body that carries a new password and its confirmation under the JSON keys
 * "Password" and "ConfirmPassword"; the constructor sets both, and there are no getters.
 */
package ir.evrotro.akhtarbargh.models.Pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChengePass {

    @SerializedName("Password")
    @Expose
    private String Password;

    @SerializedName("ConfirmPassword")
    @Expose
    private String ConfirmPassword;

    public ChengePass(String password, String confirmPassword) {
        Password = password;
        ConfirmPassword = confirmPassword;
    }
}
