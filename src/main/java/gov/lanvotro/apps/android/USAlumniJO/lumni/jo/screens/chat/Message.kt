/*
 * Chat message parsed by Gson from snake_case keys and made Parcelable by hand. Its five string
 * fields are written and read back in one fixed order, so adding, removing or reordering a field
 * means changing writeToParcel and createFromParcel together.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("message")
    var message: String = "",

    @SerializedName("message_id")
    var message_id: String = "",

    @SerializedName("sender")
    var sender: String = "",

    @SerializedName("sender_id")
    var sender_id: String = "",

    @SerializedName("timestamp")
    var timestamp: String = ""

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(message_id)
        parcel.writeString(sender)
        parcel.writeString(sender_id)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Positional arguments follow the write order: message, message_id, sender, sender_id,
            // timestamp; each read is asserted non-null, matching the non-null fields.
            return Message(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
