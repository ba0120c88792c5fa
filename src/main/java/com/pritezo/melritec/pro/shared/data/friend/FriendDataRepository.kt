/*
 * Fetches a friend's health data by friend id: one combined summary, then a list and a single
 * detail for each metric. Temperature, pressure and most other metrics look up their detail by
 * date, while ECG entries use a UUID instead. Callers pick a record from a list and pass its date
 * or ECG id to the matching detail call. Every call suspends, so it must run in a coroutine.
 */
package com.pritezo.melritec.pro.shared.data.friend

import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.model.friend.FriendTotalData

import java.util.Date
import java.util.UUID

interface FriendDataRepository {

    suspend fun requestTotalData(friendId: Long): FriendTotalData

    suspend fun requestPressureList(friendId: Long): List<PressureRecord>
    /**
     * This is the only detail call that may return null, so callers must handle a date with no
     * pressure record.
     */
    suspend fun requestPressureDetail(friendId: Long, date: Date): PressureRecord?

    suspend fun requestHeartRateList(friendId: Long): List<HeartRateRecord>
    suspend fun requestHeartRateDetail(friendId: Long, date: Date): HeartRateRecord

    suspend fun requestOxygenList(friendId: Long): List<OxygenRecord>
    suspend fun requestOxygenDetail(friendId: Long, date: Date): OxygenRecord

    suspend fun requestBloodPressureList(friendId: Long): List<BloodPressureRecord>
    suspend fun requestBloodPressureDetail(friendId: Long, date: Date): BloodPressureRecord

    suspend fun requestTemperatureList(friendId: Long): List<TemperatureRecord>
    suspend fun requestTemperatureDetail(friendId: Long, date: Date): TemperatureRecord

    suspend fun requestEcgList(friendId: Long): List<SimpleEcgRecord>
    /**
     * Returns the ECG report's location as a String, separately from the full record given by
     * requestEcgDetail.
     */
    suspend fun getEcgReportUrl(friendId: Long, ecgId: UUID): String
    suspend fun requestEcgDetail(friendId: Long, ecgId: UUID): EcgRecord
}
