/*
 * Carries a content id, a mail string and an optional list of FieldImage entries, read by Gson
 * from content_id, mail and field_images. writeToParcel puts a presence int before each nullable
 * non-string field, and createFromParcel must consume exactly the same sequence of ints, the
 * string and the nested FieldImage records.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UploadImageReq(
    @SerializedName("content_id")
    var content_id: Int?,
    @SerializedName("mail")
    var mail: String?,

    @SerializedName("field_images")
    var field_images: List<FieldImage>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (content_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content_id!!)
        }
        parcel.writeString(mail)
        if (field_images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many FieldImage records to
            // consume; two images give 1, 2, then image and type twice.
            parcel.writeInt(field_images!!.size)
            for (image in field_images!!) {
                image.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UploadImageReq> {
        override fun createFromParcel(parcel: Parcel): UploadImageReq {
            // The flag is read first, and a second int is read as the id only when the flag is
            // non-zero.
            val content_id = if (parcel.readInt() == 0) null else parcel.readInt()
            val mail = parcel.readString()
            val field_images = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Both flag and size are checked before items are read, so a null list and an
                // empty list stay distinct after the round trip.
                ArrayList<FieldImage>(size).apply {
                    for (i in 0 until size) {
                        add(FieldImage.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return UploadImageReq(content_id, mail, field_images)
        }

        override fun newArray(size: Int): Array<UploadImageReq?> {
            return arrayOfNulls(size)
        }
    }
}
