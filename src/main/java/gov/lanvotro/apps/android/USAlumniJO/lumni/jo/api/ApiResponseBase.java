/*
 * Common status-and-message envelope from the backend, mapped by Gson and passable between Android
 * components as a Parcelable.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponseBase implements Parcelable {

  public static final Creator<ApiResponseBase> CREATOR = new Creator<ApiResponseBase>() {
    @Override
    public ApiResponseBase createFromParcel(Parcel source) {
      return new ApiResponseBase(source);
    }

    @Override
    public ApiResponseBase[] newArray(int size) {
      return new ApiResponseBase[size];
    }
  };
  public static final String Error = "Error";
  @SerializedName("status")
  @Expose
  public Integer status;

  @SerializedName("message")
  @Expose
  public String message;

  /**
   * Returns null on success (status 1), the server message for any other status, and the Error
   * constant when status is missing or no message came; for example, status 0 with a null message
   * yields Error.
   */
  public String getErrorMessageIfExist() {
    if (status == null) {
      return Error;
    }

    if (status == 1) {
      return null;
    }

    if (message != null) {
      return message;
    }
    return Error;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match the Parcel constructor: message first, then status.
    dest.writeString(this.message);
    dest.writeValue(this.status);
  }

  public ApiResponseBase() {
  }

  protected ApiResponseBase(Parcel in) {
    this.message = in.readString();
    this.status = (Integer) in.readValue(Integer.class.getClassLoader());
  }
}
