/*
 * Holds a start and end date as nullable strings, read by Gson from the JSON keys start_date and
 * end_date, and copies both into an Android Parcel and back.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FieldDate(
    @SerializedName("start_date")
    var start_date: String?,
    @SerializedName("end_date")
    var end_date: String?
) : Parcelable {
    /**
     * The no-argument constructor leaves both dates null; VoluntaryBody uses it as its default
     * date.
     */
    constructor() : this(null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start_date)
        parcel.writeString(end_date)
    }

    companion object CREATOR : Parcelable.Creator<FieldDate> {
        override fun createFromParcel(parcel: Parcel): FieldDate {
            // Reads in the same order writeToParcel writes, start_date then end_date; swapping
            // either side would exchange the two dates.
            return FieldDate(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FieldDate?> {
            return arrayOfNulls(size)
        }
    }
}
