/*
 * Declares the data contract for the health metrics: steps, heart rate, blood pressure, oxygen,
 * pressure, sleep, temperature and ECG. Most metrics get a realtime Flow, a Flow of records over a
 * start/end range, a suspending getter for one date's detail, a realtime save method and a check
 * method. Steps and sleep have no realtime methods, and sleep also has a single-date flow. ECG
 * differs: its flow and check method take only a start date, and its detail and report lookups use
 * a UUID.
 */
package com.pritezo.melritec.pro.shared.data.data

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
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.UUID

interface DataRepository {

    /**
     * The element type is nullable, so collectors must handle null emissions as well as values.
     */
    fun flowAllRealtime(): Flow<AllRealtime?>
    fun flowStepRecord(date: Date): Flow<StepRecord?>
    /**
     * Both the list and the emission are nullable, so a null emission and an empty list are
     * separate cases for collectors.
     */
    fun flowStepRecords(start: Date, end: Date): Flow<List<StepRecord>?>
    fun flowHeartRateRealtime(): Flow<HeartRateRealtime?>
    fun flowHeartRateRecords(start: Date, end: Date): Flow<List<HeartRateRecord>?>
    fun flowBloodPressureRealtime(): Flow<BloodPressureRealtime?>
    fun flowBloodPressureRecords(start: Date, end: Date): Flow<List<BloodPressureRecord>?>
    fun flowOxygenRealtime(): Flow<OxygenRealtime?>
    fun flowOxygenRecords(start: Date, end: Date): Flow<List<OxygenRecord>?>
    fun flowPressureRealtime(): Flow<PressureRealtime?>
    fun flowPressureRecords(start: Date, end: Date): Flow<List<PressureRecord>?>
    fun flowSleepRecord(date: Date): Flow<SleepRecord?>
    fun flowSleepRecords(start: Date, end: Date): Flow<List<SleepRecord>?>
    fun flowTemperatureRealtime(): Flow<TemperatureRealtime?>
    fun flowTemperatureRecords(start: Date, end: Date): Flow<List<TemperatureRecord>?>
    /**
     * Yields SimpleEcgRecord summaries; the full EcgRecord is fetched by UUID through
     * getEcgDetail.
     */
    fun flowEcgRecords(start: Date): Flow<List<SimpleEcgRecord>?>

    /**
     * Not suspending, unlike the detail getters, so it can be called outside a coroutine.
     */
    fun saveAllRealtime(allRealtime: AllRealtime)

    /**
     * Returns a non-null record for one date, unlike the nullable values of the flows.
     */
    suspend fun getStepDetail(date: Date): StepRecord
    suspend fun getHeartRateDetail(date: Date): HeartRateRecord
    suspend fun getBloodPressureDetail(date: Date): BloodPressureRecord
    suspend fun getOxygenDetail(date: Date): OxygenRecord
    suspend fun getPressureDetail(date: Date): PressureRecord
    suspend fun getSleepDetail(date: Date): SleepRecord
    suspend fun getTemperatureDetail(date: Date): TemperatureRecord


    fun saveHeartRateRealtime(realtime: HeartRateRealtime)
    fun saveBloodPressureRealtime(realtime: BloodPressureRealtime)
    fun saveOxygenRealtime(realtime: OxygenRealtime)
    fun savePressureRealtime(realtime: PressureRealtime)
    fun saveTemperatureRealtime(realtime: TemperatureRealtime)

    /**
     * Takes the same start/end pair as flowStepRecords, is not suspending and returns nothing.
     */
    fun checkStepUpdate(start:Date,end:Date)
    fun checkHeartRateUpdate(start:Date,end:Date)
    fun checkBloodPressureUpdate(start:Date,end:Date)
    fun checkOxygenUpdate(start:Date,end:Date)
    fun checkPressureUpdate(start:Date,end:Date)
    fun checkSleepUpdate(start:Date,end:Date)
    fun checkTemperatureUpdate(start: Date,end: Date)
    fun checkEcgUpdate(start: Date)

    /**
     * Writes a full record, while reads by id go through the suspending UUID lookups below.
     */
    fun saveEcg(record: EcgRecord)
    suspend fun getEcgDetail(ecgId: UUID): EcgRecord
    suspend fun getEcgReportUrl(ecgId: UUID): String
}
