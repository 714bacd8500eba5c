/*
 * Holds one newsletter entry that Gson fills from JSON keys and that can be passed between Android
 * components as a Parcelable. The title and link arrive as HTML, which StringTools turns into
 * display text and a plain href. writeToParcel and Creator.createFromParcel must keep the same
 * field order: link, then title, then image.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.newsletter

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

import com.google.gson.annotations.SerializedName

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools

data class NewsLetterListResponse(
    @SerializedName("field_newslatter_link")
    val field_newslatter_link: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("field_image")
    val fieldImage: String?
): Parcelable{
    fun getTitleFromHtml():Spanned{
        return StringTools.fromHtml(title)
    }
    fun getLinkFromHtml():String{
        return StringTools.getHtmlHrefFromHtml(field_newslatter_link)
    }

    /**
     * Fields are written in the order that createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field_newslatter_link)
        parcel.writeString(title)
        parcel.writeString(fieldImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsLetterListResponse> {
        override fun createFromParcel(parcel: Parcel): NewsLetterListResponse {
            // The first two reads are asserted with !! because those properties are non-null,
            // while the image may come back null.
            return NewsLetterListResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<NewsLetterListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsLetterListResponse> = Creator()
    }
}
