/*
 * Declares the sign-in endpoints, which answer with an AuthResponse, and the calls that read or
 * change the signed-in user's profile and marks. Form calls send their arguments as URL-encoded
 * fields named by @Field, and the rest carry ids in the path or a JSON body. Calls typed Object
 * have their body parsed but give callers no typed result.
 */
package pro.zensatro.zensatro.api.interfaces;

import pro.zensatro.zensatro.models.content.speech.SpeechQuestion;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.models.responses.AuthResponse;
import pro.zensatro.zensatro.models.responses.MarksResponse;
import pro.zensatro.zensatro.models.responses.SocialSecretResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Sign-in and what belongs to the signed-in user; all but the auth calls need the token.
 */
public interface UserApi {
    @FormUrlEncoded
    @POST("auth/login")
    Observable<AuthResponse> login(@Field("email") String email, @Field("password") String password,
            @Field("udid") String udid);

    @FormUrlEncoded
    @POST("auth/register")
    Observable<AuthResponse> register(@Field("email") String email, @Field("password") String password,
            @Field("name") String name, @Field("udid") String udid);

    @FormUrlEncoded
    @POST("auth/reset")
    Observable<Object> resetPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("auth/social-secret")
    Observable<SocialSecretResponse> socialSecret(@Field("email") String email);

    @FormUrlEncoded
    @POST("auth/social")
    Observable<AuthResponse> socialAuth(@Field("email") String email, @Field("name") String name,
            @Field("secretKey") String secretKey, @Field("udid") String udid);

    /**
     * Unlike the other auth calls, this one names the event and sends the device under the field
     * deviceId rather than udid.
     */
    @FormUrlEncoded
    @POST("auth/promo")
    Observable<AuthResponse> promo(@Field("uid") String uid, @Field("eventId") int eventId,
            @Field("deviceId") String deviceId);

    @GET("profile")
    Observable<User> getProfile();

    /**
     * The User goes as a JSON body through ApiClient's Gson, so any Date fields follow its shared
     * date pattern.
     */
    @POST("profile")
    Observable<User> setProfile(@Body User user);

    /** The user's favourite speeches and attendees and sent questions in the event. */
    @GET("events/{id}/marks")
    Observable<MarksResponse> getMarks(@Path("id") int eventId);

    /** value 1 adds the speech to the user's program, 0 takes it out. */
    @FormUrlEncoded
    @POST("speeches/{id}/favorite")
    Observable<Object> setFavorite(@Path("id") int speechId, @Field("value") int value);

    @FormUrlEncoded
    @POST("speeches/{id}/questions")
    Observable<SpeechQuestion> sendQuestion(@Path("id") int speechId, @Field("text") String text);

    /** value 1 likes the question, 0 takes the like back. */
    @FormUrlEncoded
    @POST("consultations/{id}/like")
    Observable<Object> like(@Path("id") int questionId, @Field("value") int value);

    /**
     * Sends a POST with no body or fields; only the partner id in the path varies.
     */
    @POST("partners/{id}/map-view")
    Observable<Object> viewPartnerMap(@Path("id") int partnerId);
}
