/*
 * JSON body for the contact-us request, serialized by Gson under the keys mail and body; the
 * setters return this so the fragment can build it in one expression.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.contact_us;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsRequest {
    @SerializedName("mail")
    @Expose
    public String mail;
    @SerializedName("body")
    @Expose
    public String body;

    public ContactUsRequest setMail(String mail) {
        this.mail = mail;
        return this;
    }

    public ContactUsRequest setBody(String body) {
        this.body = body;
        return this;
    }

}
