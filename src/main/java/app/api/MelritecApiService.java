/*
 * Declares every HTTP call the app makes as one Retrofit interface. It reaches three kinds of
 * server: the app's own account, health-data and social services through relative paths; a
 * separate cloud host through absolute addresses for AI images, weather, feedback, ads and pairing
 * features; and a few outside services. Each method ending in a Continuation is a Kotlin suspend
 * function seen from Java, so Retrofit hands back the decoded body when the coroutine resumes, and
 * the Object return carries only the suspension marker. Callers identify themselves in different
 * ways per service: a userId header, a TOKEN header, an Authorization header or an access_token
 * field. Own-service replies come wrapped in ObjectNonNull, ObjectNullable, ListNullable or
 * BaseResult, while outside services decode straight into their own response types.
 */
package app.api;

import com.pritezo.melritec.pro.model.ability.GomoreResponse;
import com.pritezo.melritec.pro.model.aigc.AigcSubmitResult;
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;
import com.pritezo.melritec.pro.model.aigc.AigcType;
import com.pritezo.melritec.pro.model.config.AbilityInfo;
import com.pritezo.melritec.pro.model.config.AdInfo;
import com.pritezo.melritec.pro.model.config.FeedbackChatInfo;
import com.pritezo.melritec.pro.model.config.IpInfo;
import com.pritezo.melritec.pro.model.config.MyFeedbackInfo;
import com.pritezo.melritec.pro.model.config.StravaTokenResponse;
import com.pritezo.melritec.pro.model.config.StravaUploadResponse;
import com.pritezo.melritec.pro.model.config.UploadFileInfo;
import com.pritezo.melritec.pro.model.data.EcgReport;
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord;
import com.pritezo.melritec.pro.model.data.SportAttrInfo;
import com.pritezo.melritec.pro.model.data.SportGoal;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.model.data.SportTotal;
import com.pritezo.melritec.pro.model.device.DeviceShellSpecify;
import com.pritezo.melritec.pro.model.dial.DialPacket;
import com.pritezo.melritec.pro.model.friend.Friend;
import com.pritezo.melritec.pro.model.friend.FriendMsg;
import com.pritezo.melritec.pro.model.game.push.GamePacket;
import com.pritezo.melritec.pro.model.sport.push.SportPacket;
import com.pritezo.melritec.pro.shared.data.bean.AigcAbilityBean;
import com.pritezo.melritec.pro.shared.data.bean.AigcIsPopupEvaluate;
import com.pritezo.melritec.pro.shared.data.bean.ChatAppInfo;
import com.pritezo.melritec.pro.shared.data.bean.ContextInfo;
import com.pritezo.melritec.pro.shared.data.bean.DeviceBindBean;
import com.pritezo.melritec.pro.shared.data.bean.DialCustomStyleBean;
import com.pritezo.melritec.pro.shared.data.bean.DialPacketComplexBean;
import com.pritezo.melritec.pro.shared.data.bean.EkInfo;
import com.pritezo.melritec.pro.shared.data.bean.EpoFilesBean;
import com.pritezo.melritec.pro.shared.data.bean.EpoFilesByTypeBean;
import com.pritezo.melritec.pro.shared.data.bean.ExerciseGoalBean;
import com.pritezo.melritec.pro.shared.data.bean.GamePayInfoWrap;
import com.pritezo.melritec.pro.shared.data.bean.TTSInfo;
import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import com.pritezo.melritec.pro.shared.data.bean.UnitConfigBean;
import com.pritezo.melritec.pro.shared.data.bean.UserBean;
import com.pritezo.melritec.pro.shared.data.bean.VersionBean;
import com.pritezo.melritec.pro.shared.data.bean.WeatherBean;
import com.pritezo.melritec.pro.shared.data.bean.data.BloodPressureRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.data.EcgRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.data.EmotionRecord;
import com.pritezo.melritec.pro.shared.data.bean.data.FriendTotalDataBean;
import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.data.OxygenRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.data.PressureRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.data.SleepRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.data.StepRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.data.TemperatureRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversBean;
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversSearchBean;
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversWSBean;
import com.pritezo.melritec.pro.shared.data.net.BaseResult;
import com.pritezo.melritec.pro.shared.data.net.ListNullable;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;
import com.pritezo.melritec.pro.shared.data.net.ObjectNullable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths that start with a slash, such as "/auth/login", resolve against the host of the base URL
 * given to the Retrofit builder and replace any path it carries. Absolute addresses ignore the
 * base URL entirely, which is how this single interface spans several hosts.
 */
public interface MelritecApiService {

    /**
     * Asks caches to accept a stored answer up to 604800 seconds (7 × 86400, a week) past expiry.
     * OkHttp caches only GET responses, so the header can matter here, where device_name rides in
     * the query string, but would do nothing on the form POSTs below.
     */
    @Headers("Cache-Control: max-stale=604800")
    @GET("https://api.vendor-cloud.example/v2/aigc/checkDeviceId")
    Object checkDeviceId(@Query("device_name") String device_name,
            Continuation<? super ObjectNonNull<AigcAbilityBean>> continuation);

    @POST("https://api.vendor-cloud.example/v2/aigc/isPopupEvaluate")
    @FormUrlEncoded
    Object isPopupEvaluate(@Field("device_name") String device_name,
            Continuation<? super ObjectNonNull<AigcIsPopupEvaluate>> continuation);

    /**
     * The reply is a list wrapper, so an empty or missing style list must be handled by the caller
     * rather than assumed.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/queryAigcStyle")
    @FormUrlEncoded
    Object queryAigcStyles(@Field("device_name") String device_name,
            Continuation<? super ListNullable<AigcType>> continuation);

    /**
     * Posts client_id, client_secret and device_id in the form body, not in a header. The reply
     * decodes into the provider's own GomoreResponse rather than one of the app's wrappers.
     */
    @POST("https://saas-api.gomore.club/api/firmware/key/get")
    @FormUrlEncoded
    Object loadGomoreKey(
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("device_id") String device_id,
            Continuation<? super GomoreResponse> continuation);

    /**
     * Builds exactly the same request as loadGomoreKey to the same address with the same reply
     * type, so a call through either method produces identical traffic.
     */
    @POST("https://saas-api.gomore.club/api/firmware/key/get")
    @FormUrlEncoded
    Object requestGomoreKey(
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("device_id") String device_id,
            Continuation<? super GomoreResponse> continuation);

    /**
     * A third identical request to the same address; changing that endpoint means changing all
     * three annotations together.
     */
    @POST("https://saas-api.gomore.club/api/firmware/key/get")
    @FormUrlEncoded
    Object fetchGomoreKey(
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("device_id") String device_id,
            Continuation<? super GomoreResponse> continuation);

    @POST("https://api.vendor-cloud.example/v2/location/getEphemeris")
    Object getEphemeris(Continuation<? super ObjectNonNull<EpoFilesBean>> continuation);

    /**
     * day is a primitive int and is always sent, even when 0, while type is left out when null.
     */
    @POST("https://api.vendor-cloud.example/v2/location/getEphemerisByType")
    @FormUrlEncoded
    Object getEphemerisByType(@Field("type") String type, @Field("day") int day,
            Continuation<? super ObjectNonNull<EpoFilesByTypeBean>> continuation);

    /**
     * text is URL-encoded into the form by Retrofit. The nullable wrapper means the TTSInfo can be
     * absent even on a successful response.
     */
    @POST("https://api.vendor-cloud.example/v2/tts/baiduTts")
    @FormUrlEncoded
    Object synthesizeBaiduTts(@Field("text") String text,
            Continuation<? super ObjectNullable<TTSInfo>> continuation);

    /**
     * All three fields are Strings, and any that is null is omitted, so the server sees a missing
     * parameter rather than an empty one.
     */
    @POST("https://api.vendor-cloud.example/v2/aiChat/get_ai_params")
    @FormUrlEncoded
    Object getAiChatParams(
            @Field("device_name") String device_name,
            @Field("model") String model,
            @Field("type") String type,
            Continuation<? super ObjectNullable<ChatAppInfo>> continuation);

    /**
     * The body is a ready-made RequestBody, so no converter runs and the caller sets its content
     * type. The reply decodes into ContextInfo directly, with no wrapper.
     */
    @POST("https://llm-dev.assistant-host.example/llm/v11/chat/context")
    Object requestChatContext(@Body RequestBody body, Continuation<? super ContextInfo> continuation);

    /**
     * Same raw-body style as requestChatContext, decoding straight into EkInfo.
     */
    @POST("https://llm-dev.assistant-host.example/llm/v11/auth")
    Object authLlm(@Body RequestBody body, Continuation<? super EkInfo> continuation);

    /**
     * game_ids is one String; joining several ids into it is left to the caller.
     */
    @POST("https://api.vendor-cloud.example/v2/game/getGameInfo")
    @FormUrlEncoded
    Object getGameInfo(@Field("game_ids") String game_ids,
            Continuation<? super ObjectNullable<GamePayInfoWrap>> continuation);

    /**
     * Lovers calls authenticate with a TOKEN header rather than the userId header used on relative
     * paths, and a null TOKEN drops the header. This one has no form fields and so posts an empty
     * body.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/getMyLovers")
    Object getMyLovers(@Header("TOKEN") String TOKEN, Continuation<? super ObjectNullable<LoversBean>> continuation);

    /**
     * by_type is a primitive and always present, while lover_name is omitted when null.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/searchLovers")
    @FormUrlEncoded
    Object searchLovers(
            @Header("TOKEN") String TOKEN,
            @Field("lover_name") String lover_name,
            @Field("by_type") int by_type,
            Continuation<? super ObjectNullable<LoversSearchBean>> continuation);

    /**
     * Bind, unbind and updateBindApply all identify the partner by the primitive int lover_uid.
     * Their outcome comes back only as a BaseResult.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/bindLovers")
    @FormUrlEncoded
    Object bindLovers(
            @Header("TOKEN") String TOKEN,
            @Field("lover_uid") int lover_uid,
            Continuation<? super BaseResult> continuation);

    /**
     * Same fields as bindLovers; only the path selects the action.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/unbindLovers")
    @FormUrlEncoded
    Object unbindLovers(
            @Header("TOKEN") String TOKEN,
            @Field("lover_uid") int lover_uid,
            Continuation<? super BaseResult> continuation);

    /**
     * status is a primitive int and always sent, with its accepted values defined by the server.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/updateBindApply")
    @FormUrlEncoded
    Object updateBindApply(
            @Header("TOKEN") String TOKEN,
            @Field("lover_uid") int lover_uid,
            @Field("status") int status,
            Continuation<? super BaseResult> continuation);

    /**
     * lover_date travels as plain text, so its format must match what the server parses.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/setLoverDate")
    @FormUrlEncoded
    Object setLoverDate(
            @Header("TOKEN") String TOKEN,
            @Field("lover_date") String lover_date,
            Continuation<? super BaseResult> continuation);

    /**
     * msg_ids is a single String; several ids have to be joined by the caller before the call.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/setMsgDelivery")
    @FormUrlEncoded
    Object setLoverMessageDelivery(
            @Header("TOKEN") String TOKEN,
            @Field("msg_ids") String msg_ids,
            Continuation<? super BaseResult> continuation);

    /**
     * Here lover_uid is a boxed Integer, unlike the int in the bind calls, so null leaves it out
     * of the form. content_type is always sent.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/sendMsg")
    @FormUrlEncoded
    Object sendLoverMessage(
            @Header("TOKEN") String TOKEN,
            @Field("lover_uid") Integer lover_uid,
            @Field("content_type") int content_type,
            @Field("msg_content") String msg_content,
            Continuation<? super BaseResult> continuation);

    /**
     * Carries no TOKEN header; identity comes from the three form fields instead, and the
     * LoversWSBean reply may be absent.
     */
    @POST("https://api.vendor-cloud.example/v2/lovers/getSocketConfig")
    @FormUrlEncoded
    Object getLoversSocketConfig(
            @Field("login_token") String login_token,
            @Field("login_name") String login_name,
            @Field("identity_id") String identity_id,
            Continuation<? super ObjectNullable<LoversWSBean>> continuation);

    /**
     * Sends the same four fields as getTestWeather; only the host differs, so switching a caller
     * between them changes the server but not the request.
     */
    @POST("https://api.vendor-cloud.example/v2/weather/getWeather")
    @FormUrlEncoded
    Object getWeather2(
            @Field("lat_lon") String lat_lon,
            @Field("forecast") String forecast,
            @Field("device_id") String device_id,
            @Field("source") String source,
            Continuation<? super ObjectNonNull<WeatherBean>> continuation);

    /**
     * Same request body as getWeather2, aimed at a different host.
     */
    @POST("https://test.device-link.example/v2/weather/getWeather")
    @FormUrlEncoded
    Object getTestWeather(
            @Field("lat_lon") String lat_lon,
            @Field("forecast") String forecast,
            @Field("device_id") String device_id,
            @Field("source") String source,
            Continuation<? super ObjectNonNull<WeatherBean>> continuation);

    /**
     * gate is a boolean and goes out as the text true or false. access_token rides in the form,
     * not in a header.
     */
    @POST("https://api.vendor-cloud.example/v2/common/queryAbilityLimit")
    @FormUrlEncoded
    Object queryAbilityLimit(
            @Field("access_token") String access_token,
            @Field("firmware_model") String firmware_model,
            @Field("firmware_version") String firmware_version,
            @Field("app_name") String app_name,
            @Field("app_version") String app_version,
            @Field("gate") boolean gate,
            Continuation<? super ObjectNonNull<List<AbilityInfo>>> continuation);

    /**
     * A parameter-for-parameter copy of queryAbilityLimit aimed at a different host; both decode a
     * list of AbilityInfo inside a non-null wrapper.
     */
    @POST("https://test.device-link.example/v2/common/queryAbilityLimit")
    @FormUrlEncoded
    Object queryTestAbilityLimit(
            @Field("access_token") String access_token,
            @Field("firmware_model") String firmware_model,
            @Field("firmware_version") String firmware_version,
            @Field("app_name") String app_name,
            @Field("app_version") String app_version,
            @Field("gate") boolean gate,
            Continuation<? super ObjectNonNull<List<AbilityInfo>>> continuation);

    /**
     * Keyed only by pro_number, with no user or token, and the SportAttrInfo may be absent.
     */
    @POST("https://api.vendor-cloud.example/v2/sport/getSportDetail")
    @FormUrlEncoded
    Object getSportDetailByProNumber(@Field("pro_number") String pro_number,
            Continuation<? super ObjectNullable<SportAttrInfo>> continuation);

    /**
     * channelName and lang go as headers and the rest go in the form. longitude and latitude are
     * boxed Floats, so passing null leaves them out and the request is sent without a location.
     */
    @POST("https://api.vendor-cloud.example/v2/ad/getAdData")
    @FormUrlEncoded
    Object getAdData(
            @Header("channelName") String channelName,
            @Header("lang") String lang,
            @Field("platform") String platform,
            @Field("project_num") String project_num,
            @Field("longitude") Float longitude,
            @Field("latitude") Float latitude,
            Continuation<? super ObjectNullable<AdInfo>> continuation);

    /**
     * user_id is a primitive int and always sent, unlike the nullable user ids in the feedback
     * calls.
     */
    @POST("https://api.vendor-cloud.example/v2/ad/uploadAdPv")
    @FormUrlEncoded
    Object uploadAdPv(
            @Header("channelName") String channelName,
            @Header("lang") String lang,
            @Field("platform") String platform,
            @Field("project_num") String project_num,
            @Field("user_id") int user_id,
            @Field("device_id") String device_id,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * is_login and user_id are boxed Integers, dropped when null, so a signed-out caller can omit
     * them. fb_type is primitive and always present, and the remaining Strings are each omitted
     * when null.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/addFeedback")
    @FormUrlEncoded
    Object addFeedback(
            @Field("pro_number") String pro_number,
            @Field("is_login") Integer is_login,
            @Field("user_id") Integer user_id,
            @Field("username") String username,
            @Field("device_id") String device_id,
            @Field("contact_info") String contact_info,
            @Field("fb_type") int fb_type,
            @Field("content") String content,
            @Field("app_name") String app_name,
            @Field("app_version") String app_version,
            @Field("os_info") String os_info,
            @Field("phone_model") String phone_model,
            @Field("hardware_info") String hardware_info,
            @Field("client_info") String client_info,
            @Field("upload_logs") String upload_logs,
            @Field("upload_images") String upload_images,
            Continuation<? super BaseResult> continuation);

    /**
     * Form-encoded reply with no attachment; replyFeedbackWithFile reaches the same path when a
     * file is attached.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/replyFeedback")
    @FormUrlEncoded
    Object replyFeedback(
            @Field("is_login") int is_login,
            @Field("user_id") Integer user_id,
            @Field("device_id") String device_id,
            @Field("feedback_id") int feedback_id,
            @Field("reply_type") int reply_type,
            @Field("reply_content") String reply_content,
            Continuation<? super BaseResult> continuation);

    @POST("https://api.vendor-cloud.example/v3/feedback/replyFeedback")
    @Multipart
    Object replyFeedbackWithFile(
            @Query("is_login") int is_login,
            @Query("user_id") Integer user_id,
            @Query("device_id") String device_id,
            @Query("feedback_id") int feedback_id,
            @Query("reply_type") int reply_type,
            @Query("reply_content") String reply_content,
            @Part MultipartBody.Part file,
            Continuation<? super BaseResult> continuation);

    /**
     * last_data_id is a boxed Integer, so passing null omits it from the form entirely.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/myFeedbackList")
    @FormUrlEncoded
    Object getMyFeedbackList(
            @Field("pro_number") String pro_number,
            @Field("is_login") Integer is_login,
            @Field("user_id") Integer user_id,
            @Field("device_id") String device_id,
            @Field("last_data_id") Integer last_data_id,
            Continuation<? super ObjectNonNull<MyFeedbackInfo>> continuation);

    /**
     * Delete and close send identical fields; only the path decides which action the server takes.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/delFeedback")
    @FormUrlEncoded
    Object deleteFeedback(
            @Field("is_login") int is_login,
            @Field("user_id") Integer user_id,
            @Field("device_id") String device_id,
            @Field("feedback_id") int feedback_id,
            Continuation<? super BaseResult> continuation);

    /**
     * Same four fields as deleteFeedback, with feedback_id always present because it is a
     * primitive.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/closeFeedback")
    @FormUrlEncoded
    Object closeFeedback(
            @Field("is_login") int is_login,
            @Field("user_id") Integer user_id,
            @Field("device_id") String device_id,
            @Field("feedback_id") int feedback_id,
            Continuation<? super BaseResult> continuation);

    /**
     * Takes the same fields as delete and close but returns a nullable-wrapped FeedbackChatInfo.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/getFeedbackDetail")
    @FormUrlEncoded
    Object getFeedbackDetail(
            @Field("is_login") int is_login,
            @Field("user_id") Integer user_id,
            @Field("device_id") String device_id,
            @Field("feedback_id") int feedback_id,
            Continuation<? super ObjectNullable<FeedbackChatInfo>> continuation);

    /**
     * The text parts are RequestBody and are sent verbatim. The long and int parts are converted
     * to bodies by the converter factories on the Retrofit instance; if none accepts them,
     * Retrofit throws when the method is first used. The part named img_weight is sent under that
     * name exactly.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/createAigcImage")
    @Multipart
    Object createAigcImage(
            @Part("device_name") RequestBody device_name,
            @Part("type") long type,
            @Part("subject") RequestBody subject,
            @Part MultipartBody.Part file,
            @Part("algorithm") RequestBody algorithm,
            @Part("img_count") int img_count,
            @Part("img_weight") int img_weight,
            @Part("img_height") int img_height,
            Continuation<? super ObjectNonNull<AigcSubmitResult>> continuation);

    /**
     * user_id is a primitive long here, whereas the feedback calls use Integer.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/addEvaluate")
    @FormUrlEncoded
    Object addAigcEvaluate(
            @Field("device_name") String device_name,
            @Field("user_id") long user_id,
            @Field("evaluate_level") int evaluate_level,
            @Field("evaluate_content") String evaluate_content,
            Continuation<? super BaseResult> continuation);

    /**
     * Form-based, unlike createAigcImage, and authorized by access_token rather than device_name.
     * Both return an AigcSubmitResult.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/createAliBailianDraw")
    @FormUrlEncoded
    Object createAliBailianDraw(
            @Field("access_token") String access_token,
            @Field("subject") String subject,
            @Field("draw_style") String draw_style,
            @Field("img_count") int img_count,
            @Field("img_size") String img_size,
            Continuation<? super ObjectNonNull<AigcSubmitResult>> continuation);

    /**
     * Looks up a task by task_id together with device_name; repeat calls are up to the caller, as
     * nothing here polls.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/queryAigcResult")
    @FormUrlEncoded
    Object queryAigcResult(
            @Field("device_name") String device_name,
            @Field("task_id") String task_id,
            Continuation<? super ObjectNonNull<AigcTaskResult>> continuation);

    /**
     * Same lookup keyed by access_token instead of device_name, returning the same AigcTaskResult
     * type.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/queryAliBailianResult")
    @FormUrlEncoded
    Object queryAliBailianTask(
            @Field("access_token") String access_token,
            @Field("task_id") String task_id,
            Continuation<? super ObjectNonNull<AigcTaskResult>> continuation);

    /**
     * channelId and platform are primitive ints and always sent. The TokenBean arrives in a
     * non-null wrapper.
     */
    @POST("/auth/login")
    @FormUrlEncoded
    Object login(
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("channelId") int channelId,
            @Field("platform") int platform,
            Continuation<? super ObjectNonNull<TokenBean>> continuation);

    /**
     * Uses the same channelId and platform pair as login, but identifies the account by openAppId
     * and openAppName with no password.
     */
    @POST("/auth/login2")
    @FormUrlEncoded
    Object loginWithOpenApp(
            @Field("openAppId") String openAppId,
            @Field("openAppName") String openAppName,
            @Field("channelId") int channelId,
            @Field("platform") int platform,
            Continuation<? super ObjectNonNull<TokenBean>> continuation);

    /**
     * Counterpart of selfDeleteUser for open-app accounts: it confirms with the openAppId and
     * openAppName pair instead of a password.
     */
    @POST("/user/selfDelete2")
    @FormUrlEncoded
    Object selfDeleteUserOpenApp(
            @Header("userId") long userId,
            @Field("openAppId") String openAppId,
            @Field("openAppName") String openAppName,
            Continuation<? super BaseResult> continuation);

    /**
     * checkAuthCode is sent as true or false, while authCode and mobile are omitted when null.
     */
    @POST("/auth/register ")
    @FormUrlEncoded
    Object registerAccount(
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("authCode") String authCode,
            @Field("mobile") String mobile,
            @Field("checkAuthCode") boolean checkAuthCode,
            @Field("channelId") int channelId,
            @Field("platform") int platform,
            Continuation<? super ObjectNonNull<TokenBean>> continuation);

    /**
     * Only userName and language are sent; no user header is needed before an account exists.
     */
    @POST("/auth/requestAuthCode ")
    @FormUrlEncoded
    Object requestAuthCode(
            @Field("userName") String userName,
            @Field("language") String language,
            Continuation<? super BaseResult> continuation);

    /**
     * Carries no userId header; the account is named by userName and authorized by authCode.
     */
    @POST("/auth/resetPassword ")
    @FormUrlEncoded
    Object resetPassword(
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("authCode") String authCode,
            @Field("channelId") int channelId,
            Continuation<? super BaseResult> continuation);

    /**
     * Returns a Call instead of suspending, so the caller can run execute() on its own thread
     * outside any coroutine, or enqueue(). A Call runs only once, so a retry needs a new call to
     * this method or clone().
     */
    @POST("/auth/refreshToken")
    @FormUrlEncoded
    Call<ObjectNonNull<TokenBean>> refreshLoginToken(@Field("refreshToken") String refreshToken);

    /**
     * The result is a bare Integer in a non-null wrapper, and its meaning is set by the server.
     */
    @POST("/auth/checkExist")
    @FormUrlEncoded
    Object checkUserExist(
            @Field("userName") String userName,
            @Field("channelId") int channelId,
            Continuation<? super ObjectNonNull<Integer>> continuation);

    /**
     * Sends only lastModifyTime under an Authorization header; the profile fields are absent, not
     * empty.
     */
    @POST("/user/syncUserInfo")
    @FormUrlEncoded
    Object fetchUserInfo(
            @Header("Authorization") String authorization,
            @Field("lastModifyTime") long lastModifyTime,
            Continuation<? super ObjectNonNull<UserBean>> continuation);

    /**
     * Shares its path with fetchUserInfo and syncUserInfo. sex, height and weight are boxed and
     * dropped when null, while lastModifyTime is primitive and always sent.
     */
    @POST("/user/syncUserInfo")
    @FormUrlEncoded
    Object syncUserInfoWithAuth(
            @Header("Authorization") String authorization,
            @Field("nickName") String nickName,
            @Field("sex") Integer sex,
            @Field("birthday") String birthday,
            @Field("height") Float height,
            @Field("weight") Float weight,
            @Field("avatar") String avatar,
            @Field("lastModifyTime") long lastModifyTime,
            Continuation<? super ObjectNonNull<UserBean>> continuation);

    /**
     * Same form as syncUserInfoWithAuth, but names the caller with a userId header, whose long
     * value Retrofit sends as decimal text.
     */
    @POST("/user/syncUserInfo")
    @FormUrlEncoded
    Object syncUserInfo(
            @Header("userId") long userId,
            @Field("nickName") String nickName,
            @Field("sex") Integer sex,
            @Field("birthday") String birthday,
            @Field("height") Float height,
            @Field("weight") Float weight,
            @Field("avatar") String avatar,
            @Field("lastModifyTime") long lastModifyTime,
            Continuation<? super ObjectNonNull<UserBean>> continuation);

    /**
     * Every parameter is primitive, so each call sends the full unit set plus its timestamp.
     */
    @POST("/user/syncUnitConfig")
    @FormUrlEncoded
    Object syncUnitConfig(
            @Header("userId") long userId,
            @Field("lengthUnit") int lengthUnit,
            @Field("weightUnit") int weightUnit,
            @Field("temperatureUnit") int temperatureUnit,
            @Field("unitLastModifyTime") long unitLastModifyTime,
            Continuation<? super ObjectNonNull<UnitConfigBean>> continuation);

    /**
     * distanceTarget is a float sent as Java's decimal text; for example, 5.5f goes out as "5.5".
     */
    @POST("/user/syncTargetConfig")
    @FormUrlEncoded
    Object syncTargetConfig(
            @Header("userId") long userId,
            @Field("stepTarget") int stepTarget,
            @Field("distanceTarget") float distanceTarget,
            @Field("calorieTarget") int calorieTarget,
            @Field("targetLastModifyTime") long targetLastModifyTime,
            Continuation<? super ObjectNonNull<ExerciseGoalBean>> continuation);

    /**
     * deviceBind and deviceLastModifyTime are always sent, while the three String fields drop out
     * when null.
     */
    @POST("/user/syncBindDeviceConfig")
    @FormUrlEncoded
    Object syncBindDeviceConfig(
            @Header("userId") long userId,
            @Field("deviceAddress") String deviceAddress,
            @Field("deviceName") String deviceName,
            @Field("deviceHardwareInfo") String deviceHardwareInfo,
            @Field("deviceBind") int deviceBind,
            @Field("deviceLastModifyTime") long deviceLastModifyTime,
            Continuation<? super ObjectNonNull<DeviceBindBean>> continuation);

    /**
     * Has no form, so it posts an empty body, and the nullable wrapper allows for no stored
     * device.
     */
    @POST("/user/getBindDeviceConfig")
    Object getBindDeviceConfig(@Header("userId") long userId,
            Continuation<? super ObjectNullable<DeviceBindBean>> continuation);

    /**
     * identityId is omitted when null.
     */
    @POST("/user/setIdentity")
    @FormUrlEncoded
    Object setUserIdentity(
            @Header("userId") long userId,
            @Field("identityId") String identityId,
            Continuation<? super BaseResult> continuation);

    /**
     * Both passwords travel in the form body exactly as the caller passes them.
     */
    @POST("/user/changePassword")
    @FormUrlEncoded
    Object changePassword(
            @Header("userId") long userId,
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword,
            Continuation<? super BaseResult> continuation);

    /**
     * Confirms the deletion with a password, unlike selfDeleteUserOpenApp.
     */
    @POST("/user/selfDelete")
    @FormUrlEncoded
    Object selfDeleteUser(
            @Header("userId") long userId,
            @Field("password") String password,
            Continuation<? super BaseResult> continuation);

    /**
     * Combines an authCode with a new userName and password under the existing userId header.
     */
    @POST("/user/rebind")
    @FormUrlEncoded
    Object rebindUser(
            @Header("userId") long userId,
            @Field("userName") String userName,
            @Field("authCode") String authCode,
            @Field("password") String password,
            Continuation<? super BaseResult> continuation);

    /**
     * Paged by page and pageSize, unlike the other record reads, which take time ranges.
     */
    @POST("/sport/get/v4")
    @FormUrlEncoded
    Object getSportRecords(
            @Header("userId") long userId,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            Continuation<? super ListNullable<SportRecord>> continuation);

    /**
     * Keyed by a String sportId and returns a single SportRecord in a non-null wrapper.
     */
    @POST("/sport/getDetail")
    @FormUrlEncoded
    Object getSportDetail(
            @Header("userId") long userId,
            @Field("sportId") String sportId,
            Continuation<? super ObjectNonNull<SportRecord>> continuation);

    /**
     * Has no form and sends an empty POST body.
     */
    @POST("/sport/getTotal")
    Object getSportTotal(@Header("userId") long userId, Continuation<? super ObjectNonNull<SportTotal>> continuation);

    /**
     * Has no form, and its goal list may come back empty or absent.
     */
    @POST("/sport/getGoal")
    Object getSportGoal(@Header("userId") long userId, Continuation<? super ListNullable<SportGoal>> continuation);

    /**
     * Sends the whole goal set as one data string.
     */
    @POST("/sport/syncGoal")
    @FormUrlEncoded
    Object syncSportGoal(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Uploads share one shape across record kinds: a userId header plus a single data string, with
     * only the path changing.
     */
    @POST("/sport/upload")
    @FormUrlEncoded
    Object uploadSport(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Takes startDate and endDate but, unlike oxygen or pressure, has no needDetail flag.
     */
    @POST("/step/get/v4")
    @FormUrlEncoded
    Object getStepRecords(
            @Header("userId") long userId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            Continuation<? super ListNullable<StepRecordBean>> continuation);

    /**
     * Same upload shape as uploadSport.
     */
    @POST("/step/upload")
    @FormUrlEncoded
    Object uploadStep(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * needDetail is a primitive boolean, so it is always sent as true or false.
     */
    @POST("/oxygen/get/v4")
    @FormUrlEncoded
    Object getOxygenRecords(
            @Header("userId") long userId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<OxygenRecordBean>> continuation);

    /**
     * Reuses the caller's own oxygen path and adds friendId. The userId header still names the
     * caller, so both ids travel together.
     */
    @POST("/oxygen/get/v4")
    @FormUrlEncoded
    Object getFriendOxygenRecords(
            @Header("userId") long userId,
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<OxygenRecordBean>> continuation);

    /**
     * Same upload shape, on the oxygen path.
     */
    @POST("/oxygen/upload")
    @FormUrlEncoded
    Object uploadOxygen(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Same range-plus-needDetail form as getOxygenRecords.
     */
    @POST("/pressure/get/v4")
    @FormUrlEncoded
    Object getPressureRecords(
            @Header("userId") long userId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<PressureRecordBean>> continuation);

    /**
     * Friend variant on the same path, distinguished only by the added friendId field.
     */
    @POST("/pressure/get/v4")
    @FormUrlEncoded
    Object getFriendPressureRecords(
            @Header("userId") long userId,
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<PressureRecordBean>> continuation);

    /**
     * Same upload shape, on the pressure path.
     */
    @POST("/pressure/upload")
    @FormUrlEncoded
    Object uploadPressure(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Same range-plus-needDetail form, decoding HeartRateRecordBean.
     */
    @POST("/heartrate/get/v4")
    @FormUrlEncoded
    Object getHeartRateRecords(
            @Header("userId") long userId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<HeartRateRecordBean>> continuation);

    /**
     * Friend variant that adds friendId on the same path.
     */
    @POST("/heartrate/get/v4")
    @FormUrlEncoded
    Object getFriendHeartRateRecords(
            @Header("userId") long userId,
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<HeartRateRecordBean>> continuation);

    /**
     * Same upload shape, on the heart-rate path.
     */
    @POST("/heartrate/upload")
    @FormUrlEncoded
    Object uploadHeartRate(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Same fields as the other range reads, but its path carries no version segment.
     */
    @POST("/emotion/get")
    @FormUrlEncoded
    Object getEmotionRecords(
            @Header("userId") long userId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<EmotionRecord>> continuation);

    /**
     * Same upload shape, on the emotion path.
     */
    @POST("/emotion/upload")
    @FormUrlEncoded
    Object uploadEmotion(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * ECG reads name their range startTime and endTime rather than startDate and endDate, and take
     * no needDetail.
     */
    @POST("/ecg/get/v4")
    @FormUrlEncoded
    Object getEcgRecords(
            @Header("userId") long userId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            Continuation<? super ListNullable<SimpleEcgRecord>> continuation);

    /**
     * Friend variant that adds friendId to the same ECG path.
     */
    @POST("/ecg/get/v4")
    @FormUrlEncoded
    Object getFriendEcgRecords(
            @Header("userId") long userId,
            @Field("friendId") long friendId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            Continuation<? super ListNullable<SimpleEcgRecord>> continuation);

    /**
     * Fetches one record by ecgId inside a non-null wrapper.
     */
    @POST("/ecg/getDetail")
    @FormUrlEncoded
    Object getEcgDetail(
            @Header("userId") long userId,
            @Field("ecgId") String ecgId,
            Continuation<? super ObjectNonNull<EcgRecordBean>> continuation);

    /**
     * Same path as getEcgDetail, but declared with a nullable wrapper, so a friend's record may be
     * absent.
     */
    @POST("/ecg/getDetail")
    @FormUrlEncoded
    Object getFriendEcgDetail(
            @Header("userId") long userId,
            @Field("friendId") long friendId,
            @Field("ecgId") String ecgId,
            Continuation<? super ObjectNullable<EcgRecordBean>> continuation);

    /**
     * language is omitted when null, and the reports come back as a list.
     */
    @POST("/ecg/getReport")
    @FormUrlEncoded
    Object getEcgReport(
            @Header("userId") long userId,
            @Field("ecgId") String ecgId,
            @Field("language") String language,
            Continuation<? super ListNullable<EcgReport>> continuation);

    /**
     * Friend variant that adds friendId to the report request.
     */
    @POST("/ecg/getReport")
    @FormUrlEncoded
    Object getFriendEcgReport(
            @Header("userId") long userId,
            @Field("friendId") long friendId,
            @Field("ecgId") String ecgId,
            @Field("language") String language,
            Continuation<? super ListNullable<EcgReport>> continuation);

    /**
     * Same upload shape, on the ECG path.
     */
    @POST("/ecg/upload")
    @FormUrlEncoded
    Object uploadEcg(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Same range-plus-needDetail form, decoding BloodPressureRecordBean.
     */
    @POST("/bloodpressure/get/v4")
    @FormUrlEncoded
    Object getBloodPressureRecords(
            @Header("userId") long userId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<BloodPressureRecordBean>> continuation);

    /**
     * Friend variant that adds friendId.
     */
    @POST("/bloodpressure/get/v4")
    @FormUrlEncoded
    Object getFriendBloodPressureRecords(
            @Header("userId") long userId,
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<BloodPressureRecordBean>> continuation);

    /**
     * Same upload shape, on the blood-pressure path.
     */
    @POST("/bloodpressure/upload")
    @FormUrlEncoded
    Object uploadBloodPressure(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Same range-plus-needDetail form, decoding TemperatureRecordBean.
     */
    @POST("/temperature/get/v4")
    @FormUrlEncoded
    Object getTemperatureRecords(
            @Header("userId") long userId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<TemperatureRecordBean>> continuation);

    /**
     * Friend variant that adds friendId.
     */
    @POST("/temperature/get/v4")
    @FormUrlEncoded
    Object getFriendTemperatureRecords(
            @Header("userId") long userId,
            @Field("friendId") long friendId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<TemperatureRecordBean>> continuation);

    /**
     * Same upload shape, on the temperature path.
     */
    @POST("/temperature/upload")
    @FormUrlEncoded
    Object uploadTemperature(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Sleep combines the startTime and endTime names with a needDetail flag.
     */
    @POST("/sleep/get/v4")
    @FormUrlEncoded
    Object getSleepRecords(
            @Header("userId") long userId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("needDetail") boolean needDetail,
            Continuation<? super ListNullable<SleepRecordBean>> continuation);

    /**
     * Same upload shape, on the sleep path.
     */
    @POST("/sleep/upload")
    @FormUrlEncoded
    Object uploadSleep(
            @Header("userId") long userId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * The header and the form field are both called userId: the header carries the caller and the
     * field carries friendUserId, so swapping the two arguments swaps the roles.
     */
    @POST("/relation/check")
    @FormUrlEncoded
    Object checkRelation(
            @Header("userId") long userId,
            @Field("userId") long friendUserId,
            Continuation<? super ObjectNonNull<Integer>> continuation);

    /**
     * content is the search text, dropped when null; the matches return as UserBean items.
     */
    @POST("/relation/search")
    @FormUrlEncoded
    Object searchUsers(
            @Header("userId") long userId,
            @Field("content") String content,
            Continuation<? super ListNullable<UserBean>> continuation);

    /**
     * Uses the same userId header-and-field pairing as checkRelation.
     */
    @POST("/relation/info")
    @FormUrlEncoded
    Object getRelationInfo(
            @Header("userId") long userId,
            @Field("userId") long friendUserId,
            Continuation<? super ObjectNullable<Friend>> continuation);

    /**
     * mark and message are each omitted when null, while both ids are always sent.
     */
    @POST("/relation/send")
    @FormUrlEncoded
    Object sendRelationMessage(
            @Header("userId") long userId,
            @Field("userId") long friendUserId,
            @Field("mark") String mark,
            @Field("message") String message,
            Continuation<? super BaseResult> continuation);

    /**
     * Has no form and posts an empty body.
     */
    @POST("/relation/msg")
    Object getFriendMessages(@Header("userId") long userId, Continuation<? super ListNullable<FriendMsg>> continuation);

    /**
     * time is a primitive long and always sent.
     */
    @POST("/relation/readMsg")
    @FormUrlEncoded
    Object markRelationMessagesRead(
            @Header("userId") long userId,
            @Field("time") long time,
            Continuation<? super BaseResult> continuation);

    /**
     * friendUserId goes in the userId form field, while mark carries the new text.
     */
    @POST("/relation/rename")
    @FormUrlEncoded
    Object renameRelation(
            @Header("userId") long userId,
            @Field("userId") long friendUserId,
            @Field("mark") String mark,
            Continuation<? super BaseResult> continuation);

    /**
     * Uses the same header-and-field userId pairing as checkRelation.
     */
    @POST("/relation/remove")
    @FormUrlEncoded
    Object removeRelation(
            @Header("userId") long userId,
            @Field("userId") long friendUserId,
            Continuation<? super BaseResult> continuation);

    /**
     * Accept and reject name the request by applyId, not by a user id.
     */
    @POST("/relation/accept")
    @FormUrlEncoded
    Object acceptRelation(
            @Header("userId") long userId,
            @Field("applyId") long applyId,
            Continuation<? super BaseResult> continuation);

    /**
     * Same fields as acceptRelation; only the path differs.
     */
    @POST("/relation/reject")
    @FormUrlEncoded
    Object rejectRelation(
            @Header("userId") long userId,
            @Field("applyId") long applyId,
            Continuation<? super BaseResult> continuation);

    /**
     * Has no form and posts an empty body.
     */
    @POST("/relation/list")
    Object getFriendList(@Header("userId") long userId, Continuation<? super ListNullable<Friend>> continuation);

    /**
     * Uses the userId header and form field for caller and friend respectively.
     */
    @POST("/relation/totalData")
    @FormUrlEncoded
    Object getFriendTotalData(
            @Header("userId") long userId,
            @Field("userId") long friendUserId,
            Continuation<? super ObjectNonNull<FriendTotalDataBean>> continuation);

    /**
     * envVersion is omitted when null, and the reply is a bare String inside a non-null wrapper.
     */
    @POST("/wxma/generateUrlLink")
    @FormUrlEncoded
    Object generateMiniProgramUrl(
            @Header("userId") long userId,
            @Field("envVersion") String envVersion,
            Continuation<? super ObjectNonNull<String>> continuation);

    /**
     * Public paths carry no userId header, so they work before login.
     */
    @POST("/public/game/list")
    @FormUrlEncoded
    Object getGameList(
            @Field("hardwareInfo") String hardwareInfo,
            @Field("lang") String lang,
            Continuation<? super ListNullable<GamePacket>> continuation);

    /**
     * Keyed only by hardwareInfo; the String result may be absent.
     */
    @POST("/public/device/shell")
    @FormUrlEncoded
    Object getDeviceShell(@Field("hardwareInfo") String hardwareInfo,
            Continuation<? super ObjectNullable<String>> continuation);

    /**
     * lcd is a primitive int and always sent.
     */
    @POST("/public/dial/list")
    @FormUrlEncoded
    Object getDialPackets(
            @Field("hardwareInfo") String hardwareInfo,
            @Field("lcd") int lcd,
            @Field("toolVersion") String toolVersion,
            Continuation<? super ListNullable<DialPacket>> continuation);

    /**
     * Same lcd and toolVersion pair as getDialPackets, without hardwareInfo.
     */
    @POST("/public/dial/custom")
    @FormUrlEncoded
    Object getCustomDialStyles(
            @Field("lcd") int lcd,
            @Field("toolVersion") String toolVersion,
            Continuation<? super ListNullable<DialCustomStyleBean>> continuation);

    /**
     * Adds a platform field to the lcd and toolVersion pair.
     */
    @POST("/public/dial/customgui")
    @FormUrlEncoded
    Object getDialPacketsGui(
            @Field("lcd") int lcd,
            @Field("toolVersion") String toolVersion,
            @Field("platform") String platform,
            Continuation<? super ListNullable<DialPacketComplexBean>> continuation);

    /**
     * The whole query is packed into the single data string.
     */
    @POST("/public/dial/get")
    @FormUrlEncoded
    Object getDialPacketsByData(@Field("data") String data,
            Continuation<? super ListNullable<DialPacketComplexBean>> continuation);

    /**
     * Each version String is dropped when null, while otaModeEnabled is always sent as true or
     * false.
     */
    @POST("/public/checkVersion/v3")
    @FormUrlEncoded
    Object checkVersion(
            @Field("androidPackage") String androidPackage,
            @Field("hardwareInfo") String hardwareInfo,
            @Field("uiVersion") String uiVersion,
            @Field("gpsVersion") String gpsVersion,
            @Field("modem4gVersion") String modem4gVersion,
            @Field("otaModeEnabled") boolean otaModeEnabled,
            Continuation<? super ObjectNullable<VersionBean>> continuation);

    /**
     * Keyed only by hardwareInfo.
     */
    @POST("/public/sportbin/list")
    @FormUrlEncoded
    Object getSportPackets(@Field("hardwareInfo") String hardwareInfo,
            Continuation<? super ListNullable<SportPacket>> continuation);

    /**
     * fileType rides in the query string because a multipart body cannot carry form fields, and
     * the uploaded file's result comes back as a String.
     */
    @POST("/public/uploadFile")
    @Multipart
    Object uploadPublicFile(@Query("fileType") int fileType, @Part MultipartBody.Part file,
            Continuation<? super ObjectNonNull<String>> continuation);

    /**
     * Carries no user header; the device is named only by deviceId.
     */
    @POST("/public/device/report")
    @FormUrlEncoded
    Object reportDeviceData(
            @Field("deviceId") String deviceId,
            @Field("data") String data,
            Continuation<? super BaseResult> continuation);

    /**
     * Returns a list keyed by appName rather than by hardwareInfo.
     */
    @POST("/public/device/shell/v2")
    @FormUrlEncoded
    Object getDeviceShellSpecify(@Field("appName") String appName,
            Continuation<? super ListNullable<DeviceShellSpecify>> continuation);

    /**
     * Multipart upload to the cloud host: pro_number and category ride in the query string and the
     * file goes in the body.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/uploadFile")
    @Multipart
    Object uploadFeedbackFile(
            @Query("pro_number") String pro_number,
            @Query("category") String category,
            @Part MultipartBody.Part file,
            Continuation<? super ObjectNonNull<UploadFileInfo>> continuation);

    /**
     * A plain GET to an outside address, decoding straight into IpInfo with no wrapper.
     */
    @GET("https://ip9.com.cn/get")
    Object getIpInfo(Continuation<? super IpInfo> continuation);

    /**
     * All credentials and the code go as query parameters on a POST with an empty body. grant_type
     * is supplied by the caller, so this method and refreshStravaToken differ only in which
     * parameter carries the grant.
     */
    @POST("https://www.strava.com/oauth/token")
    Object exchangeStravaToken(
            @Query("client_id") String client_id,
            @Query("client_secret") String client_secret,
            @Query("code") String code,
            @Query("grant_type") String grant_type,
            Continuation<? super StravaTokenResponse> continuation);

    /**
     * Same address as exchangeStravaToken, sending refresh_token in place of code.
     */
    @POST("https://www.strava.com/oauth/token")
    Object refreshStravaToken(
            @Query("client_id") String client_id,
            @Query("client_secret") String client_secret,
            @Query("refresh_token") String refresh_token,
            @Query("grant_type") String grant_type,
            Continuation<? super StravaTokenResponse> continuation);

    /**
     * Declared to return Unit, so Retrofit discards the response body and the call reports only
     * success or failure.
     */
    @POST("https://www.strava.com/oauth/deauthorize")
    Object deauthorizeStrava(@Query("access_token") String access_token, Continuation<? super Unit> continuation);

    /**
     * The caller passes the full Authorization header value, and the text parts are ready-made
     * RequestBody objects sent verbatim beside the file.
     */
    @POST("https://www.strava.com/api/v3/uploads")
    @Multipart
    Object uploadToStrava(
            @Header("Authorization") String authorization,
            @Part MultipartBody.Part file,
            @Part("data_type") RequestBody data_type,
            @Part("name") RequestBody name,
            Continuation<? super StravaUploadResponse> continuation);

}
