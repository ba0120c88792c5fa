/*
 * Reads a friend's shared health data from the server and turns the wire beans into the app's
 * model records. Every call first looks up the signed-in user's id, which goes to the server as a
 * header while the friend's id goes as a form field, and throws IllegalStateException when nobody
 * is signed in. List calls ask for day records without items over a fixed window ending today.
 * Detail calls ask for a single day with its items and, except for pressure, fall back to an empty
 * record when the server has none. The ECG calls use a timestamp window and fetch single
 * recordings or report links by id.
 */
package com.pritezo.melritec.pro.shared.data.friend

import android.content.Context
import com.pritezo.melritec.pro.model.data.BloodPressureItem
import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.model.data.OxygenItem
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.model.data.PressureItem
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.model.data.StepRecord
import com.pritezo.melritec.pro.model.data.TemperatureItem
import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.model.friend.FriendTotalData
import com.pritezo.melritec.pro.model.utils.DateTimeFormatter
import com.pritezo.melritec.pro.shared.data.bean.data.BloodPressureRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.OxygenRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.PressureRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.TemperatureRecordBean
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import dagger.hilt.android.qualifiers.ApplicationContext
import healthrecord.EcgReportUtils
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * The health data a friend shares with the signed-in user, read from the server: the lists cover
 * the last LIST_DAYS days, a detail the one day asked for.
 */
class FriendDataRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val internalStorage: InternalStorage,
    private val apiService: ApiService,
) : FriendDataRepository {

    /**
     * Every request below calls this first, so with nobody signed in the exception is thrown
     * before anything reaches the network.
     */
    private fun requireUserId(): Long {
        return internalStorage.getUseId() ?: throw IllegalStateException("no signed-in user")
    }

    /**
     * The first and last day of the list range, as "yyyy-MM-dd".
     */
    private fun listRange(): Pair<String, String> {
        // Uses the phone's clock and default time zone. Going back LIST_DAYS - 1 days makes both
        // ends inclusive: run on 30 June it gives 1 June to 30 June, which is 30 days.
        val calendar = Calendar.getInstance()
        val end = DateTimeFormatter.formatDate(calendar.time)
        calendar.add(Calendar.DAY_OF_MONTH, -(LIST_DAYS - 1))
        return DateTimeFormatter.formatDate(calendar.time) to end
    }

    /**
     * The answer is one object whose data is read without a null check. Each kind the server
     * leaves null stays null in the result. Step and sleep are copied field by field because they
     * have no toModel, and ecg and deviceHardwareInfo pass through unchanged.
     */
    override suspend fun requestTotalData(friendId: Long): FriendTotalData {
        val bean = apiService.friendGetTotalData(requireUserId(), friendId).data
        return FriendTotalData(
            deviceHardwareInfo = bean.deviceHardwareInfo,
            step = bean.step?.let { StepRecord(it.date, it.step, it.distance, it.calorie) },
            sleep = bean.sleep?.let { SleepRecord(it.time, it.deepSleep, it.lightSleep, it.soberSleep) },
            heartRate = bean.heartRate?.toModel(),
            oxygen = bean.oxygen?.toModel(),
            bloodPressure = bean.bloodPressure?.toModel(),
            temperature = bean.temperature?.toModel(),
            pressure = bean.pressure?.toModel(),
            ecg = bean.ecg,
        )
    }

    override suspend fun requestPressureList(friendId: Long): List<PressureRecord> {
        val (start, end) = listRange()
        // needDetail false keeps the answer to day records without items, and a missing data list
        // becomes an empty list rather than an error.
        return apiService.friendGetPressure(requireUserId(), friendId, start, end, false).data.orEmpty().map { it.toModel() }
    }

    /**
     * Only the first record of the one-day range is used. This is the one detail call that returns
     * null when the day has no record; the others build a placeholder for the asked date instead.
     */
    override suspend fun requestPressureDetail(friendId: Long, date: Date): PressureRecord? {
        val day = DateTimeFormatter.formatDate(date)
        return apiService.friendGetPressure(requireUserId(), friendId, day, day, true).data?.firstOrNull()?.toModel()
    }

    override suspend fun requestHeartRateList(friendId: Long): List<HeartRateRecord> {
        val (start, end) = listRange()
        return apiService.friendGetHeartRate(requireUserId(), friendId, start, end, false).data.orEmpty().map { it.toModel() }
    }

    /**
     * When the day has no record the caller still gets a record for the asked date with a zero
     * average, so no null check is needed.
     */
    override suspend fun requestHeartRateDetail(friendId: Long, date: Date): HeartRateRecord {
        val day = DateTimeFormatter.formatDate(date)
        return apiService.friendGetHeartRate(requireUserId(), friendId, day, day, true).data?.firstOrNull()?.toModel()
            ?: HeartRateRecord(date, 0)
    }

    override suspend fun requestOxygenList(friendId: Long): List<OxygenRecord> {
        val (start, end) = listRange()
        return apiService.friendGetOxygen(requireUserId(), friendId, start, end, false).data.orEmpty().map { it.toModel() }
    }

    override suspend fun requestOxygenDetail(friendId: Long, date: Date): OxygenRecord {
        val day = DateTimeFormatter.formatDate(date)
        return apiService.friendGetOxygen(requireUserId(), friendId, day, day, true).data?.firstOrNull()?.toModel()
            ?: OxygenRecord(date, 0)
    }

    override suspend fun requestBloodPressureList(friendId: Long): List<BloodPressureRecord> {
        val (start, end) = listRange()
        return apiService.friendGetBloodPressure(requireUserId(), friendId, start, end, false).data.orEmpty().map { it.toModel() }
    }

    /**
     * The blood pressure placeholder has both averages at zero.
     */
    override suspend fun requestBloodPressureDetail(friendId: Long, date: Date): BloodPressureRecord {
        val day = DateTimeFormatter.formatDate(date)
        return apiService.friendGetBloodPressure(requireUserId(), friendId, day, day, true).data?.firstOrNull()?.toModel()
            ?: BloodPressureRecord(date, 0, 0)
    }

    override suspend fun requestTemperatureList(friendId: Long): List<TemperatureRecord> {
        val (start, end) = listRange()
        return apiService.friendGetTemperature(requireUserId(), friendId, start, end, false).data.orEmpty().map { it.toModel() }
    }

    /**
     * The temperature placeholder uses 0f for both averages.
     */
    override suspend fun requestTemperatureDetail(friendId: Long, date: Date): TemperatureRecord {
        val day = DateTimeFormatter.formatDate(date)
        return apiService.friendGetTemperature(requireUserId(), friendId, day, day, true).data?.firstOrNull()?.toModel()
            ?: TemperatureRecord(date, 0f, 0f)
    }

    /**
     * Unlike listRange, this window is made of timestamps and goes back a full LIST_DAYS. Run at
     * 14:00 on 30 June it spans 31 May 14:00 to 30 June 14:00. The items already arrive as
     * SimpleEcgRecord, so nothing is mapped.
     */
    override suspend fun requestEcgList(friendId: Long): List<SimpleEcgRecord> {
        val calendar = Calendar.getInstance()
        val end = DateTimeFormatter.formatTime(calendar.time)
        calendar.add(Calendar.DAY_OF_MONTH, -LIST_DAYS)
        val start = DateTimeFormatter.formatTime(calendar.time)
        return apiService.friendGetEcgList(requireUserId(), friendId, start, end).data.orEmpty()
    }

    /**
     * The language comes from the application context. When no report matches it, the first report
     * in any language is used. With no reports, or a null list, NoSuchElementException is thrown,
     * so callers get either a link or an exception, never null.
     */
    override suspend fun getEcgReportUrl(friendId: Long, ecgId: UUID): String {
        val language = EcgReportUtils.getLanguageCode(context)
        val reports = apiService.friendGetEcgReport(requireUserId(), friendId, ecgId.toString(), language).data
        val report = EcgReportUtils.findEcgReport(language, reports) ?: reports?.firstOrNull()
        return report?.url ?: throw NoSuchElementException("ecg report $ecgId")
    }

    override suspend fun requestEcgDetail(friendId: Long, ecgId: UUID): EcgRecord {
        // A null data answer means the recording is unknown, and it becomes
        // NoSuchElementException.
        val bean = apiService.friendGetEcgDetail(requireUserId(), friendId, ecgId.toString()).data
            ?: throw NoSuchElementException("ecg $ecgId")
        // Every bean field is copied as is, and the last constructor argument is always null here.
        return EcgRecord(
            bean.ecgId, bean.time, bean.type, bean.sampleBase, bean.scaleValue, bean.deviceAddress, bean.detail, null
        )
    }

    /**
     * A null detail list, as the list calls get without needDetail, stays null rather than
     * becoming empty, so callers can tell items not fetched from a day with no items.
     */
    private fun HeartRateRecordBean.toModel(): HeartRateRecord {
        return HeartRateRecord(date, avgHeartRate, detail?.map { HeartRateItem(it.time, it.heartRate) })
    }

    private fun OxygenRecordBean.toModel(): OxygenRecord {
        return OxygenRecord(date, avgOxygen, detail?.map { OxygenItem(it.time, it.oxygen) })
    }

    private fun PressureRecordBean.toModel(): PressureRecord {
        return PressureRecord(date, avgPressure, detail?.map { PressureItem(it.time, it.pressure) })
    }

    private fun BloodPressureRecordBean.toModel(): BloodPressureRecord {
        return BloodPressureRecord(date, avgSbp, avgDbp, detail?.map { BloodPressureItem(it.time, it.sbp, it.dbp) })
    }

    private fun TemperatureRecordBean.toModel(): TemperatureRecord {
        return TemperatureRecord(date, avgBody, avgWrist, detail?.map { TemperatureItem(it.time, it.body, it.wrist) })
    }

    companion object {
        /**
         * listRange and requestEcgList both use this but count it differently: 30 calendar days
         * inclusive in one, 30 days of elapsed time in the other.
         */
        private const val LIST_DAYS = 30
    }
}
