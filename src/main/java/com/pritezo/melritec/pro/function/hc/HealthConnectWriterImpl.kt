/*
 * Turns the app's step, heart rate, blood pressure, oxygen, temperature and sleep items into
 * Health Connect records and inserts them through one client. start must run first: it stores the
 * client, and until then, or after stop, every permission check answers false and no write inserts
 * anything. Each write method maps its items to records, gives every time a zone offset from the
 * phone's current zone rules and a metadata id built from a kind name and a start time, then hands
 * the whole batch to insert in one call. A permission check asks the client which permissions are
 * granted and needs every record type that a write produces.
 */
package com.pritezo.melritec.pro.function.hc

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureMeasurementLocation
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import com.pritezo.melritec.pro.model.data.BloodPressureItem
import com.pritezo.melritec.pro.model.data.HealthConnectStep
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.OxygenItem
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.model.data.TemperatureItem
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectWriter
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import kotlin.reflect.KClass
import timber.log.Timber

/**
 * Writes the watch's health data to Health Connect (API 26 and up). Every record carries a client
 * record id made of its kind and start time and the write time as version, so writing the same
 * period again replaces what was written before instead of adding to it.
 */
class HealthConnectWriterImpl : HealthConnectWriter {

    companion object {
        private const val TAG = "HealthConnectWriter"
    }

    /**
     * Set by start and cleared by stop; every method that reaches Health Connect reads it once
     * into a local and stops early when it is null.
     */
    private var client: HealthConnectClient? = null

    /**
     * The same watch device goes into every record's metadata, with its manufacturer and model
     * left null.
     */
    private val device = Device(Device.TYPE_WATCH, null, null)

    /**
     * Always true, whatever the phone has installed; whether Health Connect can actually be used
     * is only known once start returns.
     */
    override val isSupport: Boolean
        get() = true

    /**
     * Connects to the Health Connect provider; false when it is not installed or not available.
     */
    override suspend fun start(context: Context): Boolean {
        // Calling start again replaces any earlier client with the result of the new lookup.
        client = HealthConnectUtil.getClient(context)
        return client != null
    }

    override suspend fun stop() {
        client = null
    }

    /**
     * True only when every given record type has its write permission. A query that throws is
     * logged and counts as not granted, so callers never see that exception.
     */
    private suspend fun hasWritePermission(vararg types: KClass<out Record>): Boolean {
        val client = client ?: return false
        val granted = try {
            client.permissionController.getGrantedPermissions()
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            return false
        }
        // Example: for steps, if the step and distance permissions are granted but active calories
        // is not, the answer is false.
        return types.all { granted.contains(HealthPermission.getWritePermission(it)) }
    }

    override suspend fun hasStepPermission(): Boolean {
        // The three types that writeStep can produce are checked together, so one missing
        // permission denies the whole step write.
        return hasWritePermission(StepsRecord::class, DistanceRecord::class, ActiveCaloriesBurnedRecord::class)
    }

    override suspend fun hasHeartRatePermission(): Boolean = hasWritePermission(HeartRateRecord::class)

    override suspend fun hasBloodPressurePermission(): Boolean = hasWritePermission(BloodPressureRecord::class)

    override suspend fun hasOxygenPermission(): Boolean = hasWritePermission(OxygenSaturationRecord::class)

    override suspend fun hasTemperaturePermission(): Boolean = hasWritePermission(BodyTemperatureRecord::class)

    override suspend fun hasSleepPermission(): Boolean = hasWritePermission(SleepSessionRecord::class)

    /**
     * The client record id joins the kind and the start in milliseconds, e.g. kind step at 60000
     * ms gives step-60000. The version is the current wall clock, so a later write of the same id
     * carries a higher version.
     */
    private fun metadata(kind: String, start: Instant): Metadata {
        return Metadata.autoRecorded(device, "$kind-${start.toEpochMilli()}", System.currentTimeMillis())
    }

    /**
     * The offset is looked up for each instant, so a start and an end on either side of a daylight
     * saving change get different offsets.
     */
    private fun offset(instant: Instant): ZoneOffset = ZoneId.systemDefault().rules.getOffset(instant)

    private fun Date.toInstant(): Instant = Instant.ofEpochMilli(time)

    /**
     * Returns early for an empty batch or a missing client. An exception from insertRecords is not
     * caught here and reaches the caller of the write method.
     */
    private suspend fun insert(records: List<Record>) {
        val client = client ?: return
        if (records.isEmpty()) return
        client.insertRecords(records)
        Timber.tag(TAG).i("insert %d records", records.size)
    }

    /**
     * Each step item becomes a steps record, with its distance (km) and calories (kcal) over the
     * same period when they are known.
     */
    override suspend fun writeStep(items: List<HealthConnectStep>) {
        // The kind names differ, so the step, distance and calorie records of one item get
        // separate ids even though they share a start time.
        val records = ArrayList<Record>()
        for (item in items) {
            val start = Instant.ofEpochMilli(item.startTime)
            val end = Instant.ofEpochMilli(item.endTime)
            // Items whose start is not before their end are dropped, because an interval record
            // needs a positive span.
            if (!start.isBefore(end)) continue
            // Zero values are not written. For example, step 0, distance 1.2 and calorie 50 give
            // only a distance record and a calorie record.
            if (item.step > 0) {
                records.add(StepsRecord(start, offset(start), end, offset(end), item.step.toLong(), metadata("step", start)))
            }
            if (item.distance > 0) {
                records.add(DistanceRecord(start, offset(start), end, offset(end), Length.kilometers(item.distance.toDouble()), metadata("distance", start)))
            }
            if (item.calorie > 0) {
                records.add(ActiveCaloriesBurnedRecord(start, offset(start), end, offset(end), Energy.kilocalories(item.calorie.toDouble()), metadata("calorie", start)))
            }
        }
        insert(records)
    }

    /**
     * The measurements become the samples of one heart rate record from the first to one second
     * after the last.
     */
    override suspend fun writeHeartRate(items: List<HeartRateItem>) {
        // Sorting makes first and last the earliest and latest measurements, whatever order the
        // input is in.
        if (items.isEmpty()) return
        val sorted = items.sortedBy { it.time.time }
        val start = sorted.first().time.toInstant()
        // The added second keeps end after start when every measurement has the same time; a
        // single reading at t gives the span t to t+1s.
        val end = sorted.last().time.toInstant().plusSeconds(1)
        val samples = sorted.map { HeartRateRecord.Sample(it.time.toInstant(), it.heartRate.toLong()) }
        // The whole list becomes one record whose id comes from the earliest time, so a later
        // batch starting at the same time replaces it.
        insert(listOf(HeartRateRecord(start, offset(start), end, offset(end), samples, metadata("heart_rate", start))))
    }

    override suspend fun writeBloodPressure(items: List<BloodPressureItem>) {
        insert(items.map {
            val time = it.time.toInstant()
            // Each measurement becomes a separate point record: sbp then dbp in mmHg, with the
            // body position unknown and the location the left wrist.
            BloodPressureRecord(
                time, offset(time), metadata("blood_pressure", time),
                Pressure.millimetersOfMercury(it.sbp.toDouble()), Pressure.millimetersOfMercury(it.dbp.toDouble()),
                BloodPressureRecord.BODY_POSITION_UNKNOWN, BloodPressureRecord.MEASUREMENT_LOCATION_LEFT_WRIST,
            )
        })
    }

    override suspend fun writeOxygen(items: List<OxygenItem>) {
        insert(items.map {
            val time = it.time.toInstant()
            // oxygen is used as a percentage without scaling, e.g. 97 becomes 97%.
            OxygenSaturationRecord(time, offset(time), Percentage(it.oxygen.toDouble()), metadata("oxygen", time))
        })
    }

    /**
     * The body temperature is written; the wrist temperature has no Health Connect type.
     */
    override suspend fun writeTemperature(items: List<TemperatureItem>) {
        insert(items.map {
            val time = it.time.toInstant()
            // body is taken in degrees Celsius, and the location is always the wrist.
            BodyTemperatureRecord(
                time, offset(time), metadata("temperature", time), Temperature.celsius(it.body.toDouble()),
                BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_WRIST,
            )
        })
    }

    /**
     * Each night becomes a sleep session over its segments, which become its stages (status 1 deep,
     * 2 light, others awake). A night written again, such as the first one when it was updated
     * ([firstUpdated]), replaces the earlier session through its client record id.
     */
    override suspend fun writeSleep(records: List<SleepRecord>, firstUpdated: Boolean) {
        val sessions = ArrayList<Record>()
        for (record in records) {
            // Segments are sorted by start, so the session begins at the earliest one. A night
            // with null or empty detail is skipped.
            val detail = record.detail?.sortedBy { it.startTime.time }
            if (detail.isNullOrEmpty()) continue
            val start = detail.first().startTime.toInstant()
            // The session ends where the latest-starting segment ends. A night whose span is not
            // positive is skipped.
            val end = detail.last().endTime.toInstant()
            if (!start.isBefore(end)) continue
            // Segments of zero or negative length are dropped before they become stages.
            val stages = detail.filter { it.startTime.before(it.endTime) }.map {
                val stage = when (it.status) {
                    1 -> SleepSessionRecord.STAGE_TYPE_DEEP
                    2 -> SleepSessionRecord.STAGE_TYPE_LIGHT
                    else -> SleepSessionRecord.STAGE_TYPE_AWAKE
                }
                SleepSessionRecord.Stage(it.startTime.toInstant(), it.endTime.toInstant(), stage)
            }
            // The id uses the night's time, not the first segment's start, so a night written
            // again with changed segments keeps the same id. The title and notes are left null.
            sessions.add(
                SleepSessionRecord(
                    start, offset(start), end, offset(end), metadata("sleep", record.time.toInstant()),
                    null, null, stages,
                )
            )
        }
        insert(sessions)
    }
}
