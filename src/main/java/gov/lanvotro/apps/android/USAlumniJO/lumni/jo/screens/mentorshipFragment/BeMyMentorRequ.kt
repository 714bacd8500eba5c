/*
 * Gson payload linking the current user's id to another user's id; both ids may be null.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment

import com.google.gson.annotations.SerializedName

data class BeMyMentorRequ(
    @SerializedName("current_user_id") val current_user_id: Int?,
    @SerializedName("user_id") val user_id: Int?
)
