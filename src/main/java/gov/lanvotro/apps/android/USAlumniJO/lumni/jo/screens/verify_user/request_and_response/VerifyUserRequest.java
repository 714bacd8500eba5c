/*
 * Carries the address sent to the verify-user endpoint, which Gson writes as the single JSON key
 * "mail".
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.verify_user.request_and_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyUserRequest {
    @SerializedName("mail")
    @Expose
    public String mail;
}
