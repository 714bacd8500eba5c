/*
 * Holds one talk record as six strings and gives cleaned views of them. Category, title and
 * subtitle pass through htmlToText. Image and audio are extracted first, then kept if isValidUrl
 * accepts them and otherwise passed through toValidUrl. The record is Parcelable: it writes its
 * fields in constructor order and reads them back in that same order.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response

import android.os.Parcel
import android.os.Parcelable

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.extensions.htmlToImage
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.extensions.htmlToText
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.extensions.isValidUrl
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.extensions.toValidUrl

data class AlumniTalk(
    val field_au: String,
    val title: String,
    val field_image: String,
    val nid: String,
    val field_talks_categories: String,
    val body: String
): Parcelable {

    fun getCategory() = field_talks_categories.htmlToText()

    fun getImage(): String {
        return run {
            var url = field_image.htmlToImage()
            url =
                if (url.isValidUrl()) url
                else url.toValidUrl()
            url
        }
    }

    fun getTalkTitle() = title.htmlToText()

    fun getTalkSubTitle() = body.htmlToText()

    /**
     * Unlike getImage, this reduces its field with htmlToText rather than htmlToImage before the
     * URL check.
     */
    fun getAudio(): String {
        return run {
            var url = field_au.htmlToText()
            url =
                if (url.isValidUrl()) url
                else url.toValidUrl()
            url
        }
    }

    /**
     * The write order must match the read order in createFromParcel exactly, or the receiving side
     * silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field_au)
        parcel.writeString(title)
        parcel.writeString(field_image)
        parcel.writeString(nid)
        parcel.writeString(field_talks_categories)
        parcel.writeString(body)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlumniTalk> {
        override fun createFromParcel(parcel: Parcel): AlumniTalk = AlumniTalk(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AlumniTalk?> = arrayOfNulls(size)
    }
}
