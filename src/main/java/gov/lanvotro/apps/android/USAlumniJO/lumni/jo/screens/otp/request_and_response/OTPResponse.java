/*
 * Reply from the send-otp call: Gson fills code from JSON, while message and status are inherited
 * from ApiResponseBase. All three go through a Parcel so the reply can travel between Android
 * components.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.request_and_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;

public class OTPResponse extends ApiResponseBase {

    @SerializedName("code")
    @Expose
    public Integer code;

    public static final Parcelable.Creator<OTPResponse> CREATOR = new Parcelable.Creator<OTPResponse>() {
        @Override
        public OTPResponse createFromParcel(Parcel source) {
            return new OTPResponse(source);
        }

        @Override
        public OTPResponse[] newArray(int size) {
            return new OTPResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeString(this.message);
        dest.writeValue(this.status);
    }

    public OTPResponse() {
    }

    /**
     * Reads in the order writeToParcel writes (code, message, status); changing the order on one
     * side only swaps values. readValue restores a null Integer as null.
     */
    protected OTPResponse(Parcel in) {
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
