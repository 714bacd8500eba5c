package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;

// The app's registration reply: status and message only.
public class RegistrationResponse extends ApiResponseBase {
}
