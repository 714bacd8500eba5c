/*
 * Gson model of the mail check result: a status code and message.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email

import com.google.gson.annotations.SerializedName

data class Mail(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("message")
    val message: String
)
