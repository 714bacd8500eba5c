/*
 * Gson request body with optional mail and phone strings, each defaulting to empty.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email

import com.google.gson.annotations.SerializedName

data class CheckPhoneEmailRequest(
    @SerializedName("mail")
    val mail: String? = "",
    @SerializedName("phone")
    val phone: String? = ""
)
