/*
 * Response of the verify-user call: a numeric code on top of the message and status kept by
 * ApiResponseBase. It is Parcelable so it can travel in a Bundle. writeToParcel and the Parcel
 * constructor must move the same three fields in the same order.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.verify_user.request_and_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;

public class VerifyUserResponse extends ApiResponseBase {

    @SerializedName("code")
    @Expose
    public Integer code;

    public static final Parcelable.Creator<VerifyUserResponse> CREATOR = new Parcelable.Creator<VerifyUserResponse>() {
        @Override
        public VerifyUserResponse createFromParcel(Parcel source) {
            return new VerifyUserResponse(source);
        }

        @Override
        public VerifyUserResponse[] newArray(int size) {
            return new VerifyUserResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is code, message, status, and the Parcel constructor reads in exactly this
        // order. writeValue keeps a null Integer as null.
        dest.writeValue(this.code);
        dest.writeString(this.message);
        dest.writeValue(this.status);
    }

    public VerifyUserResponse() {
    }

    protected VerifyUserResponse(Parcel in) {
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
