/*
 * Parcelable Gson model pairing a nullable string id with a nullable name; @Parcelize writes the
 * parceling code.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable
