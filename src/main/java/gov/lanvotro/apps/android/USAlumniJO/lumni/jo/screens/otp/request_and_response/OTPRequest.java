/*
 * Request body for send-otp: Gson writes mail under the JSON key mail, and setMail returns this
 * for chaining.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.request_and_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPRequest {

    @SerializedName("mail")
    @Expose
    public String mail;

    public OTPRequest setMail(String mail) {
        this.mail = mail;
        return this;
    }
}
