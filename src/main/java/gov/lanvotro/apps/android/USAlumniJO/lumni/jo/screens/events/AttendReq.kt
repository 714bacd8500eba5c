/*
 * Gson request body linking a user id to a content id, with content_type defaulting to "events".
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events

import com.google.gson.annotations.SerializedName

data class AttendReq(
    @SerializedName("user_id")
    val user_id: Int?,
    @SerializedName("content_Id")
    val content_Id: Int?,
    @SerializedName("content_type")
    val content_type: String = "events",
)
