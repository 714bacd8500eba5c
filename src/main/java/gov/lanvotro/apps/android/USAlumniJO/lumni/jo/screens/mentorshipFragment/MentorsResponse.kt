/*
 * Mentor record parsed by Gson and made Parcelable, so whole instances can travel between Android
 * components in bundles or intents.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Kotlin defaults such as "-" for the bio and mentee count apply only when the constructor is
 * called with those arguments omitted; id is the only nullable field, and menteesCount is a String
 * while mentees is an Int.
 */
@Parcelize
data class MentorsResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("field_first_name") val fieldFirstName: String,
    @SerializedName("mail") val mail: String = "",
    @SerializedName("field_last_name") val fieldLastName: String = "",
    @SerializedName("user_picture") val userPicture: String = "",
    @SerializedName("field_country") val fieldCountry: String = "",
    @SerializedName("field_city") val fieldCity: String = "",
    @SerializedName("field_bio") val fieldBio: String = "-",
    @SerializedName("mentees_count") val menteesCount: String = "-",
    @SerializedName("flagged") val flagged: Int = 0,
    @SerializedName("mentees") val mentees: Int = 0
) : Parcelable
