/*
 * Pairs a nullable image string with a nullable type string, read by Gson from the JSON keys image
 * and type, and writes both to a Parcel in that order.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FieldImage(
    @SerializedName("image")
    var image: String?,
    @SerializedName("type")
    var type: String?
) : Parcelable {
    constructor() : this(null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<FieldImage> {
        override fun createFromParcel(parcel: Parcel): FieldImage {
            // Reads image then type, matching the write order; UploadImageReq and VoluntaryBody
            // call this directly when rebuilding their image lists.
            return FieldImage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FieldImage?> {
            return arrayOfNulls(size)
        }
    }
}
