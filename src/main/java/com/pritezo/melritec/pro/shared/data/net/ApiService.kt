/*
 * Declares every server call as a Retrofit suspend function, created by ApiClient. Paths beginning
 * with "/" resolve against the root of the base URL's host and drop any path it has. The aigc,
 * feedback, weather and game calls name full vendor-cloud URLs, which ApiClient may move to the
 * stored end point. The signed-in user is named by a userId header, except in the sign-in and
 * profile calls that pass their own Authorization. Friend calls reuse the health paths and add the
 * friend's id as a field. Retrofit requires a form call to carry at least one field, so calls
 * without fields are plain POSTs.
 */
package com.pritezo.melritec.pro.shared.data.net

import com.pritezo.melritec.pro.model.aigc.AigcSubmitResult
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.pro.model.aigc.AigcType
import com.pritezo.melritec.pro.model.config.UploadFileInfo
import com.pritezo.melritec.pro.model.data.EcgReport
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.model.device.DeviceShellSpecify
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.model.game.push.GamePacket
import com.pritezo.melritec.pro.model.sport.push.SportPacket
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.model.friend.FriendMsg
import com.pritezo.melritec.pro.model.data.SportGoal
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.model.data.SportTotal
import com.pritezo.melritec.pro.shared.data.bean.AigcAbilityBean
import com.pritezo.melritec.pro.shared.data.bean.AigcIsPopupEvaluate
import com.pritezo.melritec.pro.shared.data.bean.CoordBean
import com.pritezo.melritec.pro.shared.data.bean.DeviceBindBean
import com.pritezo.melritec.pro.shared.data.bean.DialCustomStyleBean
import com.pritezo.melritec.pro.shared.data.bean.DialPacketComplexBean
import com.pritezo.melritec.pro.shared.data.bean.ExerciseGoalBean
import com.pritezo.melritec.pro.shared.data.bean.UnitConfigBean
import com.pritezo.melritec.pro.shared.data.bean.GamePayInfoWrap
import com.pritezo.melritec.pro.shared.data.bean.TokenBean
import com.pritezo.melritec.pro.shared.data.bean.UserBean
import com.pritezo.melritec.pro.shared.data.bean.VersionBean
import com.pritezo.melritec.pro.shared.data.bean.WeatherBean
import com.pritezo.melritec.pro.shared.data.bean.data.BloodPressureRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.EcgRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.FriendTotalDataBean
import com.pritezo.melritec.pro.shared.data.bean.data.TemperatureRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.OxygenRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.PressureRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.SleepRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.StepRecordBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's server API. Relative paths go to the account server (/auth, /user, /public); the
 * aigc and game services live on the vendor cloud. Every answer is wrapped in a BaseResult.
 */
interface ApiService {

    //region Auth
    /**
     * channelId 1 is this app; platform 0 is Android.
     */
    @POST("/auth/login")
    @FormUrlEncoded
    suspend fun authLogin(
        @Field("userName") userName: String,
        @Field("password") password: String,
        @Field("channelId") channelId: Int,
        @Field("platform") platform: Int,
    ): ObjectNonNull<TokenBean>

    /**
     * Signs in with an open app identity instead of a name and password, taking the same channelId
     * and platform pair as authLogin and answering with the same token wrapper.
     */
    @POST("/auth/login2")
    @FormUrlEncoded
    suspend fun authLoginOpenApp(
        @Field("openAppId") openAppId: String,
        @Field("openAppName") openAppName: String,
        @Field("channelId") channelId: Int,
        @Field("platform") platform: Int,
    ): ObjectNonNull<TokenBean>

    /**
     * mobile is set for a phone number, userName for an email; checkAuthCode tells whether authCode
     * must be verified.
     */
    @POST("/auth/register")
    @FormUrlEncoded
    suspend fun authRegister(
        @Field("userName") userName: String?,
        @Field("password") password: String,
        @Field("authCode") authCode: String?,
        @Field("mobile") mobile: String?,
        @Field("checkAuthCode") checkAuthCode: Boolean,
        @Field("channelId") channelId: Int,
        @Field("platform") platform: Int,
    ): ObjectNonNull<TokenBean>

    /**
     * Sends no channelId or platform, and the answer carries no data beyond the common result.
     */
    @POST("/auth/requestAuthCode")
    @FormUrlEncoded
    suspend fun authRequestAuthCode(
        @Field("userName") userName: String,
        @Field("language") language: String,
    ): BaseResult

    /**
     * Takes channelId but no platform, unlike the sign-in and register calls. Retrofit leaves a
     * null authCode out of the form.
     */
    @POST("/auth/resetPassword")
    @FormUrlEncoded
    suspend fun authResetPassword(
        @Field("userName") userName: String,
        @Field("password") password: String,
        @Field("authCode") authCode: String?,
        @Field("channelId") channelId: Int,
    ): BaseResult

    /**
     * data is 1 when an account of that name exists.
     */
    @POST("/auth/checkExist")
    @FormUrlEncoded
    suspend fun authCheckExist(
        @Field("userName") userName: String,
        @Field("channelId") channelId: Int,
    ): ObjectNonNull<Int>

    /**
     * The profile of the account the token belongs to, before the token is stored.
     */
    @POST("/user/syncUserInfo")
    @FormUrlEncoded
    suspend fun getUserInfoWithAuth(
        @Header("Authorization") authorization: String,
        @Field("lastModifyTime") lastModifyTime: Long,
    ): ObjectNonNull<UserBean>

    /**
     * Shares its path with getUserInfoWithAuth and differs only in carrying the profile fields.
     * Every field is required here, unlike updateUserInfo. ApiClient keeps the explicit
     * Authorization instead of adding the stored token.
     */
    @POST("/user/syncUserInfo")
    @FormUrlEncoded
    suspend fun updateUserInfoWithAuth(
        @Header("Authorization") authorization: String,
        @Field("nickName") nickName: String,
        @Field("sex") sex: Int,
        @Field("birthday") birthday: String,
        @Field("height") height: Float,
        @Field("weight") weight: Float,
        @Field("avatar") avatar: String?,
        @Field("lastModifyTime") lastModifyTime: Long,
    ): ObjectNonNull<UserBean>

    /**
     * Deletion is confirmed by the password field. The next call takes the same open app pair as
     * authLoginOpenApp instead.
     */
    @POST("/user/selfDelete")
    @FormUrlEncoded
    suspend fun userSelfDelete(
        @Header("userId") userId: Long,
        @Field("password") password: String,
    ): BaseResult

    /**
     * Sends no channelId, unlike the sign-in calls, so the account is found by the header userId
     * and the open app pair.
     */
    @POST("/user/selfDelete2")
    @FormUrlEncoded
    suspend fun userSelfDeleteOpenApp(
        @Header("userId") userId: Long,
        @Field("openAppId") openAppId: String,
        @Field("openAppName") openAppName: String,
    ): BaseResult
    //endregion

    //region User
    /**
     * Only userId and lastModifyTime: the server answers with the profile it holds.
     */
    @POST("/user/syncUserInfo")
    @FormUrlEncoded
    suspend fun getUserInfo(
        @Header("userId") userId: Long,
        @Field("lastModifyTime") lastModifyTime: Long,
    ): ObjectNonNull<UserBean>

    /**
     * Retrofit drops fields left null from the form, so only the parts being changed are sent,
     * while lastModifyTime always goes.
     */
    @POST("/user/syncUserInfo")
    @FormUrlEncoded
    suspend fun updateUserInfo(
        @Header("userId") userId: Long,
        @Field("nickName") nickName: String?,
        @Field("sex") sex: Int?,
        @Field("birthday") birthday: String?,
        @Field("height") height: Float?,
        @Field("weight") weight: Float?,
        @Field("avatar") avatar: String?,
        @Field("lastModifyTime") lastModifyTime: Long,
    ): ObjectNonNull<UserBean>

    /**
     * authCode and password are each optional, and a null one is not sent.
     */
    @POST("/user/rebind")
    @FormUrlEncoded
    suspend fun userRebind(
        @Header("userId") userId: Long,
        @Field("userName") userName: String,
        @Field("authCode") authCode: String?,
        @Field("password") password: String?,
    ): BaseResult

    /**
     * Both passwords are nullable and are omitted from the form when null.
     */
    @POST("/user/changePassword")
    @FormUrlEncoded
    suspend fun userModifyPwd(
        @Header("userId") userId: Long,
        @Field("oldPassword") oldPassword: String?,
        @Field("newPassword") newPassword: String?,
    ): BaseResult

    /**
     * A null identityId sends a form with no fields at all.
     */
    @POST("/user/setIdentity")
    @FormUrlEncoded
    suspend fun userModifyIdentityId(
        @Header("userId") userId: Long,
        @Field("identityId") identityId: String?,
    ): BaseResult

    /**
     * Sends the local units; the server answers with the copy it keeps (the newer of the two).
     */
    @POST("/user/syncUnitConfig")
    @FormUrlEncoded
    suspend fun userSyncUnitConfig(
        @Header("userId") userId: Long,
        @Field("lengthUnit") lengthUnit: Int,
        @Field("weightUnit") weightUnit: Int,
        @Field("temperatureUnit") temperatureUnit: Int,
        @Field("unitLastModifyTime") unitLastModifyTime: Long,
    ): ObjectNonNull<UnitConfigBean>

    /**
     * Sends the local exercise goal; the server answers with the copy it keeps.
     */
    @POST("/user/syncTargetConfig")
    @FormUrlEncoded
    suspend fun userSyncExerciseGoal(
        @Header("userId") userId: Long,
        @Field("stepTarget") stepTarget: Int,
        @Field("distanceTarget") distanceTarget: Float,
        @Field("calorieTarget") calorieTarget: Int,
        @Field("targetLastModifyTime") targetLastModifyTime: Long,
    ): ObjectNonNull<ExerciseGoalBean>

    /**
     * Has no form fields, so it is a plain POST, and the answer's data may be null, as the
     * ObjectNullable wrapper allows.
     */
    @POST("/user/getBindDeviceConfig")
    suspend fun userGetBindDevice(
        @Header("userId") userId: Long,
    ): ObjectNullable<DeviceBindBean>

    /**
     * Address, name and hardware info may be null and are then left out. deviceBind and
     * deviceLastModifyTime always go.
     */
    @POST("/user/syncBindDeviceConfig")
    @FormUrlEncoded
    suspend fun userSyncBindDevice(
        @Header("userId") userId: Long,
        @Field("deviceAddress") deviceAddress: String?,
        @Field("deviceName") deviceName: String?,
        @Field("deviceHardwareInfo") deviceHardwareInfo: String?,
        @Field("deviceBind") deviceBind: Int,
        @Field("deviceLastModifyTime") deviceLastModifyTime: Long,
    ): ObjectNonNull<DeviceBindBean>

    /**
     * Binds the device (mac without colons) to the user's WeChat sport.
     */
    @POST("/user/bindWechatSport")
    @FormUrlEncoded
    suspend fun userWechatSport(
        @Header("userId") userId: Long,
        @Field("deviceId") deviceId: String,
    ): BaseResult

    /**
     * The link that opens the WeChat mini program of the user's sport data.
     */
    @POST("/wxma/generateUrlLink")
    suspend fun userGetWechatSportLink(
        @Header("userId") userId: Long,
    ): ObjectNonNull<String>
    //endregion

    //region Public
    /**
     * fileType tells the server what the file is for (0 is an avatar); the answer is its link.
     */
    @POST("/public/uploadFile")
    @Multipart
    suspend fun uploadPublicFile(
        @Query("fileType") fileType: Int,
        @Part file: MultipartBody.Part,
    ): ObjectNonNull<String>

    /**
     * The newest app and firmware for this app and the watch's hardware info (hex of its device
     * info); no data when there is nothing newer.
     */
    @POST("/public/checkVersion/v3")
    @FormUrlEncoded
    suspend fun publicCheckVersion(
        @Field("androidPackage") androidPackage: String,
        @Field("hardwareInfo") hardwareInfo: String?,
        @Field("uiVersion") uiVersion: String?,
        @Field("gpsVersion") gpsVersion: String?,
        @Field("modem4gVersion") modem4gVersion: String?,
        @Field("otaModeEnabled") otaModeEnabled: Boolean,
    ): ObjectNullable<VersionBean>

    /**
     * The link of the shell picture of the device (its device info as hex), or none.
     */
    @POST("/public/device/shell")
    @FormUrlEncoded
    suspend fun publicGetDeviceShell(
        @Field("hardwareInfo") hardwareInfo: String,
    ): ObjectNullable<String>

    /**
     * The dials for the device (its device info as hex) with this lcd and a dial tool version
     * the same or older.
     */
    @POST("/public/dial/list")
    @FormUrlEncoded
    suspend fun publicDialList(
        @Field("hardwareInfo") hardwareInfo: String,
        @Field("lcd") lcd: Int,
        @Field("toolVersion") toolVersion: String,
    ): ListNullable<DialPacket>

    /**
     * The dials with the given numbers; data is the JSON array of the numbers.
     */
    @POST("/public/dial/get")
    @FormUrlEncoded
    suspend fun publicDialGet(
        @Field("data") data: String,
    ): ListNullable<DialPacketComplexBean>

    /**
     * The custom dial styles (base dial format) for the lcd and dial tool version.
     */
    @POST("/public/dial/custom")
    @FormUrlEncoded
    suspend fun publicDialCustom(
        @Field("lcd") lcd: Int,
        @Field("toolVersion") toolVersion: String,
    ): ListNullable<DialCustomStyleBean>

    /**
     * The custom dials in GUI format for the lcd and dial tool version; a null platform is left
     * out of the form.
     */
    @POST("/public/dial/customgui")
    @FormUrlEncoded
    suspend fun publicDialCustomGui(
        @Field("lcd") lcd: Int,
        @Field("toolVersion") toolVersion: String,
        @Field("platform") platform: String?,
    ): ListNullable<DialPacketComplexBean>

    /**
     * The games for the device; names and descriptions in lang ("cn" or "en").
     */
    @POST("/public/game/list")
    @FormUrlEncoded
    suspend fun publicGameList(
        @Field("hardwareInfo") hardwareInfo: String,
        @Field("lang") lang: String,
    ): ListNullable<GamePacket>

    /**
     * The sport faces (sport UIs) for the device (its device info as hex).
     */
    @POST("/public/sportbin/list")
    @FormUrlEncoded
    suspend fun publicSportList(
        @Field("hardwareInfo") hardwareInfo: String,
    ): ListNullable<SportPacket>

    /**
     * The shells offered for the app name.
     */
    @POST("/public/device/shell/v2")
    @FormUrlEncoded
    suspend fun publicGetShellSpecify(
        @Field("appName") appName: String,
    ): ListNullable<DeviceShellSpecify>

    /**
     * The rough position of the phone, from the IP address the request comes from.
     */
    @POST("/public/coord")
    @FormUrlEncoded
    suspend fun getCoord(
        @Field("deviceId") deviceId: String?,
    ): ObjectNonNull<CoordBean>
    //endregion

    //region Health
    /**
     * The day records of [startDate, endDate] ("yyyy-MM-dd"), with their items when needDetail.
     */
    @POST("/heartrate/get/v4")
    @FormUrlEncoded
    suspend fun healthGetHeartRate(
        @Header("userId") userId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<HeartRateRecordBean>

    /**
     * data is the JSON list of the day beans to upload.
     */
    @POST("/heartrate/upload")
    @FormUrlEncoded
    suspend fun healthUploadHeartRate(
        @Header("userId") userId: Long,
        @Field("data") data: String,
    ): BaseResult

    /**
     * Oxygen, pressure, blood pressure and temperature use the same form as healthGetHeartRate: an
     * inclusive day range, needDetail for items, and a list that may be null.
     */
    @POST("/oxygen/get/v4")
    @FormUrlEncoded
    suspend fun healthGetOxygen(
        @Header("userId") userId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<OxygenRecordBean>

    /**
     * Like healthUploadHeartRate, the day beans go as one JSON string in the data field, not as a
     * JSON body.
     */
    @POST("/oxygen/upload")
    @FormUrlEncoded
    suspend fun healthUploadOxygen(
        @Header("userId") userId: Long,
        @Field("data") data: String,
    ): BaseResult

    /**
     * Same form as healthGetHeartRate, with the items left off unless needDetail is true.
     */
    @POST("/pressure/get/v4")
    @FormUrlEncoded
    suspend fun healthGetPressure(
        @Header("userId") userId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<PressureRecordBean>

    /**
     * Same single data field of JSON as the other uploads.
     */
    @POST("/pressure/upload")
    @FormUrlEncoded
    suspend fun healthUploadPressure(
        @Header("userId") userId: Long,
        @Field("data") data: String,
    ): BaseResult

    /**
     * The day records of [startDate, endDate] ("yyyy-MM-dd"); steps come without items.
     */
    @POST("/step/get/v4")
    @FormUrlEncoded
    suspend fun healthGetStep(
        @Header("userId") userId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
    ): ListNullable<StepRecordBean>

    /**
     * The nights of [startTime, endTime] ("yyyy-MM-dd"), each on the day it ends.
     */
    @POST("/sleep/get/v4")
    @FormUrlEncoded
    suspend fun healthGetSleep(
        @Header("userId") userId: Long,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<SleepRecordBean>

    /**
     * Same form as the other day-record calls, with blood pressure beans.
     */
    @POST("/bloodpressure/get/v4")
    @FormUrlEncoded
    suspend fun healthGetBloodPressure(
        @Header("userId") userId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<BloodPressureRecordBean>

    /**
     * Same form again, with temperature beans.
     */
    @POST("/temperature/get/v4")
    @FormUrlEncoded
    suspend fun healthGetTemperature(
        @Header("userId") userId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<TemperatureRecordBean>

    /**
     * The ecg id is sent as the string form of its UUID. The wrapper is ObjectNonNull here, while
     * the friend counterpart may answer with null data.
     */
    @POST("/ecg/getDetail")
    @FormUrlEncoded
    suspend fun healthGetEcgDetail(
        @Header("userId") userId: Long,
        @Field("ecgId") ecgId: String,
    ): ObjectNonNull<EcgRecordBean>

    /**
     * Answers with a list, and callers such as getEcgReportUrl search it for the requested
     * language, falling back to its first entry.
     */
    @POST("/ecg/getReport")
    @FormUrlEncoded
    suspend fun healthGetEcgReport(
        @Header("userId") userId: Long,
        @Field("ecgId") ecgId: String,
        @Field("language") language: String,
    ): ListNullable<EcgReport>
    //endregion

    //region Friend
    @POST("/relation/list")
    suspend fun relationList(
        @Header("userId") userId: Long,
    ): ListNullable<Friend>

    /**
     * The friend's id travels in a form field named userId while the header userId names the
     * signed-in user. Send, rename, remove and totalData use the same pairing.
     */
    @POST("/relation/info")
    @FormUrlEncoded
    suspend fun relationInfo(
        @Header("userId") userId: Long,
        @Field("userId") friendId: Long,
    ): ObjectNullable<Friend>

    /**
     * The answers are full user beans, which the repository turns into UserInfo.
     */
    @POST("/relation/search")
    @FormUrlEncoded
    suspend fun relationSearch(
        @Header("userId") userId: Long,
        @Field("content") content: String,
    ): ListNullable<UserBean>

    /**
     * mark and message are optional and are left out of the form when null.
     */
    @POST("/relation/send")
    @FormUrlEncoded
    suspend fun relationSend(
        @Header("userId") userId: Long,
        @Field("userId") friendId: Long,
        @Field("mark") mark: String?,
        @Field("message") message: String?,
    ): BaseResult

    /**
     * Has no fields, so it is a plain POST. The newest time among the answers is what
     * relationReadMsg is later given.
     */
    @POST("/relation/msg")
    suspend fun relationMsgs(
        @Header("userId") userId: Long,
    ): ListNullable<FriendMsg>

    /**
     * Marks the requests up to time (ms) as read.
     */
    @POST("/relation/readMsg")
    @FormUrlEncoded
    suspend fun relationReadMsg(
        @Header("userId") userId: Long,
        @Field("time") time: Long,
    ): BaseResult

    /**
     * mark is required here, unlike in relationSend.
     */
    @POST("/relation/rename")
    @FormUrlEncoded
    suspend fun relationRename(
        @Header("userId") userId: Long,
        @Field("userId") friendId: Long,
        @Field("mark") mark: String,
    ): BaseResult

    /**
     * Only the friend's id, again in the userId field.
     */
    @POST("/relation/remove")
    @FormUrlEncoded
    suspend fun relationRemove(
        @Header("userId") userId: Long,
        @Field("userId") friendId: Long,
    ): BaseResult

    /**
     * Accept and reject take the request's applyId, not a user id.
     */
    @POST("/relation/accept")
    @FormUrlEncoded
    suspend fun relationAccept(
        @Header("userId") userId: Long,
        @Field("applyId") applyId: Long,
    ): BaseResult

    /**
     * Same single applyId field as relationAccept.
     */
    @POST("/relation/reject")
    @FormUrlEncoded
    suspend fun relationReject(
        @Header("userId") userId: Long,
        @Field("applyId") applyId: Long,
    ): BaseResult

    /**
     * Same path and fields as healthGetHeartRate plus friendId, which names whose records are
     * wanted, while the header still names the signed-in user.
     */
    @POST("/heartrate/get/v4")
    @FormUrlEncoded
    suspend fun friendGetHeartRate(
        @Header("userId") userId: Long,
        @Field("friendId") friendId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<HeartRateRecordBean>

    /**
     * The oxygen, pressure, blood pressure and temperature friend calls mirror their health
     * counterparts in the same way, with friendId added.
     */
    @POST("/oxygen/get/v4")
    @FormUrlEncoded
    suspend fun friendGetOxygen(
        @Header("userId") userId: Long,
        @Field("friendId") friendId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<OxygenRecordBean>

    /**
     * Friend counterpart of healthGetPressure.
     */
    @POST("/pressure/get/v4")
    @FormUrlEncoded
    suspend fun friendGetPressure(
        @Header("userId") userId: Long,
        @Field("friendId") friendId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<PressureRecordBean>

    /**
     * Friend counterpart of healthGetBloodPressure.
     */
    @POST("/bloodpressure/get/v4")
    @FormUrlEncoded
    suspend fun friendGetBloodPressure(
        @Header("userId") userId: Long,
        @Field("friendId") friendId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<BloodPressureRecordBean>

    /**
     * Friend counterpart of healthGetTemperature.
     */
    @POST("/temperature/get/v4")
    @FormUrlEncoded
    suspend fun friendGetTemperature(
        @Header("userId") userId: Long,
        @Field("friendId") friendId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<TemperatureRecordBean>

    /**
     * One summary object for the friend, whose id goes again in the userId field. The repository
     * reads its data without a null check.
     */
    @POST("/relation/totalData")
    @FormUrlEncoded
    suspend fun friendGetTotalData(
        @Header("userId") userId: Long,
        @Field("userId") friendId: Long,
    ): ObjectNonNull<FriendTotalDataBean>

    /**
     * startTime and endTime as "yyyy-MM-dd HH:mm:ss".
     */
    @POST("/ecg/get/v4")
    @FormUrlEncoded
    suspend fun friendGetEcgList(
        @Header("userId") userId: Long,
        @Field("friendId") friendId: Long,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
    ): ListNullable<SimpleEcgRecord>

    /**
     * data may be null here, and FriendDataRepositoryImpl turns that into NoSuchElementException.
     */
    @POST("/ecg/getDetail")
    @FormUrlEncoded
    suspend fun friendGetEcgDetail(
        @Header("userId") userId: Long,
        @Field("friendId") friendId: Long,
        @Field("ecgId") ecgId: String,
    ): ObjectNullable<EcgRecordBean>

    /**
     * Same report list as healthGetEcgReport, for a friend's recording.
     */
    @POST("/ecg/getReport")
    @FormUrlEncoded
    suspend fun friendGetEcgReport(
        @Header("userId") userId: Long,
        @Field("friendId") friendId: Long,
        @Field("ecgId") ecgId: String,
        @Field("language") language: String,
    ): ListNullable<EcgReport>
    //endregion

    //region Sport
    /**
     * One page (from 1) of the user's records, newest first, without their tracks.
     */
    @POST("/sport/get/v4")
    @FormUrlEncoded
    suspend fun sportGetRecords(
        @Header("userId") userId: Long,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
    ): ListNullable<SportRecord>

    /**
     * Fetches one record by its sportId string. The wrapper is ObjectNonNull, unlike the nullable
     * list of sportGetRecords.
     */
    @POST("/sport/getDetail")
    @FormUrlEncoded
    suspend fun sportGetDetail(
        @Header("userId") userId: Long,
        @Field("sportId") sportId: String,
    ): ObjectNonNull<SportRecord>

    /**
     * Has no fields, so it is a plain POST.
     */
    @POST("/sport/getTotal")
    suspend fun sportGetTotal(
        @Header("userId") userId: Long,
    ): ObjectNonNull<SportTotal>

    /**
     * Has no fields either. The goals come back as a list that may be null, and sportSyncGoal
     * sends the whole list back.
     */
    @POST("/sport/getGoal")
    suspend fun sportGetGoal(
        @Header("userId") userId: Long,
    ): ListNullable<SportGoal>

    /**
     * data is the JSON list of all the user's goals.
     */
    @POST("/sport/syncGoal")
    @FormUrlEncoded
    suspend fun sportSyncGoal(
        @Header("userId") userId: Long,
        @Field("data") data: String,
    ): BaseResult

    /**
     * data is the JSON list of the records to upload.
     */
    @POST("/sport/upload")
    @FormUrlEncoded
    suspend fun sportUpload(
        @Header("userId") userId: Long,
        @Field("data") data: String,
    ): BaseResult
    //endregion

    //region Aigc
    @Headers("Cache-Control: max-stale=604800")
    @GET("https://api.vendor-cloud.example/v2/aigc/checkDeviceId")
    suspend fun aigcCheckDevice(
        @Query("device_name") device: String,
    ): ObjectNonNull<AigcAbilityBean>

    /**
     * OkHttp never caches POST answers, so among the aigc calls only the GET aigcCheckDevice, with
     * max-stale of 604800 seconds (seven days), can be answered from ApiClient's disk cache.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/queryAigcStyle")
    @FormUrlEncoded
    suspend fun aigcGetAlgorithm(
        @Field("device_name") device: String,
    ): ListNullable<AigcType>

    /**
     * The RequestBody parts go exactly as given, the Long and Int parts are encoded through the
     * Moshi converter, and Retrofit skips a null subject or file part.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/createAigcImage")
    @Multipart
    suspend fun aigcSubmitTask(
        @Part("device_name") device: RequestBody,
        @Part("type") aigcTypeId: Long,
        @Part("subject") text: RequestBody?,
        @Part file: MultipartBody.Part?,
        @Part("algorithm") algorithm: RequestBody,
        @Part("img_count") imageCount: Int,
        @Part("img_weight") width: Int,
        @Part("img_height") height: Int,
    ): ObjectNonNull<AigcSubmitResult>

    /**
     * Takes a task id string alongside the device name; nothing here is cached, so each call
     * reaches the server.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/queryAigcResult")
    @FormUrlEncoded
    suspend fun aigcQueryTaskResult(
        @Field("device_name") device: String,
        @Field("task_id") taskId: String,
    ): ObjectNonNull<AigcTaskResult>

    /**
     * Only the device name is sent; the answer always carries data, as ObjectNonNull.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/isPopupEvaluate")
    @FormUrlEncoded
    suspend fun aigcIsPopupEvaluate(
        @Field("device_name") device: String,
    ): ObjectNonNull<AigcIsPopupEvaluate>

    /**
     * Names the user in a user_id form field rather than the header, and ApiClient still adds the
     * bearer token whenever someone is signed in.
     */
    @POST("https://api.vendor-cloud.example/v2/aigc/addEvaluate")
    @FormUrlEncoded
    suspend fun aigcEvaluate(
        @Field("device_name") device: String,
        @Field("user_id") userId: Long,
        @Field("evaluate_level") level: Int,
        @Field("evaluate_content") content: String,
    ): BaseResult
    //endregion

    //region Feedback
    /**
     * A feedback: proNumber names the watch (its mac without colons), deviceId the phone;
     * uploadLogs and uploadImages are comma separated links of files sent with uploadFeedbackFile.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/addFeedback")
    @FormUrlEncoded
    suspend fun feedbackAdd(
        @Field("pro_number") proNumber: String,
        @Field("is_login") isLogin: Int,
        @Field("user_id") userId: Long?,
        @Field("username") username: String?,
        @Field("device_id") deviceId: String,
        @Field("contact_info") contactInfo: String,
        @Field("fb_type") fbType: Int,
        @Field("content") content: String,
        @Field("app_name") appName: String,
        @Field("app_version") appVersion: String,
        @Field("os_info") osInfo: String,
        @Field("phone_model") phoneModel: String,
        @Field("hardware_info") hardwareInfo: String?,
        @Field("client_info") clientInfo: String,
        @Field("upload_logs") uploadLogs: String,
        @Field("upload_images") uploadImages: String,
    ): BaseResult

    /**
     * The names go as query parameters because the body is the multipart file. Each answer is one
     * file of the comma-separated link lists that feedbackAdd sends.
     */
    @POST("https://api.vendor-cloud.example/v3/feedback/uploadFile")
    @Multipart
    suspend fun feedbackUploadFile(
        @Query("pro_number") proNumber: String,
        @Query("category") category: String,
        @Part file: MultipartBody.Part,
    ): ObjectNonNull<UploadFileInfo>
    //endregion

    //region Weather
    /**
     * latLon is "longitude,latitude"; forecast "0" for today only, "0,7" for the coming week too.
     */
    @POST("https://api.vendor-cloud.example/v2/weather/getWeather")
    @FormUrlEncoded
    suspend fun weatherGet(
        @Field("lat_lon") latLon: String,
        @Field("forecast") forecast: String,
        @Field("device_id") deviceId: String?,
        @Field("source") source: String,
    ): ObjectNonNull<WeatherBean>
    //endregion

    //region Game
    /**
     * ids is a comma separated list of game ids.
     */
    @POST("https://api.vendor-cloud.example/v2/game/getGameInfo")
    @FormUrlEncoded
    suspend fun getGamePayInfo(
        @Field("game_ids") ids: String,
    ): ObjectNullable<GamePayInfoWrap>
    //endregion
}
