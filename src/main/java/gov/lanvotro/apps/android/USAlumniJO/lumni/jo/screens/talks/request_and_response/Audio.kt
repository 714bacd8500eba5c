/*
 * Bundles a link, title, subtitle and image as a Parcelable, writing the four strings in
 * constructor order. createFromParcel reads them back in that same order and asserts each read is
 * non-null, so any reordering on one side must be mirrored on the other.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response

import android.os.Parcel
import android.os.Parcelable

data class Audio(
    val link: String,
    val title: String,
    val subTitle: String,
    val image: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel): Audio = Audio(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Audio?> = arrayOfNulls(size)
    }
}
