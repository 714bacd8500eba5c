/*
 * Holds the body of a user-profile update: each public field maps to the JSON key named in its
 * SerializedName, and each setter assigns one field and returns the same object so calls can be
 * chained, as the work-experience screen does with company, sector and position. Fields that are
 * never set stay null, and fieldPrograms starts as null explicitly. The nested UserPicture groups
 * an image and its type under user_picture in the same chained style. getToken is the only getter.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;

import java.util.List;

public class UserProfileRequest {


    @Expose
    @SerializedName("token")
    public String token;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("mail")
    public String mail;
    @Expose
    @SerializedName("pass")
    public String pass;
    @Expose
    @SerializedName("field_phone")
    public String fieldPhone;
    @Expose
    @SerializedName("field_first_name")
    public String fieldFirstName;
    @Expose
    @SerializedName("field_last_name")
    public String fieldLastName;
    @Expose
    @SerializedName("field_birth_date")
    public String fieldBirthDate;
    /**
     * City is the only Integer field; every other scalar field here is a String.
     */
    @Expose
    @SerializedName("field_city")
    public Integer fieldCity;
    @Expose
    @SerializedName("field_country")
    public String fieldCountry;
    @Expose
    @SerializedName("field_degree")
    public String fieldDegree;
    @Expose
    @SerializedName("field_position")
    public String fieldPosition;
    @Expose
    @SerializedName("field_school")
    public String fieldSchool;
    /**
     * A single String, which the work-experience screen fills with the chosen sector's id, while
     * LogInResponse carries sectors as a list.
     */
    @Expose
    @SerializedName("field_sector")
    public String fieldSector;
    @Expose
    @SerializedName("field_university")
    public String fieldUniversity;
    @Expose
    @SerializedName("field_company")
    public String fieldCompany;
    @Expose
    @SerializedName("field_firebase_token")
    public String fieldFirebaseToken;
    @Expose
    @SerializedName("user_picture")
    public UserPicture userPicture;
    /**
     * Uses the login response's program type, so program objects read at login can be passed
     * straight into a request.
     */
    @Expose
    @SerializedName("field_programs")
    public List<LogInResponse.FieldProgram> fieldPrograms = null;

    public UserProfileRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    public UserProfileRequest setName(String name) {
        this.name = name;
        return this;
    }

    public UserProfileRequest setMail(String mail) {
        this.mail = mail;
        return this;
    }

    public UserProfileRequest setPass(String pass) {
        this.pass = pass;
        return this;
    }

    public UserProfileRequest setFieldPhone(String fieldPhone) {
        this.fieldPhone = fieldPhone;
        return this;
    }

    public UserProfileRequest setFieldFirstName(String fieldFirstName) {
        this.fieldFirstName = fieldFirstName;
        return this;
    }

    public UserProfileRequest setFieldLastName(String fieldLastName) {
        this.fieldLastName = fieldLastName;
        return this;
    }

    public UserProfileRequest setFieldBirthDate(String fieldBirthDate) {
        this.fieldBirthDate = fieldBirthDate;
        return this;
    }

    public UserProfileRequest setFieldCity(Integer fieldCity) {
        this.fieldCity = fieldCity;
        return this;
    }

    public UserProfileRequest setFieldCountry(String fieldCountry) {
        this.fieldCountry = fieldCountry;
        return this;
    }

    public UserProfileRequest setFieldDegree(String fieldDegree) {
        this.fieldDegree = fieldDegree;
        return this;
    }

    public UserProfileRequest setFieldPosition(String fieldPosition) {
        this.fieldPosition = fieldPosition;
        return this;
    }

    public UserProfileRequest setFieldSchool(String fieldSchool) {
        this.fieldSchool = fieldSchool;
        return this;
    }

    public UserProfileRequest setFieldSector(String fieldSector) {
        this.fieldSector = fieldSector;
        return this;
    }

    public UserProfileRequest setFieldUniversity(String fieldUniversity) {
        this.fieldUniversity = fieldUniversity;
        return this;
    }

    public UserProfileRequest setFieldCompany(String fieldCompany) {
        this.fieldCompany = fieldCompany;
        return this;
    }

    public UserProfileRequest setFieldFirebaseToken(String fieldFirebaseToken) {
        this.fieldFirebaseToken = fieldFirebaseToken;
        return this;
    }

    /**
     * The list is stored as given, not copied, so later changes to it show up in this request.
     */
    public UserProfileRequest setFieldPrograms(List<LogInResponse.FieldProgram> fieldPrograms) {
        this.fieldPrograms = fieldPrograms;
        return this;
    }

    public UserProfileRequest setUserPicture(UserPicture userPicture) {
        this.userPicture = userPicture;
        return this;
    }

    /**
     * Sent under user_picture; image and type are plain strings, and its setters return the same
     * object for chaining like the outer class.
     */
    public static class UserPicture {
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("type")
        public String type;

        public UserPicture setImage(String image) {
            this.image = image;
            return this;
        }

        public UserPicture setType(String type) {
            this.type = type;
            return this;
        }
    }
}
