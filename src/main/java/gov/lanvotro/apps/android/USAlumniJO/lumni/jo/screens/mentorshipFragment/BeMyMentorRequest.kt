/*
 * Gson payload of two nullable user ids plus a message field, which Kotlin requires to be
 * non-null.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment

import com.google.gson.annotations.SerializedName

data class BeMyMentorRequest(
    @SerializedName("current_user_id") val current_user_id: Int?,
    @SerializedName("user_id") val user_id: Int?,
    @SerializedName("message") val message: String
)
