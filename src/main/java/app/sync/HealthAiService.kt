/*
 * Builds health and diet analysis requests from today's stored vitals (sleep, steps, heart rate,
 * blood oxygen) and the user's profile, then sends them to GaltaBex analysis calls or an AgentApi
 * agent. Stored analyses are looked up by type, date and the current user id, and a new analysis
 * runs only when no stored record is found. Results come back as a suspended return value, through
 * caller-supplied callbacks, or are pushed to the web layer with AppJsKit.sendHandleData. The user
 * id and the device MAC address are read fresh on every call, and the only state kept between
 * calls is the agent placed in AgentHolder.agent.
 */
package app.sync

import android.content.Context
import com.peldenix.oa.core.agent.AgentApi
import com.peldenix.oa.core.agent.AgentFactory
import com.peldenix.oa.core.agent.data.AgentConfig
import com.peldenix.oa.core.agent.data.AgentRequest
import com.peldenix.oa.core.data.InputFormat
import com.peldenix.oa.core.data.InputType
import com.peldenix.oa.core.data.Ratio
import com.google.gson.Gson
import com.download.lib.GaltaBex
import com.pritezo.melritec.pro.shared.data.galtabex.HealthDataType
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexDietBean
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexDietData
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexHealthData
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexObesityDietBean
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexSlimmingBean
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexSlimmingData
import com.pritezo.melritec.pro.shared.data.bean.JsHandleDataBean
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.AiSlimmingDietEntity
import com.pritezo.melritec.pro.shared.data.entity.DietSettingsEntity
import com.pritezo.melritec.pro.shared.data.entity.HealthAnalysisEntity
import com.pritezo.melritec.pro.shared.utils.JsHandleAction
import app.auth2.AuthManager
import app.device2.DeviceManager
import app.exercise.goal.UserInfoRepository
import app.jsbridge.AppJsKit
import app.jsbridge.TimeUtils
import converter.DateConverter
import app.diet.DietInput
import timber.log.Timber
import app.storage.MmkvUtils
import galtabex.GaltaBexHelper
import galtabex.AgentHolder
import galtabex.AgentResultCollector
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import com.bumptech.glide.c_2

/**
 * Hilt scopes this to one instance per component, so every caller shares the same DAOs and the
 * same AgentHolder.agent.
 */
@Singleton
internal class HealthAiService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userIdProvider: AuthManager,
    appDatabase: AppDatabase,
    private val deviceManager: DeviceManager,
    private val userInfoRepository: UserInfoRepository
) :SettingsEventState {
    /**
     * The DAOs are fetched once at construction, and every query passes the current user id
     * explicitly.
     */
    private val healthAnalysisDao = appDatabase.healthAnalysisDao()
    private val stepDao = appDatabase.stepDao()
    private val sleepDao = appDatabase.sleepDao()
    private val oxygenDao = appDatabase.oxygenDao()
    private val heartRateDao = appDatabase.heartRateDao()
    private val aiSlimmingDietDao = appDatabase.aiSlimmingDietDao()
    private val dietSettingsDao = appDatabase.dietSettingsDao()

    /**
     * A missing id becomes 0L, so queries still run and look up records stored under user 0
     * instead of failing.
     */
    private fun getCurrentUserId(): Long = userIdProvider.getCurrentUserId() ?: 0L

    suspend fun getHealthAnalysis(date: Date, type: Int): HealthAnalysisEntity? {
        return healthAnalysisDao.getHealthAnalysis(type, date, getCurrentUserId())
    }

    suspend fun getDietSettings(userId: Long): DietSettingsEntity? {
        return dietSettingsDao.getDietSettings(userId)
    }

    suspend fun getSlimmingDiet(date: Date): AiSlimmingDietEntity? {
        return aiSlimmingDietDao.getSlimmingDiet(getCurrentUserId(), date)
    }

    /**
     * Tries the stored record first. If none exists and the date is today, it runs
     * analyzeHealthData, which suspends until the remote callback. Dates are compared as formatted
     * strings, so time of day is ignored. Past dates with no record return null. For type 34 the
     * text comes from content.HealthDataAnalysisReport.<healthDataType.name>; every other type
     * reads HealthAnalysisRecommendations instead.
     */
    suspend fun getHealthAnalysisText(date: Date, type: Int,healthDataType: HealthDataType): String? {
        // 本地没有记录时重新分析
        val healthAnalysisEntity = getHealthAnalysis(date, type)
            ?: if (DateConverter.format(date) == DateConverter.format(Date())) analyzeHealthData(type) else null
        // The safe calls guard only against null. Gson's asJsonObject and asString throw if the
        // stored content has a different shape.
        val jsonObject = healthAnalysisEntity?.content?.asJsonObject
        val key = if (type == 34) "HealthDataAnalysisReport" else "HealthAnalysisRecommendations"
        return jsonObject?.get(key)?.asJsonObject?.get(healthDataType.name)?.asString
    }

    /**
     * 分析健康数据
     * type 报告类型（34=每日健康数据分析）
     */
    suspend fun analyzeHealthData(type: Int): HealthAnalysisEntity? {
        val today = Date()
        val date = DateConverter.format(today)
        // Each missing daily record falls back to zero, so a day without data still produces a
        // request.
        val sb1 = sleepDao.getSleep(getCurrentUserId(), today)?.sleepTime ?: 0
        Timber.Forest.i("sleep = $sb1")
        val getSteps = stepDao.getSteps(getCurrentUserId(), today)?.step ?: 0
        Timber.Forest.i("step = $getSteps")
        // The average is taken from the stored avgHeartRate. Max and min are computed from the
        // detail samples, and both are 0 when the detail list is missing or empty.
        val avgHeart = heartRateDao.getHeartRateRecord(getCurrentUserId(), today)?.avgHeartRate ?: 0
        val heartRateList = heartRateDao.getHeartRateRecord(getCurrentUserId(), today)?.detail
        val maxHeart = heartRateList?.maxByOrNull { it.heartRate }?.heartRate ?: 0
        val minHeart = heartRateList?.minByOrNull { it.heartRate }?.heartRate ?: 0
        // Oxygen values are floats, so they print with a decimal point later, for example "98.0".
        val avgOxygen = oxygenDao.getOxygenRecord(getCurrentUserId(), today)?.avgOxygen ?: 0f
        val oxygenRecords = oxygenDao.getOxygenRecord(getCurrentUserId(), today)?.detail
        val maxOxygen = oxygenRecords?.maxByOrNull { it.oxygenValue }?.oxygenValue ?: 0f
        val minOxygen = oxygenRecords?.minByOrNull { it.oxygenValue }?.oxygenValue ?: 0f

        Timber.Forest.i("maxHeartRate = $maxHeart   minHeartRate = $minHeart   avgHeartRate = $avgHeart")
        Timber.Forest.i("maxOxygen = $maxOxygen   minOxygen = $minOxygen   avgOxygen = $avgOxygen")
        // first() takes the profile's current value and stops collecting. It throws if the flow
        // completes without emitting.
        val firstOrNull = userInfoRepository.getUserInfoFlow(getCurrentUserId()).first()
        val gender = firstOrNull.sex.toString()
        val age = TimeUtils.getAge(firstOrNull.birthday)
        val weight = firstOrNull.weight.toString()
        val height = firstOrNull.height.toString()
        // Arguments are positional: age, date, gender, height, weight, heart, steps, sleep,
        // oxygen. Each vital is packed as "max/min/avg"; for example, heart samples 55..120 with
        // an average of 72 give "120/55/72".
        val galtaBexHealthData = GaltaBexHealthData(
            age.toString(),
            date,
            gender,
            height,
            weight,
            "$maxHeart/$minHeart/$avgHeart",
            getSteps,
            sb1,
            "$maxOxygen/$minOxygen/$avgOxygen"
        )
        // Suspends until GaltaBexHelper calls back. If the callback never fires, this call waits
        // until the coroutine is cancelled. If it fires more than once, the second resume throws.
        return suspendCancellableCoroutine { cont ->
            val mac = deviceManager.flowDevice.value?.address.toString()
            // When no device is connected, address is null and toString() yields the literal
            // string "null", which is then sent as the MAC.
            GaltaBexHelper.analyzeData2(context, mac, type, galtaBexHealthData) { entity ->
                cont.resume(entity)
            }
        }
    }

    /**
     * 汇总数据
     */
    suspend fun summarizeVitals(type: Int, analysisResultCallback: (Int, HealthAnalysisEntity?) -> Unit) {
        // Gathers the same vitals as analyzeHealthData but delivers the result through a callback
        // instead of suspending on it.
        val today = Date()
        val date = DateConverter.format(today)
        val sb1 = sleepDao.getSleep(getCurrentUserId(), today)?.sleepTime ?: 0
        Timber.Forest.i("sleep = $sb1")
        val getSteps = stepDao.getSteps(getCurrentUserId(), today)?.step ?: 0
        Timber.Forest.i("step = $getSteps")
        val avgHeart = heartRateDao.getHeartRateRecord(getCurrentUserId(), today)?.avgHeartRate ?: 0
        val heartRateList = heartRateDao.getHeartRateRecord(getCurrentUserId(), today)?.detail
        val maxHeart = heartRateList?.maxByOrNull { it.heartRate }?.heartRate ?: 0
        val minHeart = heartRateList?.minByOrNull { it.heartRate }?.heartRate ?: 0
        val avgOxygen = oxygenDao.getOxygenRecord(getCurrentUserId(), today)?.avgOxygen ?: 0f
        val oxygenRecords = oxygenDao.getOxygenRecord(getCurrentUserId(), today)?.detail
        val maxOxygen = oxygenRecords?.maxByOrNull { it.oxygenValue }?.oxygenValue ?: 0f
        val minOxygen = oxygenRecords?.minByOrNull { it.oxygenValue }?.oxygenValue ?: 0f

        Timber.Forest.i("maxHeartRate = $maxHeart   minHeartRate = $minHeart   avgHeartRate = $avgHeart")
        Timber.Forest.i("maxOxygen = $maxOxygen   minOxygen = $minOxygen   avgOxygen = $avgOxygen")
        // collect keeps running for every profile emission. Each emission starts another
        // analyzeData2 call and another callback, and this function returns only when the flow
        // completes.
        userInfoRepository.getUserInfoFlow(getCurrentUserId()).collect { userInfo ->
            val galtaBexHealthData = GaltaBexHealthData(
                TimeUtils.getAge(userInfo.birthday).toString(),
                date,
                userInfo.sex.toString(),
                userInfo.height.toString(),
                userInfo.weight.toString(),
                "$maxHeart/$minHeart/$avgHeart",
                getSteps,
                sb1,
                "$maxOxygen/$minOxygen/$avgOxygen"
            )
            val mac = deviceManager.flowDevice.value?.address.toString()
            GaltaBexHelper.analyzeData2(context, mac, type, galtaBexHealthData) { entity ->
                analysisResultCallback(type, entity)
            }
        }
    }

    /**
     * 减肥饮食分析
     */
    suspend fun analyzeObesityDiet() {
        // Sends a request and discards the result: both callbacks are empty, so nothing reaches
        // the caller.
        val firstOrNull = userInfoRepository.getUserInfoFlow(getCurrentUserId()).first()
        val mac = deviceManager.flowDevice.value?.address.toString()
        // The stored sex value is shifted by one before sending, so 0 is sent as "1".
        val gender = firstOrNull.sex + 1
        val height = firstOrNull.height
        val weight = firstOrNull.weight
        val galtaBexObesityDietBean = GaltaBexObesityDietBean(30, gender = gender.toString() , heightCm = height.toString(), weightKg = weight.toString())
        // The current time in milliseconds serves as the request id string.
        GaltaBex.getInstance().analyzeData(
            context,
            System.currentTimeMillis().toString(),
            mac,
            JSONObject(Gson().toJson(galtaBexObesityDietBean)),
            { },
            { },
        )
    }

    /**
     * 语音转文本
     */
    fun speechToText2(file: File, commonWebCallback: (String) -> Unit) {
        // This call does not suspend. Success text and error messages both reach
        // commonWebCallback, so the caller cannot tell them apart by channel.
        val mac = deviceManager.flowDevice.value?.address.toString()
        val resultCallback: (String) -> Unit = { result -> commonWebCallback(result) }
        val language = c_2.m(context)
        GaltaBex.getInstance().speechToText(
            context,
            System.currentTimeMillis().toString(),
            mac,
            file,
            "pcm",
            language,
            { text -> resultCallback(text) },
            { error -> resultCallback(error) }
        )
    }

    /**
     * There are three outcomes. With no stored record for today, it runs summarizeVitals and
     * pushes each non-null entity to the web layer. If the stored record came from a different
     * device address, it calls onRequestDistribution(1) and sends nothing. Otherwise it sends the
     * stored record and may call onRequestDistribution(2).
     */
    suspend fun fetchHealthAnalysis(type: Int, onRequestDistribution: (Int) -> Unit) {
        val currentDate = Date()
        val historyData = getHealthAnalysis(currentDate, type)
        if(historyData == null) {
            // This waits as long as summarizeVitals keeps collecting the profile flow. Null
            // entities are skipped silently.
            summarizeVitals(type) { _, entity ->
                if (entity != null) {
                    AppJsKit.instance.sendHandleData(
                        JsHandleDataBean(
                            if (type == 34) JsHandleAction.HEALTH_ANALYSIS else JsHandleAction.HEALTH_SUGGEST, entity
                        )
                    )
                }
            }
        } else {
            val lastMac = historyData.address
            // A stored record counts as stale when its address differs from the current one, and
            // that includes the "null" string produced when no device is connected.
            if (lastMac != deviceManager.flowDevice.value?.address.toString()) {
                onRequestDistribution.invoke(1)
            } else {
                Timber.Forest.i("当前数据存在,直接返回 ${historyData.time}")
                val jsHandleDataBean = JsHandleDataBean(
                    if (type == 34) JsHandleAction.HEALTH_ANALYSIS else JsHandleAction.HEALTH_SUGGEST, historyData
                )
                delay(1000)
                AppJsKit.instance.sendHandleData(jsHandleDataBean)
                // The counter key is built per day and per type, so each report type keeps its own
                // daily count. A stored value of 0 triggers onRequestDistribution(2) after the
                // stored result has already been sent.
                val MMKV_TAG_HEALTH_FREE_KEY = "MMKV_TAG_HEALTH_FREE_NUM_" + c_2.t(currentDate) + "_$type"
                val healthFreeNum = MmkvUtils.getInt(getCurrentUserId(), MMKV_TAG_HEALTH_FREE_KEY)
                if (healthFreeNum == 0) {
                    onRequestDistribution.invoke(2)
                }
            }
        }
    }

    /**
     * The steps run in a fixed order: save the targets, optionally reset the start date, update
     * the profile weight, build the request, create the agent, then run it. onComplete receives
     * success == result.isNotEmpty(), so an empty string always means failure.
     */
    suspend fun startSlimmingAnalysis(
        resetStartDate: Boolean, 
        startWeight: Float, 
        targetWeight: Float, 
        targetWeek: Int, 
        allergies: String, 
        dislikedFoods: String, 
        preferredCuisine: String, onComplete: (Boolean, String) -> Unit) {
        // The profile is read before updateWeight runs, so the request uses startWeight explicitly
        // rather than the profile weight.
        val firstOrNull = userInfoRepository.getUserInfoFlow(getCurrentUserId()).first()
        MmkvUtils.put(getCurrentUserId(), "MMKV_TAG_TARGET_WEIGHT", targetWeight)
        MmkvUtils.put(getCurrentUserId(), "MMKV_TAG_TARGET_WEEK", targetWeek)
        if (resetStartDate) {
            // The start date is overwritten only when resetStartDate is true; otherwise the
            // earlier date kept under this key stays.
            MmkvUtils.put(getCurrentUserId(), "MMKV_TAG_SLIMMING_DATE", c_2.t(Date()))
        }
        userInfoRepository.updateWeight(getCurrentUserId(), startWeight)
        val mac = deviceManager.flowDevice.value?.address.toString()
        val sex = firstOrNull.sex
        val age = TimeUtils.getAge(firstOrNull.birthday)
        val heightCm = firstOrNull.height
        // 空结果表示分析失败
        val resultCallback: (String) -> Unit = { result -> onComplete(result.isNotEmpty(), result) }
        // targetTimeframe is sent as text; for example, targetWeek 12 becomes "12weeks".
        val bean = GaltaBexSlimmingBean(
            30,
            data = GaltaBexSlimmingData(
                heightCm = heightCm,
                weightKg = startWeight,
                targetWeightKg = targetWeight,
                targetTimeframe = "${targetWeek}weeks",
                allergies = allergies,
                dislikedFoods = dislikedFoods,
                preferredCuisine = preferredCuisine,
                userGender = sex,
                userAge = age.toString(),
            )
        )
        c_2.z("params == $bean", "GaltaBexHelper")
        val json = Gson().toJson(bean)
        c_2.z(json, "GaltaBexHelper")
        // This JSON string is the exact payload sent to the agent as bytes.
        val jsonString = JSONObject(Gson().toJson(bean)).toString()
        val galtaBexCallback: (String) -> Unit = { result -> resultCallback(result) }

        // 初始化 AgentApi
        val agentApi: AgentApi?
        try {
            val config = AgentConfig(
                appId = "YOUR_AGENT_APP_ID",
                language = "zh-CN"
            )
            // If creation throws, onComplete(false, "") is reported and the method returns before
            // any request is built.
            agentApi = AgentFactory.create(context, config)
            // The agent is kept in the shared AgentHolder, and the request below runs through that
            // holder rather than the local variable.
            AgentHolder.agent = agentApi  // 保存实例
        } catch (e: Exception) {
            c_2.z("AgentFactory.create failed: ${e.message}", "OTEK-TAG")
            galtaBexCallback.invoke("")
            return
        }

        // This mutable box is shared with AgentResultCollector together with the callback. It
        // starts as "" so it is never null when read.
        val collectedResult = Ref.ObjectRef<String>()
        collectedResult.element = ""
        agentApi?.setCallback(AgentResultCollector(galtaBexCallback, collectedResult))

        // The JSON is sent as a text block of bytes using Kotlin's default UTF-8 encoding. Output
        // language and context id are passed as empty strings.
        val request = AgentRequest.builder()
            .setInputType(InputType.TEXT_BLOCK_BYTES)
            .setInputFormat(InputFormat.TEXT)
            .setData(jsonString.toByteArray())
            .setOutputLanguage("")
            .setContextId("")
            .setDrawResolution(Ratio.R320)
            .build()

        AgentHolder.agent?.run(request)
    }


    /**
     * Combines profile fields with the breakfast, lunch and dinner from DietInput, wraps them with
     * analysis type 12, and sends them to GaltaBex.analyzeData.
     */
    suspend fun analyzeDiet(
        input: DietInput,
        commonWebCallback: (String) -> Unit
    ) {
        val firstOrNull = userInfoRepository.getUserInfoFlow(getCurrentUserId()).first()
        val date = DateConverter.format(Date())
        val gender = firstOrNull.sex.toString()
        val age = TimeUtils.getAge(firstOrNull.birthday).toString()
        val weight = firstOrNull.weight.toString()
        val height = firstOrNull.height.toString()
        val bean = GaltaBexDietData(
            age,
            date,
            gender,
            height,
            weight,
            input.breakfast,
            input.lunch,
            input.dinner,
        )
        c_2.z(bean, "CommonRepository")
        val mac = deviceManager.flowDevice.value?.address.toString()

        val galtaBexCallback: (String) -> Unit = { result -> commonWebCallback(result) }

        val params = GaltaBexDietBean(12, data = bean)
        Timber.Forest.i("GaltaBex analyzeData params:  macAddress = $mac    analysisType = 12")
        // Like speechToText2, this delivers both the result and the error to the same
        // commonWebCallback.
        GaltaBex.getInstance().analyzeData(
            context,
            System.currentTimeMillis().toString(),
            mac,
            JSONObject(Gson().toJson(params)),
            { result -> galtaBexCallback(result) },
            { error -> galtaBexCallback(error) }
        )
    }

}
