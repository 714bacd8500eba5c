/*
 * Holds the user profile that the login endpoint returns, mapped from JSON by Gson and Parcelable
 * so it can travel in a Parcel. The base ApiResponseBase section is written and read first, then
 * every field in one fixed order, with the five list fields delegating to their nested Parcelable
 * item types. The login fragment turns a whole instance back into JSON and stores it in shared
 * preferences, so the SerializedName keys decide both how it is parsed and how it is saved.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;

import java.util.List;

public class LogInResponse extends ApiResponseBase {


    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("pass")
    public String pass;

    @Expose
    @SerializedName("field_phone")
    public String fieldPhone;

    @Expose
    @SerializedName("field_birth_date")
    public String fieldBirthDate;

    /**
     * The list fields start as null; when a key is missing from the JSON they stay null, and null
     * survives the parcel round trip because writeTypedList writes a null marker that
     * createTypedArrayList reads back as null.
     */
    @Expose
    @SerializedName("field_country")
    public List<FieldCountry> fieldCountry = null;

    @Expose
    @SerializedName("field_city")
    public List<FieldCity> fieldCity = null;

    @Expose
    @SerializedName("user_picture")
    public String userPicture;

    @Expose
    @SerializedName("field_company")
    public String fieldCompany;

    @Expose
    @SerializedName("field_position")
    public String fieldPosition;

    @Expose
    @SerializedName("field_first_name")
    public String fieldFirstName;

    @Expose
    @SerializedName("field_last_name")
    public String fieldLastName;

    @Expose
    @SerializedName("field_university")
    public String fieldUniversity;

    @Expose
    @SerializedName("field_school")
    public String fieldSchool;

    @Expose
    @SerializedName("field_programs")
    public List<FieldProgram> fieldPrograms = null;

    @Expose
    @SerializedName("field_degree")
    public List<FieldDegree> fieldDegree = null;

    @Expose
    @SerializedName("field_sector")
    public List<FieldSector> fieldSector = null;

    @Expose
    @SerializedName("field_firebase_token")
    public String fieldFirebaseToken;

    /**
     * Must read in exactly the order writeToParcel writes, with super(in) first to match
     * super.writeToParcel; a field added in only one of the two places shifts every later read.
     */
    protected LogInResponse(Parcel in) {
        super(in);
        id = in.readString();
        email = in.readString();
        pass = in.readString();
        fieldPhone = in.readString();
        fieldBirthDate = in.readString();
        // createTypedArrayList uses each item type's CREATOR, so each element is rebuilt through
        // that type's Parcel constructor.
        fieldCountry = in.createTypedArrayList(LogInResponse.FieldCountry.CREATOR);
        fieldCity = in.createTypedArrayList(LogInResponse.FieldCity.CREATOR);
        userPicture = in.readString();
        fieldCompany = in.readString();
        fieldPosition = in.readString();
        fieldFirstName = in.readString();
        fieldLastName = in.readString();
        fieldUniversity = in.readString();
        fieldSchool = in.readString();
        fieldPrograms = in.createTypedArrayList(FieldProgram.CREATOR);
        fieldDegree = in.createTypedArrayList(FieldDegree.CREATOR);
        fieldSector = in.createTypedArrayList(FieldSector.CREATOR);
        fieldFirebaseToken = in.readString();
    }

    /**
     * Gson calls a no-arg constructor when one exists, so the field initialisers, such as the null
     * lists, run before the JSON values are set.
     */
    public LogInResponse() {
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR; it rebuilds
     * instances through the protected Parcel constructor.
     */
    public static final Creator<LogInResponse> CREATOR = new Creator<LogInResponse>() {
        @Override
        public LogInResponse createFromParcel(Parcel in) {
            return new LogInResponse(in);
        }

        @Override
        public LogInResponse[] newArray(int size) {
            return new LogInResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written into the Parcel.
        return 0;
    }


    /**
     * The base class's data is written first, then fields in the same sequence the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(pass);
        dest.writeString(fieldPhone);
        dest.writeString(fieldBirthDate);
        // A null list is written as a marker rather than failing, so responses without country
        // data still parcel.
        dest.writeTypedList(fieldCountry);
        dest.writeTypedList(fieldCity);
        dest.writeString(userPicture);
        dest.writeString(fieldCompany);
        dest.writeString(fieldPosition);
        dest.writeString(fieldFirstName);
        dest.writeString(fieldLastName);
        dest.writeString(fieldUniversity);
        dest.writeString(fieldSchool);
        dest.writeTypedList(fieldPrograms);
        dest.writeTypedList(fieldDegree);
        dest.writeTypedList(fieldSector);
        dest.writeString(fieldFirebaseToken);
    }


    /**
     * One country entry with its key and display name, as returned inside "field_country".
     */
    public static class FieldCountry implements Parcelable {
        @Expose
        @SerializedName("country_key")
        public String countryKey;

        @Expose
        @SerializedName("country_name")
        public String countryName;

        /**
         * Writes the key and then the name; the Parcel constructor reads them back in that same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(countryKey);
            dest.writeString(countryName);
        }

        /**
         * No-arg constructor for Gson to fill the entry from JSON.
         */
        public FieldCountry() {
        }

        protected FieldCountry(Parcel in) {
            countryKey = in.readString();
            countryName = in.readString();
        }

        /**
         * Used by the outer class's Parcel constructor to rebuild the "field_country" list.
         */
        public static final Creator<FieldCountry> CREATOR = new Creator<FieldCountry>() {
            @Override
            public FieldCountry createFromParcel(Parcel in) {
                return new FieldCountry(in);
            }

            @Override
            public FieldCountry[] newArray(int size) {
                return new FieldCountry[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * One city entry pairing an id with its title, taken from "field_city".
     */
    public static class FieldCity implements Parcelable {
        @Expose
        @SerializedName("city_id")
        public String cityId;

        @Expose
        @SerializedName("city_title")
        public String cityTitle;

        /**
         * The write order matches the reads in the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cityId);
            dest.writeString(cityTitle);
        }

        public FieldCity() {
        }

        protected FieldCity(Parcel in) {
            cityId = in.readString();
            cityTitle = in.readString();
        }

        /**
         * Used to rebuild the "field_city" list from a Parcel.
         */
        public static final Creator<FieldCity> CREATOR = new Creator<FieldCity>() {
            @Override
            public FieldCity createFromParcel(Parcel in) {
                return new FieldCity(in);
            }

            @Override
            public FieldCity[] newArray(int size) {
                return new FieldCity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * One program entry with its program value and year, both kept as strings exactly as the JSON
     * gives them.
     */
    public static class FieldProgram implements Parcelable {
        @Expose
        @SerializedName("field_program")
        public String fieldProgram;

        @Expose
        @SerializedName("field_year")
        public String fieldYear;

        /**
         * Program is written before year, the same order the constructor reads them back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fieldProgram);
            dest.writeString(fieldYear);
        }

        public FieldProgram() {
        }

        protected FieldProgram(Parcel in) {
            fieldProgram = in.readString();
            fieldYear = in.readString();
        }

        /**
         * Rebuilds the "field_programs" list entries.
         */
        public static final Creator<FieldProgram> CREATOR = new Creator<FieldProgram>() {
            @Override
            public FieldProgram createFromParcel(Parcel in) {
                return new FieldProgram(in);
            }

            @Override
            public FieldProgram[] newArray(int size) {
                return new FieldProgram[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * One degree entry pairing an id with a name, taken from "field_degree".
     */
    public static class FieldDegree implements Parcelable {
        @Expose
        @SerializedName("degree_id")
        public String degreeId;

        /**
         * The Java field and its key are both spelled "degreer_name"; the key must match the
         * server's JSON exactly, or the name stays null.
         */
        @Expose
        @SerializedName("degreer_name")
        public String degreerName;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(degreeId);
            dest.writeString(degreerName);
        }

        public FieldDegree() {
        }

        protected FieldDegree(Parcel in) {
            degreeId = in.readString();
            degreerName = in.readString();
        }

        /**
         * Rebuilds the "field_degree" list entries.
         */
        public static final Creator<FieldDegree> CREATOR = new Creator<FieldDegree>() {
            @Override
            public FieldDegree createFromParcel(Parcel in) {
                return new FieldDegree(in);
            }

            @Override
            public FieldDegree[] newArray(int size) {
                return new FieldDegree[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * One sector entry pairing an id with a name, taken from "field_sector".
     */
    public static class FieldSector implements Parcelable {
        @Expose
        @SerializedName("sector_id")
        public String sectorId;

        @Expose
        @SerializedName("sector_name")
        public String sectorName;

        /**
         * The id is written before the name, matching the constructor's read order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sectorId);
            dest.writeString(sectorName);
        }

        public FieldSector() {
        }

        protected FieldSector(Parcel in) {
            sectorId = in.readString();
            sectorName = in.readString();
        }

        /**
         * Rebuilds the "field_sector" list, the last list read in the outer Parcel constructor.
         */
        public static final Creator<FieldSector> CREATOR = new Creator<FieldSector>() {
            @Override
            public FieldSector createFromParcel(Parcel in) {
                return new FieldSector(in);
            }

            @Override
            public FieldSector[] newArray(int size) {
                return new FieldSector[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
