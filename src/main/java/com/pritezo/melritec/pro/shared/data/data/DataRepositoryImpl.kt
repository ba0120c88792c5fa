/*
 * Serves the signed-in user's health data from the local database and the cloud. Each flow starts
 * from flowUserId and hands every user id to a helper inside transformLatest, which cancels the
 * helper's work when the user changes. Realtime values and ECG records are written from
 * applicationScope without waiting, while the detail getters suspend and fall back to all-zero
 * records. Downloads go through checkCloudUpdate, gated per type by the auth time. uploadData
 * sends heart rate, oxygen and pressure items older than an hour, with a per-type attempt counter.
 */
package com.pritezo.melritec.pro.shared.data.data

import androidx.room.withTransaction
import android.content.Context
import com.pritezo.melritec.pro.model.data.AllRealtime
import com.pritezo.melritec.pro.model.data.BloodPressureRealtime
import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.model.data.HeartRateRealtime
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.model.data.OxygenRealtime
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.model.data.PressureRealtime
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.model.data.StepRecord
import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.model.utils.DateTimeFormatter
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity
import com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectRepository
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.queryAuthTokenTime
import com.pritezo.melritec.pro.shared.data.storage.RecordDataType
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import com.pritezo.melritec.pro.shared.utils.launchWithLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Lazy
import healthrecord.EcgReportUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/**
 * The signed-in user's health data: every flow follows the signed-in user and is empty while
 * nobody is signed in. Device data is saved by the DAOs; this class reads it, keeps the realtime
 * values, and exchanges the records with the cloud.
 */
@Suppress("UNCHECKED_CAST")
@Singleton
class DataRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val internalStorage: InternalStorage,
    val appDatabase: AppDatabase,
    private val applicationScope: CoroutineScope,
    private val userStorageManager: UserStorageManager,
    private val apiService: ApiService,
    private val moshi: Moshi,
    private val healthConnectRepositoryLazy: Lazy<HealthConnectRepository>,
) : DataRepository {

    /**
     * Emits null while nobody is signed in. Every flow below is built on it.
     */
    private val flowUserId: Flow<Long?> = internalStorage.flowAuthedUserId

    //region Flows
    override fun flowAllRealtime(): Flow<AllRealtime?> {
        // The helper receives the collector and the current user id. The unchecked cast restores
        // the element type, since the helper emits Any?.
        return flowUserId.transformLatest<Long?, Any?> {
            DataRepositoryImplFlowAllRealtimeFlatMapLatest(this@DataRepositoryImpl)(this, it)
        } as Flow<AllRealtime?>
    }

    override fun flowStepRecord(date: Date): Flow<StepRecord?> {
        // These helpers take flowUserId themselves. FlowStepRecordMap then maps the result with
        // the same date.
        return FlowStepRecordMap(FlowStepRecordFlatMapLatest(flowUserId, this, date), date)
    }

    override fun flowStepRecords(start: Date, end: Date): Flow<List<StepRecord>?> {
        return FlowStepRecordsFlatMapLatest(flowUserId, this, start, end)
    }

    override fun flowHeartRateRealtime(): Flow<HeartRateRealtime?> {
        return flowUserId.transformLatest<Long?, Any?> {
            DataRepositoryImplFlowHeartRateRealtimeFlatMapLatest(this@DataRepositoryImpl)(this, it)
        } as Flow<HeartRateRealtime?>
    }

    override fun flowHeartRateRecords(start: Date, end: Date): Flow<List<HeartRateRecord>?> {
        // The helper is built once per call, so every user id the flow sees reuses the same start
        // and end.
        val lambda = FlowHeartRateRecordsFlatMapLatest(this, start, end)
        return flowUserId.transformLatest { lambda(this, it) }
    }

    override fun flowBloodPressureRealtime(): Flow<BloodPressureRealtime?> {
        return flowUserId.transformLatest<Long?, Any?> {
            DataRepositoryImplFlowBloodPressureRealtimeFlatMapLatest(this@DataRepositoryImpl)(this, it)
        } as Flow<BloodPressureRealtime?>
    }

    override fun flowBloodPressureRecords(start: Date, end: Date): Flow<List<BloodPressureRecord>?> {
        val lambda = DataRepositoryImplFlowBloodPressureRecordsFlatMapLatest(this, start, end)
        return flowUserId.transformLatest { lambda(this, it) }
    }

    override fun flowOxygenRealtime(): Flow<OxygenRealtime?> {
        val lambda = FlowOxygenRealtimeFlatMapLatest(this)
        // Same pattern as the other realtime flows: the cast turns the Any? stream back into
        // OxygenRealtime?.
        return flowUserId.transformLatest<Long?, Any?> { lambda(this, it) } as Flow<OxygenRealtime?>
    }

    override fun flowOxygenRecords(start: Date, end: Date): Flow<List<OxygenRecord>?> {
        val lambda = FlowOxygenRecordsFlatMapLatest(this, start, end)
        return flowUserId.transformLatest { lambda(this, it) }
    }

    override fun flowPressureRealtime(): Flow<PressureRealtime?> {
        val lambda = FlowPressureRealtimeFlatMapLatest(this)
        return flowUserId.transformLatest<Long?, Any?> { lambda(this, it) } as Flow<PressureRealtime?>
    }

    override fun flowPressureRecords(start: Date, end: Date): Flow<List<PressureRecord>?> {
        // The helper object itself is passed to transformLatest as its block.
        return flowUserId.transformLatest(PressureRecordsFlatMapLatest(this, start, end))
    }

    override fun flowSleepRecord(date: Date): Flow<SleepRecord?> {
        // The per-user flow is built first, and SleepRecordMapFlow wraps it with the same date.
        return SleepRecordMapFlow(flowUserId.transformLatest(SleepRecordFlatMapLatest(this, date)), date)
    }

    override fun flowSleepRecords(start: Date, end: Date): Flow<List<SleepRecord>?> {
        return flowUserId.transformLatest(SleepRecordsFlatMapLatest(this, start, end))
    }

    override fun flowTemperatureRealtime(): Flow<TemperatureRealtime?> {
        // The helper builds the whole flow from flowUserId; only the cast happens here.
        return FlowTemperatureRealtimeFlatMapLatest(flowUserId, this) as Flow<TemperatureRealtime?>
    }

    override fun flowTemperatureRecords(start: Date, end: Date): Flow<List<TemperatureRecord>?> {
        return FlowTemperatureRecordsFlatMapLatest(flowUserId, this, start, end) as Flow<List<TemperatureRecord>?>
    }

    override fun flowEcgRecords(start: Date): Flow<List<SimpleEcgRecord>?> {
        val lambda = DataRepositoryImplFlowEcgRecordsFlatMapLatest(this, start)
        return flowUserId.transformLatest { lambda(this, it) }
    }
    //endregion

    //region Realtime
    /**
     * Fire-and-forget; values measured while nobody is signed in are dropped.
     */
    private fun <T> saveRealtime(type: Int, clazz: Class<T>, realtime: T) {
        // The user id is read now, so a value is stored for the user signed in when it arrives,
        // even if the user changes before the launched write runs.
        val userId = internalStorage.getUseId() ?: return
        applicationScope.launchWithLog {
            // The type constant selects the stored entry. The class travels with the value to the
            // DAO.
            appDatabase.stringTypedDao().saveRealtime(userId, type, clazz, realtime)
        }
    }

    override fun saveAllRealtime(allRealtime: AllRealtime) {
        // Each present part goes through its own save call and its own launch. A missing part
        // leaves that type's stored value alone.
        allRealtime.heartRate?.let { saveHeartRateRealtime(it) }
        allRealtime.oxygen?.let { saveOxygenRealtime(it) }
        allRealtime.bloodPressure?.let { saveBloodPressureRealtime(it) }
        allRealtime.temperature?.let { saveTemperatureRealtime(it) }
        allRealtime.pressure?.let { savePressureRealtime(it) }
    }

    override fun saveHeartRateRealtime(realtime: HeartRateRealtime) {
        saveRealtime(StringTypedEntity.REALTIME_HEART_RATE, HeartRateRealtime::class.java, realtime)
    }

    override fun saveBloodPressureRealtime(realtime: BloodPressureRealtime) {
        saveRealtime(StringTypedEntity.REALTIME_BLOOD_PRESSURE, BloodPressureRealtime::class.java, realtime)
    }

    override fun saveOxygenRealtime(realtime: OxygenRealtime) {
        saveRealtime(StringTypedEntity.REALTIME_OXYGEN, OxygenRealtime::class.java, realtime)
    }

    override fun savePressureRealtime(realtime: PressureRealtime) {
        saveRealtime(StringTypedEntity.REALTIME_PRESSURE, PressureRealtime::class.java, realtime)
    }

    override fun saveTemperatureRealtime(realtime: TemperatureRealtime) {
        saveRealtime(StringTypedEntity.REALTIME_TEMPERATURE, TemperatureRealtime::class.java, realtime)
    }
    //endregion

    //region Detail
    private fun requireUserId(): Long {
        // Every detail getter that queries a DAO here calls this, so calling them while signed out
        // throws.
        return internalStorage.getUseId() ?: throw IllegalStateException("no signed-in user")
    }

    override suspend fun getStepDetail(date: Date): StepRecord {
        // first() suspends until the flow's first value. A null gives an empty record for the
        // date.
        return flowStepRecord(date).first() ?: StepRecord(date)
    }

    override suspend fun getHeartRateDetail(date: Date): HeartRateRecord {
        // No row for the day gives a record holding 0.
        return appDatabase.heartRateDao().queryDetail(requireUserId(), date) ?: HeartRateRecord(date, 0)
    }

    /**
     * The day's record from the day list; a day without measurements gives zeros.
     */
    override suspend fun getBloodPressureDetail(date: Date): BloodPressureRecord {
        val calendar = Calendar.getInstance()
        // The bounds come from the default Calendar, so they follow the phone's time zone. For a
        // date at 15:20 the query runs from 23:59:59.999 of the previous day to the day end.
        val start = DateTimeUtils.getDayStartTime(calendar, date)
        val end = DateTimeUtils.getDayEndTime(calendar, date)
        val records = flowBloodPressureRecords(Date(start.time - 1), end).first()
        // Only the first record in the list is used. No record gives zeros for both values.
        return records?.firstOrNull() ?: BloodPressureRecord(date, 0, 0)
    }

    override suspend fun getOxygenDetail(date: Date): OxygenRecord {
        return appDatabase.oxygenDao().queryDetail(requireUserId(), date) ?: OxygenRecord(date, 0)
    }

    override suspend fun getPressureDetail(date: Date): PressureRecord {
        return appDatabase.pressureDao().queryDetail(requireUserId(), date) ?: PressureRecord(date, 0)
    }

    override suspend fun getSleepDetail(date: Date): SleepRecord {
        // A null from the flow gives an all-zero sleep record for the date.
        return flowSleepRecord(date).first() ?: SleepRecord(date, 0, 0, 0)
    }

    override suspend fun getTemperatureDetail(date: Date): TemperatureRecord {
        val calendar = Calendar.getInstance()
        val start = DateTimeUtils.getDayStartTime(calendar, date)
        val end = DateTimeUtils.getDayEndTime(calendar, date)
        // Same bounds as blood pressure: one millisecond before the day start up to the day end.
        // The first record wins.
        val records = flowTemperatureRecords(Date(start.time - 1), end).first()
        return records?.firstOrNull() ?: TemperatureRecord(date, 0f, 0f)
    }
    //endregion

    //region Cloud
    /**
     * Fetches the day records of [start, end] from the cloud (without items) and writes them to
     * the local records, once per sign-in: the type's update time is set to the auth time after a
     * successful write, and a check with the same auth time is skipped. Failures are logged and
     * leave the update time, so the next check tries again.
     */
    private fun checkCloudUpdate(
        type: RecordDataType,
        start: Date,
        end: Date,
        fetchAndSave: suspend (userId: Long, start: String, end: String) -> Unit,
    ) {
        // Signed out: nothing is fetched and the update time is not touched.
        val userId = internalStorage.getUseId() ?: return
        applicationScope.launchWithLog {
            val updateTime = userStorageManager.getRecordDataUpdateTime(userId, type)
            val authTime = internalStorage.queryAuthTokenTime(userId)
            Timber.tag(TAG).d("%s updateTime:%d authTime:%d", type, updateTime, authTime)
            // After a sign-in with auth time T, the first call fetches and stores T. Every later
            // call before the next sign-in returns here, whatever range it asks for.
            if (updateTime == authTime) return@launchWithLog
            fetchAndSave(userId, DateTimeFormatter.formatDate(start), DateTimeFormatter.formatDate(end))
            // Reached only when fetchAndSave returns normally, so an empty answer also counts as
            // done for this sign-in.
            userStorageManager.setRecordDataUpdateTime(userId, type, authTime)
        }
    }

    override fun checkHeartRateUpdate(start: Date, end: Date) {
        checkCloudUpdate(RecordDataType.HR, start, end) { userId, s, e ->
            val records = apiService.healthGetHeartRate(userId, s, e, false).data
            if (!records.isNullOrEmpty()) {
                // The transaction makes the write of a non-empty list all or nothing. A null or
                // empty list writes nothing.
                appDatabase.withTransaction { appDatabase.heartRateDao().saveRemoteData(userId, records) }
            }
        }
    }

    override fun checkOxygenUpdate(start: Date, end: Date) {
        checkCloudUpdate(RecordDataType.OXYGEN, start, end) { userId, s, e ->
            val records = apiService.healthGetOxygen(userId, s, e, false).data
            if (!records.isNullOrEmpty()) {
                appDatabase.withTransaction { appDatabase.oxygenDao().saveRemoteData(userId, records) }
            }
        }
    }

    override fun checkPressureUpdate(start: Date, end: Date) {
        checkCloudUpdate(RecordDataType.PRESSURE, start, end) { userId, s, e ->
            val records = apiService.healthGetPressure(userId, s, e, false).data
            if (!records.isNullOrEmpty()) {
                appDatabase.withTransaction { appDatabase.pressureDao().saveRemoteData(userId, records) }
            }
        }
    }

    override fun checkStepUpdate(start: Date, end: Date) {
        checkCloudUpdate(RecordDataType.STEP, start, end) { userId, s, e ->
            val records = apiService.healthGetStep(userId, s, e).data
            if (!records.isNullOrEmpty()) {
                appDatabase.withTransaction { appDatabase.stepDao().saveRemoteData(userId, records) }
            }
        }
    }

    override fun checkBloodPressureUpdate(start: Date, end: Date) {
        checkCloudUpdate(RecordDataType.BP, start, end) { userId, s, e ->
            val records = apiService.healthGetBloodPressure(userId, s, e, false).data
            if (!records.isNullOrEmpty()) {
                appDatabase.withTransaction { appDatabase.bloodPressureDao().saveRemoteData(userId, records) }
            }
        }
    }

    override fun checkSleepUpdate(start: Date, end: Date) {
        checkCloudUpdate(RecordDataType.SLEEP, start, end) { userId, s, e ->
            val records = apiService.healthGetSleep(userId, s, e, false).data
            if (!records.isNullOrEmpty()) {
                appDatabase.withTransaction { appDatabase.sleepDao().saveRemoteData(userId, records) }
            }
        }
    }

    override fun checkTemperatureUpdate(start: Date, end: Date) {
        checkCloudUpdate(RecordDataType.TEMP, start, end) { userId, s, e ->
            val records = apiService.healthGetTemperature(userId, s, e, false).data
            if (!records.isNullOrEmpty()) {
                appDatabase.withTransaction { appDatabase.temperatureDao().saveRemoteData(userId, records) }
            }
        }
    }

    override fun checkEcgUpdate(start: Date) {
        // Only logs. ECG records are not fetched from the cloud here.
        Timber.tag(TAG).i("checkEcgUpdate local only")
    }

    /**
     * Stores a measurement taken in the app on this phone; nothing uploads ECG records in this
     * build (uploadData sends heart rate, oxygen and pressure).
     */
    override fun saveEcg(record: EcgRecord) {
        // Dropped while nobody is signed in.
        val userId = internalStorage.getUseId() ?: return
        applicationScope.launchWithLog {
            // The record is stored with the current time taken when the insert runs.
            appDatabase.ecgDao().insert(
                EcgRecordEntity(
                    userId,
                    record.ecgId,
                    record.time,
                    record.type,
                    record.sampleBase,
                    record.scaleValue,
                    System.currentTimeMillis(),
                    record.deviceAddress,
                    record.detail,
                    record.reports
                )
            )
        }
    }

    /**
     * The local record, else the one kept in the cloud.
     */
    override suspend fun getEcgDetail(ecgId: UUID): EcgRecord {
        // Throws when nobody is signed in, before either source is asked.
        val userId = requireUserId()
        val local = appDatabase.ecgDao().query(userId, ecgId)
        if (local != null) {
            return EcgRecord(
                local.ecgId, local.time, local.type, local.sampleBase, local.scaleValue,
                local.deviceAddress, local.detail, local.reports
            )
        }
        // The cloud copy comes back with null reports and is not stored locally.
        val bean = apiService.healthGetEcgDetail(userId, ecgId.toString()).data
        return EcgRecord(
            bean.ecgId, bean.time, bean.type, bean.sampleBase, bean.scaleValue, bean.deviceAddress, bean.detail, null
        )
    }

    /**
     * The link of the analysis report in the app's language ("CH" or "EN").
     */
    override suspend fun getEcgReportUrl(ecgId: UUID): String {
        val language = EcgReportUtils.getLanguageCode(context)
        val reports = apiService.healthGetEcgReport(requireUserId(), ecgId.toString(), language).data
        // Prefers the report matching the language, then the first report. A null or empty list,
        // or a report without a url, ends in NoSuchElementException.
        val report = EcgReportUtils.findEcgReport(language, reports) ?: reports?.firstOrNull()
        return report?.url ?: throw NoSuchElementException("ecg report $ecgId")
    }

    /**
     * Items measured within the last hour stay local: the device may still add to them.
     */
    private fun expireDate(): Date = Date(System.currentTimeMillis() - 60 * 60 * 1000L)

    /**
     * Uploads the items not yet sent, day by day. An attempt counter marks the claimed items, so
     * a failed upload leaves them pending for the next run.
     */
    suspend fun uploadData(userId: Long) {
        val calendar = Calendar.getInstance()
        // One cutoff for all three types. At 14:30, for example, 13:30 goes to every query and
        // update.
        val expireDate = expireDate()
        // Each type has its own try, so a failure in one still lets the others upload.
        try {
            // The same counter value and cutoff go to the query and to updateItemsUploaded.
            val attempts = userStorageManager.getRecordDataUploadAttempts(userId, RecordDataType.HR)
            val data = appDatabase.heartRateDao().queryUnUploadData(userId, calendar, expireDate, attempts)
            if (!data.isNullOrEmpty()) {
                // The list type comes from the first element's class, so every element must
                // serialize as that class.
                apiService.healthUploadHeartRate(userId, toJson(data, data.first().javaClass))
                // Runs only after the upload call returns. A throwing upload skips the marking,
                // and the items stay pending.
                appDatabase.heartRateDao().updateItemsUploaded(userId, expireDate, attempts)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "upload heart rate")
        }
        try {
            val attempts = userStorageManager.getRecordDataUploadAttempts(userId, RecordDataType.OXYGEN)
            val data = appDatabase.oxygenDao().queryUnUploadData(userId, calendar, expireDate, attempts)
            if (!data.isNullOrEmpty()) {
                apiService.healthUploadOxygen(userId, toJson(data, data.first().javaClass))
                appDatabase.oxygenDao().updateItemsUploaded(userId, expireDate, attempts)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "upload oxygen")
        }
        try {
            val attempts = userStorageManager.getRecordDataUploadAttempts(userId, RecordDataType.PRESSURE)
            val data = appDatabase.pressureDao().queryUnUploadData(userId, calendar, expireDate, attempts)
            if (!data.isNullOrEmpty()) {
                apiService.healthUploadPressure(userId, toJson(data, data.first().javaClass))
                appDatabase.pressureDao().updateItemsUploaded(userId, expireDate, attempts)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "upload pressure")
        }
    }

    private fun <T> toJson(list: List<T>, clazz: Class<T>): String {
        // A List adapter for the given class is asked of moshi on each call.
        return moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, clazz)).toJson(list)
    }

    suspend fun getNewDataCount(userId: Long): Int {
        val expireDate = expireDate()
        // Uses the same one-hour cutoff as uploadData, so items that upload would still hold back
        // are not counted. Steps, sleep, ECG and the other types are not included.
        return appDatabase.heartRateDao().queryUnUploadItemsCount(userId, expireDate) +
                appDatabase.oxygenDao().queryUnUploadItemsCount(userId, expireDate) +
                appDatabase.pressureDao().queryUnUploadItemsCount(userId, expireDate)
    }
    //endregion

    companion object {
        private const val TAG = "DataRepository"
    }
}
