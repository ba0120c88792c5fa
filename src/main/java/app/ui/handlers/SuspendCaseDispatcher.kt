/*
 * Adapts upstream flow values for one downstream collector, using a single branch fixed at
 * construction by caseIndex. Each emit casts the raw value to the type its branch expects. It then
 * filters the value, converts it or reads a preference key, and passes the result to delegate.
 * Branch 2 instead flattens a nested flow into delegate. No state is kept between emissions, so
 * only the order of the upstream values matters.
 */
package app.ui.handlers

import android.os.Build
import app.coroutines.PreferencesSnapshot
import app.data.dao.SimpleEcgRecordEntity
import entity.DeviceBindEntity
import entity.ExerciseGoalEntity
import entity.UnitConfigEntity
import entity.UserEntity
import app.device.AigcState
import app.device.ConnectionState
import app.download2.DownloadProgress
import app.jsbridge.TimeUtils
import app.settings.EcgSettings
import app.settings.PpgSettings
import app.store.DataStoreBug
import app.store.DataStoreError
import app.store.DataStoreFailure
import app.store.DataStoreResult
import app.store.DataStoreValue
import app.sync2.ApiService
import app.sync2.AppPrefKeys
import app.sync2.UserPrefKeys
import app.theme.AppTheme
import bluetooth.bond.BondResult
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity
import health.entity.SleepRecordEntity
import health.entity.TimedFloatPairEntity
import health.entity.TimedIntEntity
import health.entity.TimedIntPairEntity
import health.entity.TimedIntValueEntity
import health.entity.TimedValueEntity
import healthrecord.BloodPressureRecord
import healthrecord.HeartRateRecord
import healthrecord.OxygenRecord
import healthrecord.PressureRecord
import healthrecord.SleepRecord
import healthrecord.StepRecord
import healthrecord.TemperatureRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Collector that maps each upstream value as selected by [caseIndex] and forwards the result
 * to [delegate]. Some cases drop a value by not forwarding it.
 */
public class SuspendCaseDispatcher(
    public val delegate: FlowCollector<Any?>,
    public val caseIndex: Int,
) : FlowCollector<Any?> {

    // Forwards every value of the given flow to the delegate.
    public suspend fun collect(flow: Flow<Any?>) {
        // Values of the inner flow reach delegate unchanged and do not pass through emit's mapping
        // again.
        delegate.emitAll(flow)
    }

    /**
     * Runs the branch chosen by caseIndex for each value. A cast to the wrong type, or a null
     * where the branch's type is non-null, throws out of emit to the upstream flow.
     */
    @Suppress("UNCHECKED_CAST", "CyclomaticComplexMethod", "LongMethod", "ReturnCount")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val v = value as ConnectionState
                // Only CONNECTED passes and every other state is dropped, so downstream sees
                // nothing until a connection is up.
                if (v == ConnectionState.CONNECTED) delegate.emit(v)
            }

            1 -> {
                // A stored value is forwarded. The two exception cases rethrow their own exception
                // and the bug case throws IllegalStateException, which ends collection unless
                // upstream catches it.
                val m = when (val v = value as DataStoreResult) {
                    is DataStoreValue -> v.value
                    is DataStoreFailure -> throw v.exception
                    is DataStoreError -> throw v.exception
                    is DataStoreBug -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.emit(m)
            }

            2 -> collect(value as Flow<Any?>)
            // Drops nulls and forwards any other value as it is.
            3 -> if (value != null) delegate.emit(value)
            4 -> {
                // A missing goal becomes EcgSettings built from fixed defaults; otherwise the
                // goal's distance, step and calorie are copied across.
                val b = value as ExerciseGoalEntity?
                delegate.emit(if (b == null) EcgSettings(5.0f, 8000, 240) else EcgSettings(b.distance, b.step, b.calorie))
            }

            5 -> {
                // A missing config yields PpgSettings with all three units zero.
                val b = value as UnitConfigEntity?
                delegate.emit(if (b == null) PpgSettings(0, 0, 0) else PpgSettings(b.lengthUnit, b.weightUnit, b.temperatureUnit))
            }

            6 -> {
                val x = value as UserEntity
                // Integer flags become booleans by equality with 1, so a stored 0 or 2 both give
                // false.
                delegate.emit(UserInfo(x.id, x.account, x.email, x.nickname, x.sex, x.birthday, x.height, x.weight, x.avatar, x.phone, x.completed == 1, x.verified == 1))
            }

            7 -> {
                // Same filter as case 0.
                val v = value as ConnectionState
                if (v == ConnectionState.CONNECTED) delegate.emit(v)
            }

            8 -> {
                // In cases 8 to 15 a null list is forwarded as null and an empty list as an empty
                // list. Elements map one-to-one in order, and the records built with a trailing
                // null receive null as their last argument.
                val b = value as List<TimedIntPairEntity>?
                delegate.emit(b?.map { BloodPressureRecord(it.time, it.first, it.second, null) })
            }

            9 -> {
                val b = value as List<SimpleEcgRecordEntity>?
                delegate.emit(b?.map { SimpleEcgRecord(it.id, it.time) })
            }

            10 -> {
                val b = value as List<TimedIntEntity>?
                delegate.emit(b?.map { HeartRateRecord(it.time, it.value, null) })
            }

            11 -> {
                val b = value as List<TimedValueEntity>?
                delegate.emit(b?.map { OxygenRecord(it.time, it.value, null) })
            }

            12 -> {
                val b = value as List<TimedIntValueEntity>?
                delegate.emit(b?.map { PressureRecord(it.time, it.value, null) })
            }

            13 -> {
                val b = value as List<SleepRecordEntity>?
                delegate.emit(b?.map { SleepRecord(it.time, it.deep, it.light, it.awake, it.rem, it.manual) })
            }

            14 -> {
                val b = value as List<StepRecordEntity>?
                delegate.emit(b?.map { StepRecord(it.time, it.step, it.distance, it.calorie) })
            }

            15 -> {
                val b = value as List<TimedFloatPairEntity>?
                delegate.emit(b?.map { TemperatureRecord(it.time, it.first, it.second, null) })
            }

            // Forwards only the result's value field.
            16 -> delegate.emit((value as BondResult).value)
            17 -> {
                // Emits null when there is no binding, when its address or name is null or empty,
                // or when its state equals 1; otherwise emits an AigcState with false as its third
                // argument.
                val b = value as DeviceBindEntity?
                delegate.emit(
                    if (b == null || b.address.isNullOrEmpty() || b.name.isNullOrEmpty() || b.state == 1) null
                    else AigcState(b.address, b.name, false)
                )
            }

            // Unlike cases 0 and 7, every state is forwarded, mapped to true only for CONNECTED.
            18 -> delegate.emit((value as ConnectionState) == ConnectionState.CONNECTED)
            19 -> {
                val v = value as DownloadProgress
                // Only progress equal to 100 passes, so intermediate progress and any value above
                // 100 are dropped.
                if (v.progress == 100) delegate.emit(v)
            }

            20 -> {
                // Same completion filter as case 19.
                val v = value as DownloadProgress
                if (v.progress == 100) delegate.emit(v)
            }

            21 -> {
                // Same completion filter as case 19.
                val v = value as DownloadProgress
                if (v.progress == 100) delegate.emit(v)
            }

            // Forwards the stored value as read, or null when the key is absent.
            22 -> delegate.emit((value as PreferencesSnapshot)[AppPrefKeys.appUpgradeVersion])
            23 -> {
                val s = value as PreferencesSnapshot
                val id = s[UserPrefKeys.lastUserId]
                delegate.emit(
                    if (id != null && TimeUtils.isValidTime(id) && s[UserPrefKeys.lastUserStatus] == true) id else null
                )
            }

            24 -> {
                val s = value as PreferencesSnapshot
                // An absent tips value falls back to 0.
                delegate.emit(s[AppPrefKeys.functionTips1] ?: 0)
            }

            25 -> delegate.emit((value as PreferencesSnapshot)[AppPrefKeys.hardwareUpgradeVersion])
            26 -> {
                val s = value as PreferencesSnapshot
                // True only when the stored version equals 2; an absent or any other value gives
                // false.
                delegate.emit(s[AppPrefKeys.agreedPolicyVersion] == 2)
            }

            27 -> {
                val s = value as PreferencesSnapshot
                delegate.emit(s[AppPrefKeys.selectedTheme].let { name ->
                    val default = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) AppTheme.FLOW_SYSTEM else AppTheme.BATTERY_SAVER
                    // The stored name must match an AppTheme entry name exactly, and null, empty
                    // or unknown names fall back to the default. For example, a name with no
                    // matching entry yields FLOW_SYSTEM on Android Q or later and BATTERY_SAVER
                    // below it.
                    if (name.isNullOrEmpty()) default else AppTheme.entries.firstOrNull { it.name == name } ?: default
                })
            }

            28 -> {
                val s = value as PreferencesSnapshot
                // An absent flag reads as false.
                delegate.emit(s[ApiService.flagKey] ?: false)
            }

            else -> {
                // Every caseIndex not matched above, including negatives and values over 28, lands
                // here and emits the stored count, or 0 when absent.
                val s = value as PreferencesSnapshot
                delegate.emit(s[ApiService.countKey] ?: 0)
            }
        }
    }
}
