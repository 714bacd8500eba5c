/*
 * Gson request body that carries the email under the JSON key "mail"; setMail returns the same
 * object so it can be chained while the request is built.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName("mail")
    @Expose
    public String mail;

    public String getMail() {
        return mail;
    }

    public ForgotPasswordRequest setMail(String mail) {
        this.mail = mail;
        return this;
    }

}
