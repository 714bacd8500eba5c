/*
 * Holds a Boolean flag and a name and moves them through a Parcel. The Boolean travels as an int
 * and reads back as true for any nonzero value. Creator must read the fields in the same order
 * that writeToParcel writes them.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response

import android.os.Parcel
import android.os.Parcelable

data class OtherData(
        val isOptionAnOtherOption: Boolean,
        val otherOptionName: String
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The flag is stored as 1 or 0, for example true becomes 1.
                parcel.writeInt(if (isOptionAnOtherOption) 1 else 0)
                parcel.writeString(otherOptionName)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<OtherData> {
                override fun createFromParcel(parcel: Parcel): OtherData {
                        return OtherData(
                                parcel.readInt() != 0,
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<OtherData?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OtherData> = Creator()
        }
}
