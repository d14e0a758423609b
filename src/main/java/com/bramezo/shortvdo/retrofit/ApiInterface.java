/*
 * Declares the Retrofit endpoints the app calls, one abstract method per request, with the HTTP
 * verb and relative path in the annotations. Most calls post a prebuilt RequestBody and return the
 * raw response as a String, so parsing happens in the callers; the upload methods are multipart
 * and map to ServerResponse or MultipartUpResponse. Methods return Call, Single or Observable, so
 * the Retrofit instance must have a String-capable converter and an RxJava2 call adapter
 * registered, or creating the proxy fails for those methods.
 */
package com.bramezo.shortvdo.retrofit;

import com.bramezo.shortvdo.sdownloaderfs.model.MultipartUpResponse;
import com.bramezo.shortvdo.sdownloaderfs.model.ServerResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each relative path resolves against the Retrofit base URL; a path without a leading slash is
 * appended to the base path, so a base ending in /api/ turns "v1/x" into /api/v1/x.
 */
public interface ApiInterface {

    /**
     * A Call is not sent until execute or enqueue is invoked and can run only once; clone it to
     * retry.
     */
    @POST("v1/em_user/signup")
    Call<String> signUp(@Body RequestBody token);

    @POST("v1/dpStatus/account/profile")
    Call<String> profile(@Body RequestBody token);

    @POST("v1/dpStatus/account/edit")
    Call<String> updateProfile(@Body RequestBody token);

    @POST("v1/generalInfo/dataloadingerroradd")
    Call<String> dataloadingerroradd(@Body RequestBody requestBody);

    @POST("v4/generalInfo/home")
    Call<String> LokpriyaPost(@Body RequestBody token);

    /**
     * Single emits exactly one value or one error, and the GET is sent only when it is subscribed.
     */
    @GET("v1/stickers/getstickerlist")
    Single<String> getAllStickers();

    @POST("v2/upload/media")
    @Multipart
    Call<ServerResponse> uploadImageData(@Part("regId") RequestBody regId,
                                         @Part("actionType") RequestBody stickerCount,
                                         @Part("language") RequestBody audioCount,
                                         @Part("caption") RequestBody captionCount,
                                         @Part("text") RequestBody captionText,
                                         @Part("isApproved") RequestBody isApproved,
                                         @Part("tags") RequestBody tags,
                                         @Part("source") RequestBody source,
                                         @Part("isPrivate") RequestBody isPrivate,
                                         @Part("privacyType") RequestBody privacyType,
                                         @Part("Isemuser")RequestBody Isemuser,
                                         @Part("Isemtrendingtag")RequestBody Isemtrendingtag,
                                         @Part("Isselfcreatedvideo") RequestBody Isselfcreatedvideo,
                                         @Part("appId") RequestBody appId,
                                         @Part MultipartBody.Part media,
                                         @Part MultipartBody.Part thumbnail);

    @Multipart
    @POST("v1/upload/dilhindustani/media")
    Call<ServerResponse> uploadProfileImageData(@Part("userId") RequestBody userId,
                                                @Part("type") RequestBody type,
                                                @Part MultipartBody.Part file);

    /**
     * The response is converted to MultipartUpResponse instead of a String, so the converter must
     * handle that type.
     */
    @Multipart
    @POST("v1/em_user/em_vipworking_v2")
    Call<MultipartUpResponse> uploadClkData(@Part("Userid") RequestBody id,
                                            @Part("Format") RequestBody type,
                                            @Part("appId") RequestBody captionText,
                                            @Part MultipartBody.Part file);

    @POST("v1/appSelling/banners")
    Call<String> banners(@Body RequestBody token);

    @POST("v1/generalInfo/likeByUser")
    Call<String> likeByUser(@Body RequestBody token);

    @POST("v4/generalInfo/find")
    Call<String> filterInfo(@Body RequestBody token);

    @POST("v1/videos/find")
    Call<String> Info(@Body RequestBody token);

    /**
     * encoded=true inserts the value without URL-escaping; for an int such as 3 the path is simply
     * v1/news/list/3.
     */
    @GET("v1/news/list/{languageId}")
    Call<String> news(@Path(value = "languageId", encoded = true) int languageId);

    /**
     * The static header is added to a GET that has no body.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("v1/tag/Upload/{languageId}")
    Call<String> HashCateLang(@Path(value = "languageId", encoded = true) int languageId);

    @POST("v1/tag/search")
    Call<String> search(@Body RequestBody token);

    @POST("v2/generalInfo/find/myUpload")
    Call<String> myUpload(@Body RequestBody token);

    @POST("v1/follow/Add")
    Call<String> AddFollow(@Body RequestBody token);

    @POST("v1/artical/byId")
    Call<String> getArticalById(@Body RequestBody token);

    @POST("v1/artical/byCategory")
    Call<String> getArticalByCategory(@Body RequestBody token);

    @GET("v1/artical/ArticleExplore")
    Call<String> ArticleExplore();

    @POST("v1/artical/byTag")
    Call<String> getArticalByTag(@Body RequestBody token);

    @POST("v1/follow/followerslist")
    Call<String> followerslist(@Body RequestBody token);

    @POST("v1/follow/followinglist")
    Call<String> followinglist(@Body RequestBody token);

    @POST("v4/generalInfo/video")
    Call<String> getVideo(@Body RequestBody token);

    @POST("v4/generalInfo/pitaraTagVideo")
    Call<String> pitaraTagVideo(@Body RequestBody token);

    @POST("v1/report/spam")
    Call<String> spam(@Body RequestBody token);

    @POST("v1/follow/notification")
    Call<String> followPushNotification(@Body RequestBody token);

    @POST("v1/contactUs/history")
    Call<String> history(@Body RequestBody token);

    @POST("v1/generalInfo/commentByUser")
    Call<String> commentByUser(@Body RequestBody token);

    @POST("v1/generalInfo/comment")
    Call<String> commentList(@Body RequestBody token);

    @POST("v1/generalInfo/myUpload/delete")
    Call<String> deletePost(@Body RequestBody token);

    @POST("v2/generalInfo/findById")
    Call<String> findById(@Body RequestBody token);

    @POST("v1/dpStatus/contactUs/create")
    Call<String> contactUsFeedBack(@Body RequestBody token);

    @POST("v1/dpStatus/account/createwithdevice")
    Call<String> videoSignUp(@Body RequestBody token);

    @POST("v1/em_user/sendotp")
    Call<String> sendOtp(@Body RequestBody token);

    @POST("v1/em_user/verifyotp")
    Call<String> verifyOtp(@Body RequestBody token);

    @POST("v1/em_user/updatevideocount")
    Call<String> updatevideocount(@Body RequestBody token);

    /**
     * Observable is cold: the request fires on each subscribe, so two subscribers send two
     * requests.
     */
    @POST("v1/em_user/em_updaterefferalcode")
    Observable<String> updateRfrl(@Body RequestBody token);

    @POST("v1/em_user/em_vipworkingverificationbylist_v2")
    Observable<String> updateApsData(@Body RequestBody token);

    @POST("v1/em_user/em_getLidarDetails")
    Observable<String> timLiderDetails(@Body RequestBody token);

    @POST("v1/em_user/em_members")
    Observable<String> emMembers(@Body RequestBody token);

    @POST("v1/em_user/em_vipbonushistorylist")
    Observable<String> emAprvHistry(@Body RequestBody token);

    @POST("v1/em_user/em_myTim")
    Observable<String> emLevel(@Body RequestBody token);

    @POST("v1/em_user/em_home_withtheme_v2")
    Observable<String> emHome(@Body RequestBody token);

    @POST("v1/em_user/em_mycontactbalance")
    Call<String> Em_MyContactBalance(@Body RequestBody token);

    @POST("v1/em_user/em_redeemhistorylist")
    Call<String> ErmRedeemHistory(@Body RequestBody token);

    @POST("v1/em_user/em_paytm")
    Call<String> ErmRedeemPaytm(@Body RequestBody token);

    @POST("v1/em_user/em_winnerlist")
    Call<String> trphyApi(@Body RequestBody token);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path in the base
     * URL; a base ending in /api/ still yields /v1/em_user/em_submituserquery.
     */
    @POST("/v1/em_user/em_submituserquery")
    Call<String> submitFeedback(@Body RequestBody token);

    @POST("/v1/em_user/em_sectionsoundlist")
    Call<String> getSoundList(@Body RequestBody token);

    @POST("/v1/em_user/em_uploadbyuserlist")
    Call<String> getUserUploadImageAndVideo(@Body RequestBody token);

    @POST("/v1/em_user/em_selfvideoviewhistory")
    Call<String> getSelfViewlist(@Body RequestBody token);

    @POST("/v1/em_user/em_getselfview")
    Call<String> getSelfView(@Body RequestBody token);

    @POST("/v1/em_user/em_sectionsoundlistsearch")
    Call<String> getSearchSound(@Body RequestBody token);

    @POST("/v1/em_user/em_soundaddtofavourite")
    Call<String> getFavouritUnFavourit(@Body RequestBody token);

    @POST("/v1/em_user/em_myfavouritesoundlist")
    Call<String> getFavouritSound(@Body RequestBody token);

    @POST("/v1/em_user/em_getuserqueries")
    Call<String> getCategoryList();

    @POST("/v1/em_user/em_affilatefriendpoint")
    Call<String> getAFPlist(@Body RequestBody token);

    /**
     * A GET with no parameters; the whole settings response arrives as one String emission.
     */
    @GET("v1/dashboard/hello/setting")
    Observable<String> settingDP();

    @POST("v1/em_user/em_hellosettingwithpackage")
    Observable<String> settingN(@Body RequestBody token);

    /**
     * The search value goes into the query string as SearchValue, and the POST body is empty.
     */
    @POST("v1/dpStatus/search")
    Call<String> searchUser(@Query("SearchValue") String SearchValue);

    /**
     * The int is appended as ?languageId=N, not sent in a body.
     */
    @POST("v1/generalInfo/videokapitaraexplorer")
    Call<String> videokapitaraexplorer(@Query("languageId") int languageId);

    @POST("v1/em_user/em_vipworkingcountupdate")
    Observable<String> em_vipworkingcountupdate(@Body RequestBody requestBody);

    @POST("v1/em_user/em_vipworkingopen_list")
    Observable<String> em_vipworkingopen_list(@Body RequestBody requestBody);

    @POST("/v1/em_user/em_vippendingappopen_list")
    Observable<String> em_vippendingappopen_list(@Body RequestBody requestBody);

    @POST("v1/em_user/updatecontactlist")
    Call<String> UpdateContactList(@Body RequestBody requestBody);

}
