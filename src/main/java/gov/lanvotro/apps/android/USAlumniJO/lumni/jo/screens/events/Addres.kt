/*
 * Event location read by Gson from field_city, field_link and field_location_name, all nullable,
 * and made Parcelable by @Parcelize.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Addres(
    @SerializedName("field_city")
    val fieldCity: String?,
    @SerializedName("field_link")
    val fieldLink: String?,
    @SerializedName("field_location_name")
    val fieldLocationName: String?
): Parcelable
