package com.pritezo.melritec.pro.shared.data.net

import com.pritezo.melritec.pro.model.aigc.AigcSubmitResult
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.pro.model.aigc.AigcType
import com.pritezo.melritec.pro.model.data.EcgReport
import com.pritezo.melritec.pro.model.data.SportGoal
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.model.data.SportTotal
import com.pritezo.melritec.pro.shared.data.bean.AigcAbilityBean
import com.pritezo.melritec.pro.shared.data.bean.AigcIsPopupEvaluate
import com.pritezo.melritec.pro.shared.data.bean.CoordBean
import com.pritezo.melritec.pro.shared.data.bean.DeviceBindBean
import com.pritezo.melritec.pro.shared.data.bean.GamePayInfoWrap
import com.pritezo.melritec.pro.shared.data.bean.UserBean
import com.pritezo.melritec.pro.shared.data.bean.data.EcgRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.OxygenRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.PressureRecordBean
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

    @POST("/user/rebind")
    @FormUrlEncoded
    suspend fun userRebind(
        @Header("userId") userId: Long,
        @Field("userName") userName: String,
        @Field("authCode") authCode: String?,
        @Field("password") password: String?,
    ): BaseResult

    @POST("/user/changePassword")
    @FormUrlEncoded
    suspend fun userModifyPwd(
        @Header("userId") userId: Long,
        @Field("oldPassword") oldPassword: String?,
        @Field("newPassword") newPassword: String?,
    ): BaseResult

    @POST("/user/setIdentity")
    @FormUrlEncoded
    suspend fun userModifyIdentityId(
        @Header("userId") userId: Long,
        @Field("identityId") identityId: String?,
    ): BaseResult

    @POST("/user/getBindDeviceConfig")
    suspend fun userGetBindDevice(
        @Header("userId") userId: Long,
    ): ObjectNullable<DeviceBindBean>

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

    @POST("/oxygen/get/v4")
    @FormUrlEncoded
    suspend fun healthGetOxygen(
        @Header("userId") userId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<OxygenRecordBean>

    @POST("/oxygen/upload")
    @FormUrlEncoded
    suspend fun healthUploadOxygen(
        @Header("userId") userId: Long,
        @Field("data") data: String,
    ): BaseResult

    @POST("/pressure/get/v4")
    @FormUrlEncoded
    suspend fun healthGetPressure(
        @Header("userId") userId: Long,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("needDetail") needDetail: Boolean,
    ): ListNullable<PressureRecordBean>

    @POST("/pressure/upload")
    @FormUrlEncoded
    suspend fun healthUploadPressure(
        @Header("userId") userId: Long,
        @Field("data") data: String,
    ): BaseResult

    @POST("/ecg/getDetail")
    @FormUrlEncoded
    suspend fun healthGetEcgDetail(
        @Header("userId") userId: Long,
        @Field("ecgId") ecgId: String,
    ): ObjectNonNull<EcgRecordBean>

    @POST("/ecg/getReport")
    @FormUrlEncoded
    suspend fun healthGetEcgReport(
        @Header("userId") userId: Long,
        @Field("ecgId") ecgId: String,
        @Field("language") language: String,
    ): ListNullable<EcgReport>
    //endregion

    //region Sport
    @POST("/sport/getDetail")
    @FormUrlEncoded
    suspend fun sportGetDetail(
        @Header("userId") userId: Long,
        @Field("sportId") sportId: String,
    ): ObjectNonNull<SportRecord>

    @POST("/sport/getTotal")
    suspend fun sportGetTotal(
        @Header("userId") userId: Long,
    ): ObjectNonNull<SportTotal>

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

    @POST("https://api.vendor-cloud.example/v2/aigc/queryAigcStyle")
    @FormUrlEncoded
    suspend fun aigcGetAlgorithm(
        @Field("device_name") device: String,
    ): ListNullable<AigcType>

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

    @POST("https://api.vendor-cloud.example/v2/aigc/queryAigcResult")
    @FormUrlEncoded
    suspend fun aigcQueryTaskResult(
        @Field("device_name") device: String,
        @Field("task_id") taskId: String,
    ): ObjectNonNull<AigcTaskResult>

    @POST("https://api.vendor-cloud.example/v2/aigc/isPopupEvaluate")
    @FormUrlEncoded
    suspend fun aigcIsPopupEvaluate(
        @Field("device_name") device: String,
    ): ObjectNonNull<AigcIsPopupEvaluate>

    @POST("https://api.vendor-cloud.example/v2/aigc/addEvaluate")
    @FormUrlEncoded
    suspend fun aigcEvaluate(
        @Field("device_name") device: String,
        @Field("user_id") userId: Long,
        @Field("evaluate_level") level: Int,
        @Field("evaluate_content") content: String,
    ): BaseResult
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
