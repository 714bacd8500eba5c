/*
 * Reply to a profile update, carrying the message and status inherited from ApiResponseBase, and
 * made Parcelable through the constructor, writeToParcel and CREATOR.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response;

import android.os.Parcel;
import android.os.Parcelable;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;

public class UserProfileResponse extends ApiResponseBase {

    public UserProfileResponse() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, message then status; changing one order
     * without the other breaks the round trip.
     */
    protected UserProfileResponse(Parcel in) {
        message = in.readString();
        // readValue with writeValue lets a null status survive the round trip.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeValue(status);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<UserProfileResponse> CREATOR = new Parcelable.Creator<UserProfileResponse>() {
        @Override
        public UserProfileResponse createFromParcel(Parcel in) {
            return new UserProfileResponse(in);
        }

        @Override
        public UserProfileResponse[] newArray(int size) {
            return new UserProfileResponse[size];
        }
    };
}
