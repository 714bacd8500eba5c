/*
 * Parcelable form of the forgot-password reply, holding the message and status fields it inherits
 * from ApiResponseBase.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password;

import android.os.Parcel;
import android.os.Parcelable;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;

public class ForgotPasswordResponse extends ApiResponseBase  {



    /**
     * CREATOR rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ForgotPasswordResponse> CREATOR =new Parcelable.Creator<ForgotPasswordResponse>() {
        @Override
        public ForgotPasswordResponse createFromParcel(Parcel in) {
            return new ForgotPasswordResponse(in);
        }

        @Override
        public ForgotPasswordResponse[] newArray(int size) {
            return new ForgotPasswordResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reading constructor must take the values in this same order, message then status;
        // writeValue lets a null status pass through.
        dest.writeString(message);
        dest.writeValue(status);
    }

    public ForgotPasswordResponse() {
    }

    protected ForgotPasswordResponse(Parcel in) {
        message = in.readString();
        status =(Integer) in.readValue(Integer.class.getClassLoader());
    }

}
