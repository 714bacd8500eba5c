/*
 * Describes a volunteering entry with two title and body pairs, a FieldDate, a list of FieldImage
 * entries and a translated int, all defaulted so it can be built with no arguments. No presence
 * flags are written, because the date and list fields cannot be null, and createFromParcel
 * rebuilds the fields strictly in write order.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VoluntaryBody(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("body")
    var body: String = "",
    @SerializedName("field_date")
    var field_date: FieldDate = FieldDate(),
    @SerializedName("field_images")
    var field_images: ArrayList<FieldImage> = ArrayList(),
    @SerializedName("title_2")
    var title_2: String = "",
    @SerializedName("body_2")
    var body_2: String = "",
    @SerializedName("translated")
    var translated: Int = 0

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        // The date's two strings are written inline, so the reader calls FieldDate.CREATOR at the
        // same position.
        field_date.writeToParcel(parcel, flags)
        parcel.writeInt(field_images.size)
        for (image in field_images) {
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(title_2)
        parcel.writeString(body_2)
        parcel.writeInt(translated)
    }

    companion object CREATOR : Parcelable.Creator<VoluntaryBody> {
        override fun createFromParcel(parcel: Parcel): VoluntaryBody {
            return VoluntaryBody(
                parcel.readString()!!,
                parcel.readString()!!,
                FieldDate.CREATOR.createFromParcel(parcel),
                ArrayList<FieldImage>().apply {
                    // The size is read after the date's two strings, matching the write order; a
                    // size of 0 leaves the list empty.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(FieldImage.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VoluntaryBody?> {
            return arrayOfNulls(size)
        }
    }
}
