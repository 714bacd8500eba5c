/*
 * Request body that sends user_id, which may be null.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentees

import com.google.gson.annotations.SerializedName

data class MyMenteesReq(
    @SerializedName("user_id")
    val user_id: Int?
)
