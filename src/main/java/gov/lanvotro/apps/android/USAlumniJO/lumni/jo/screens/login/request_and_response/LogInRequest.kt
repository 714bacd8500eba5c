/*
 * Login body serialized by Gson: email and pass may be null, and the token field is "" by default.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogInRequest(
    @SerializedName("email")
    val email: String?,

    @SerializedName("pass")
    val pass: String?,

    @SerializedName("field_firebase_token")
    val field_firebase_token: String = "",

): Parcelable
