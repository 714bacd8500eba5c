/*
 * Parcelable mentee record mapped by Gson; each field falls back to "" when built without that
 * argument.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentees

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenteesResponse(
    @SerializedName("email")
    val email: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("user_picture")
    val user_picture: String = "",

): Parcelable
