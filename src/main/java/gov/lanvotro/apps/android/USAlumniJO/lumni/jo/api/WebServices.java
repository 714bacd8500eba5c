/*
 * Declares, as a Retrofit interface, each backend call the app makes. Every method takes the full
 * address through @Url, so callers join a base URL from APIConstants with an endpoint path and
 * fill in any id placeholders; the annotations only choose GET or POST. Each call returns an
 * RxJava Single of the raw Retrofit Response, which leaves checking the HTTP status and extracting
 * the body to the caller, for example through BaseViewModel.getBody. Posted bodies are serialized
 * by the Retrofit converter.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat.CreateRoomReq;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat.GetRoomsRes;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email.CheckPhoneEmailRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email.CheckPhoneEmailRes;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.contact_us.ContactUsRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.AttendReq;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password.ForgotPasswordRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password.ForgotPasswordResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentees.MenteesResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentees.MyMenteesReq;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.BeMentorBody;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.BeMyMentorRequ;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.BeMyMentorRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentorsResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.newsletter.NewsLetterListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.request_and_response.OTPRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.request_and_response.OTPResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.qa.CreateQaBody;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.RegistrationRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.RegistrationResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories.SuccessStoryBody;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response.AlumniTalk;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.verify_user.request_and_response.VerifyUserRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.verify_user.request_and_response.VerifyUserResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.UploadImageReq;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.VoluntaryBody;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WebServices {

  /**
   * The LogInResponse returned here is the type AppSharedPreferences reads back from its stored
   * JSON.
   */
  @POST
  Single<Response<LogInResponse>> logIn(@Url String url, @Body LogInRequest logInRequest);

  @POST
  Single<Response<RegistrationResponse>> registration(@Url String url, @Body RegistrationRequest registrationRequest);

  @POST
  Single<Response<VerifyUserResponse>> verifyUser(@Url String url, @Body VerifyUserRequest body);

  @POST
  Single<Response<OTPResponse>> sendOTP(@Url String url, @Body OTPRequest body);

  @POST
  Single<Response<CheckPhoneEmailRes>> checkPhoneEmail(@Url String url, @Body CheckPhoneEmailRequest body);

  /**
   * Takes a raw OkHttp RequestBody instead of a typed object, so the caller builds both the
   * content and its media type.
   */
  @POST
  Single<Response<UserProfileResponse>> updateUserProfile(@Url String url, @Body RequestBody body);

  @POST
  Single<Response<ForgotPasswordResponse>> forgotPassword(@Url String url, @Body ForgotPasswordRequest body);

  /**
   * Returns a single object, unlike the list-returning feeds below.
   */
  @GET
  Single<Response<GeneralListResponse>> generalList(@Url String url);

  @GET
  Single<Response<List<NewsLetterListResponse>>> getNewsLetter(@Url String url);

  /**
   * Events, articles, programs, projects, grants, success stories, volunteering and the QA board
   * all decode into the same EventsListResponse list, so fields absent from one feed stay null.
   */
  @GET
  Single<Response<List<EventsListResponse>>> getEventsLists(@Url String url);

  @GET
  Single<Response<List<MentorsResponse>>> getMentors(@Url String url);

  @GET
  Single<Response<List<EventsListResponse>>> getArticles(@Url String url);

  @GET
  Single<Response<List<EventsListResponse>>> getPrograms(@Url String url);

  @GET
  Single<Response<List<EventsListResponse>>> getProjects(@Url String url);

  @GET
  Single<Response<List<EventsListResponse>>> getGrants(@Url String url);

  @GET
  Single<Response<List<EventsListResponse>>> getSuccessStories(@Url String url);

  /**
   * A {user_id} placeholder in the URL must be replaced before this call.
   */
  @GET
  Single<Response<List<EventsListResponse>>> getVolunteering(@Url String url);

  /**
   * Although it reads data, this is a POST that carries the request body.
   */
  @POST
  Single<Response<List<MenteesResponse>>> getMyMentees(@Url String url, @Body MyMenteesReq body);

  /**
   * Two overloads share this name and differ only in body type; Java picks one by the argument's
   * static type, and both post to whatever URL is passed.
   */
  @POST
  Single<Response<ApiResponseBase>> becomeMentees(@Url String url, @Body BeMyMentorRequ body);

  @POST
  Single<Response<ApiResponseBase>> becomeMentees(@Url String url, @Body BeMyMentorRequest body);

  @POST
  Single<Response<ApiResponseBase>> beMentor(@Url String url, @Body BeMentorBody body);

  /**
   * Takes the same body type as the first becomeMentees overload, so only the URL passed decides
   * which endpoint is hit.
   */
  @POST
  Single<Response<ApiResponseBase>> beMyMentor(@Url String url, @Body BeMyMentorRequ body);

  /**
   * Returns only the status envelope; getErrorMessageIfExist yields null when status is 1.
   */
  @POST
  Single<Response<ApiResponseBase>> sendAttend(@Url String url, @Body AttendReq body);

  @POST
  Single<Response<ApiResponseBase>> contactUs(@Url String url, @Body ContactUsRequest body);

  @POST
  Single<Response<ApiResponseBase>> createVoluntary(@Url String url, @Body VoluntaryBody body);

  /**
   * Sends its data as a header named body rather than a request body, so the string must be a
   * valid HTTP header value.
   */
  @POST
  Single<Response<ApiResponseBase>> becomeMentor(@Url String url, @Header(APIConstants.HEADERS_KEYS.BODY) String body);

  @GET
  Single<Response<List<AlumniTalk>>> getAlumniTalks(@Url String url);


  @GET
  Single<Response<List<EventsListResponse>>> getQaBoard(@Url String url);

  @POST
  Single<Response<ApiResponseBase>> createQa(@Url String url, @Body CreateQaBody body);


  @POST
  Single<Response<ApiResponseBase>> createSuccessStory(@Url String url, @Body SuccessStoryBody body);

  @POST
  Single<Response<ApiResponseBase>> createRoom(@Url String url, @Body CreateRoomReq body);

  @GET
  Single<Response<List<GetRoomsRes>>> getRooms(@Url String url);

  @POST
  Single<Response<ApiResponseBase>> uploadPhotos(@Url String url, @Body UploadImageReq body);



}
