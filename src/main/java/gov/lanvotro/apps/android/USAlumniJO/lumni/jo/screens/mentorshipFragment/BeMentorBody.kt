/*
 * Gson-serialized payload pairing a user email and a sector id with free text; every field may be
 * null.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment

import com.google.gson.annotations.SerializedName

data class BeMentorBody(
    @SerializedName("user_mail") val user_mail : String?,
    @SerializedName("sector_id") val sector_id : Int?,
    @SerializedName("massage") val massage : String?
)
