/*
 * A plain data holder for a registration request, with one public field per JSON key; Gson maps
 * each field to the key in its @SerializedName, and @Expose marks it for inclusion when Gson is
 * set to honour that annotation. Callers fill the fields directly, and toString prints them for
 * logging.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;

import java.util.List;

public class RegistrationRequest {
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("mail")
    @Expose
    public String mail;
    @SerializedName("pass")
    @Expose
    public String pass;
    @SerializedName("field_first_name")
    @Expose
    public String fieldFirstName;
    @SerializedName("field_last_name")
    @Expose
    public String fieldLastName;
    @SerializedName("field_birth_date")
    @Expose
    public String fieldBirthDate;
    @SerializedName("field_country")
    @Expose
    public String fieldCountry;
    @SerializedName("field_degree")
    @Expose
    public String fieldDegree;
    @SerializedName("field_school")
    @Expose
    public String fieldSchool;
    @SerializedName("field_university")
    @Expose
    public String fieldUniversity;
    @SerializedName("field_position")
    @Expose
    public String fieldPosition;
    /**
     * The JSON key starts with an upper-case F, unlike the other field_ keys; Gson matches keys
     * exactly, so the receiving side sees this spelling.
     */
    @SerializedName("Field_sector")
    @Expose
    public String fieldSector;
    @SerializedName("field_location")
    @Expose
    public String fieldLocation;
    @SerializedName("field_of_experience")
    @Expose
    public String fieldOfExperience;
    @SerializedName("field_phone")
    @Expose
    public String fieldPhone;
    @SerializedName("occupation")
    @Expose
    public String occupation;
    @SerializedName("organization")
    @Expose
    public String organization;
    /**
     * This reuses the program entry type from LogInResponse, so both payloads share one shape;
     * left null, Gson's default behaviour leaves the key out of the JSON entirely.
     */
    @SerializedName("field_programs")
    @Expose
    public List<LogInResponse.FieldProgram> fieldPrograms = null;

    /**
     * Fields are printed in their own order, not declaration order, and fieldLocation appears
     * under the label fieldCompany, so log output must be read with that mapping in mind.
     */
    @Override
    public String toString() {
        return "RegistrationRequest{" +
                "name='" + name + '\'' +
                ", mail='" + mail + '\'' +
                ", occupation='" + occupation + '\'' +
                ", organization='" + organization + '\'' +
                ", fieldOfExperience='" + fieldOfExperience + '\'' +
                ", fieldPhone='" + fieldPhone + '\'' +
                ", pass='" + pass + '\'' +
                ", fieldFirstName='" + fieldFirstName + '\'' +
                ", fieldLastName='" + fieldLastName + '\'' +
                ", fieldBirthDate='" + fieldBirthDate + '\'' +
                ", fieldCountry='" + fieldCountry + '\'' +
                ", fieldDegree='" + fieldDegree + '\'' +
                ", fieldPosition='" + fieldPosition + '\'' +
                ", fieldSchool='" + fieldSchool + '\'' +
                ", fieldSector='" + fieldSector + '\'' +
                ", fieldUniversity='" + fieldUniversity + '\'' +
                ", fieldCompany='" + fieldLocation + '\'' +
                ", fieldPrograms=" + fieldPrograms +
                '}';
    }
}
