/*
 * Holds one event item decoded from JSON by Gson, with each property bound to a JSON key, and lets
 * it be passed between Android components as a Parcelable. The secondary constructor and
 * writeToParcel are mirror images: the constructor must read fields in exactly the order and shape
 * that writeToParcel writes them, so any new or reordered property has to change both together.
 * Nested address, category and program objects are written by their own writeToParcel and rebuilt
 * through their own creators. Helper methods turn the HTML title and body into Spanned text and
 * reshape the comma-separated link field for display.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.SerializedName
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools
import kotlinx.parcelize.parcelableCreator

/**
 * Properties with defaults are read back with a non-null assertion when unparceled, while nullable
 * ones travel with a presence flag or as a null string.
 */
data class EventsListResponse(
        @SerializedName("address")
        val address: List<Addres?>?,
        @SerializedName("attend")
        val attend: Int = 0,
        @SerializedName("body")
        val body: String = "",
        @SerializedName("category")
        val category: Category?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("id")
        val id: String = "0",
        @SerializedName("image")
        val image: String?,
        @SerializedName("program")
        val program: Program?,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("field_image")
        val fieldImage: String?,
        @SerializedName("field_images")
        val fieldImages: List<List<String>?>?,
        @SerializedName("field_tags")
        val fieldTags: String = "",
        @SerializedName("field_date")
        val fieldDate: String?,
        @SerializedName("field_link")
        val fieldLink: String = "",
        @SerializedName("field_status")
        val fieldStatus: String?,
        @SerializedName("status")
        val status: String = ""
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // The list length comes before the elements, and each element then carries its own
                // 0 or 1 flag, so null entries survive the round trip in their original positions.
                if (parcel.readInt() == 0) null else parcelableCreator<Addres>().createFromParcel(parcel)
            },
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else Program.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // createStringArrayList reads what writeStringList wrote, including a null inner
                // list, so fieldImages keeps both its outer size and any null rows.
                parcel.createStringArrayList()
            },
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!) {
    }

    /**
     * Writing order is the contract for the Parcel constructor above; nullable objects get a 0 or
     * 1 int before their data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is needed so the reader knows how many flagged entries follow.
            parcel.writeInt(address.size)
            for (addres in address) {
                if (addres == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    addres.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(attend)
        parcel.writeString(body)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        // Plain nullable strings need no flag because Parcel string writing already encodes null.
        parcel.writeString(date)
        parcel.writeString(id)
        parcel.writeString(image)
        if (program == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            program.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(fieldImage)
        if (fieldImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fieldImages.size)
            for (list in fieldImages) {
                // Each inner list is written with its own length, so lists of different sizes are
                // allowed.
                parcel.writeStringList(list)
            }
        }
        parcel.writeString(fieldTags)
        parcel.writeString(fieldDate)
        parcel.writeString(fieldLink)
        parcel.writeString(fieldStatus)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Runs the title through StringTools.fromHtml; the body helper below does the same for body.
     */
    fun getTitleFromHtml(): Spanned? {
        return StringTools.fromHtml(title)
    }

    fun getBodyFromHtml(): Spanned? {
        return StringTools.fromHtml(body)
    }

    /**
     * Splits fieldLink on commas, trims each piece and joins them with newlines, so "a.com, b.com"
     * becomes "a.com\nb.com" and an empty field gives "".
     */
    fun getFieldLinkSplited(): String? {
        val linkStringBulder = StringBuilder("")
        try {
            val linkArray = fieldLink.split(",")
            if (linkArray.size == 0) {
                return ""
            } else {
                linkArray.forEach { link ->
                    linkStringBulder.append(link.trim().plus("\n"))
                }
            }
        } catch (c: Exception) {
        }
        // The final trim drops the newline added after the last link.
        return linkStringBulder.toString().trim()
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * rebuilding this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EventsListResponse> {
        override fun createFromParcel(parcel: Parcel): EventsListResponse {
            return EventsListResponse(parcel)
        }

        override fun newArray(size: Int): Array<EventsListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
