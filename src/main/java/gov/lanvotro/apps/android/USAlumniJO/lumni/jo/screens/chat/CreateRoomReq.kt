/*
 * Request body naming the two users, serialized by Gson under snake_case keys.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat

import com.google.gson.annotations.SerializedName

data class CreateRoomReq(
    @SerializedName("user_one")
    val user_one: String?,
    @SerializedName("user_two")
    val user_two: String?
)
