/*
 * Room entry parsed by Gson and passed between components as a Parcelable; writeToParcel and
 * CREATOR must keep the same field order.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetRoomsRes(
    @SerializedName("user_id")
    val user_id: String = "",

    @SerializedName("name")
    val name: String?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRoomsRes> {
        override fun createFromParcel(parcel: Parcel): GetRoomsRes {
            // Reads in write order, user_id then name; user_id is asserted non-null while name may
            // stay null.
            return GetRoomsRes(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetRoomsRes?> {
            return arrayOfNulls(size)
        }
    }
}
