/*
 * Gson response pairing an overall status code with separate mail and nullable phone results.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email

import com.google.gson.annotations.SerializedName

data class CheckPhoneEmailRes(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("mail")
    val mail: Mail,
    @SerializedName("phone")
    val phone: Phone?
)
