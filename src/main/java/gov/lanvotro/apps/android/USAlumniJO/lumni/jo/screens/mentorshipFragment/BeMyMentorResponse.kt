/*
 * Gson model holding the same two nullable user ids, with no message field.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment

import com.google.gson.annotations.SerializedName

data class BeMyMentorResponse(
    @SerializedName("current_user_id") val current_user_id: Int?,
    @SerializedName("user_id") val user_id: Int?,
)
