/*
 * Holds an event's program id and title as read from JSON, and writes and reads them as two
 * strings in a fixed order so it can be nested inside a parcelled event.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.SerializedName
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools

data class Program(
    @SerializedName("program_id")
    val programId: String?,
    @SerializedName("program_title")
    val programTitle: String = ""
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; programTitle is asserted non-null while
     * programId may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programId)
        parcel.writeString(programTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Runs programTitle through StringTools.fromHtml for display.
     */
    fun getTitleFromHtml(): Spanned? {
        return StringTools.fromHtml(programTitle)
    }

    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel): Program {
            return Program(parcel)
        }

        override fun newArray(size: Int): Array<Program?> {
            return arrayOfNulls(size)
        }
    }
}
