/*
 * Stores small values for each user in the StringTypedEntity table and turns them into typed
 * objects. The protected Room queries move only raw strings. The public getters and setters
 * convert through toJson and fromJson, which use the Moshi instance taken from AppDatabase. Flow
 * readers hand the raw query flow and this dao to a wrapper class for each kind of value, while
 * one-shot readers decode in place. Every setter writes through insert, and every single-value
 * read takes at most one row through LIMIT 1.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.model.aigc.AigcEvaluate
import com.pritezo.melritec.pro.model.data.AllRealtime
import com.pritezo.melritec.pro.model.data.BloodPressureRealtime
import com.pritezo.melritec.pro.model.data.HeartRateRealtime
import com.pritezo.melritec.pro.model.data.OxygenRealtime
import com.pritezo.melritec.pro.model.data.PressureRealtime
import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import com.pritezo.melritec.pro.model.location.LocationInfo
import com.pritezo.melritec.pro.model.weather.WeatherInfo
import com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity
import com.pritezo.melritec.pro.shared.data.entity.data.SportGoalCache
import com.pritezo.melritec.pro.shared.data.entity.data.SportTotalCache
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectSyncInfo
import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig
import com.pritezo.melritec.pro.shared.data.wh.WhRemindConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Small values kept as one string per user and type (StringTypedEntity type codes); objects are
 * stored as JSON. Values that belong to no account are kept under user id 0.
 */
@Dao
abstract class StringTypedDao(database: AppDatabase) {

    /**
     * Taken once from the database, so every adapter here comes from the same Moshi configuration,
     * including the List<String> one for WeChat devices.
     */
    val moshi: Moshi = database.moshi

    /**
     * Gives null both when no row matches and when the row's data column is null, and callers
     * cannot tell the two apart. getSportHistoryNextKey relies on this to read a stored null key
     * as absent.
     */
    @Query("SELECT data FROM StringTypedEntity WHERE userId = :userId AND type = :type LIMIT 1")
    protected abstract suspend fun queryData(userId: Long, type: Int): String?

    @Query("SELECT data FROM StringTypedEntity WHERE userId = :userId AND type = :type LIMIT 1")
    protected abstract fun flowData(userId: Long, type: Int): Flow<String?>

    /**
     * Serves flowAllRealtime: one query returns every listed type the user has, so a kind with no
     * row is simply missing from the list rather than present as a null entry.
     */
    @Query("SELECT * FROM StringTypedEntity WHERE userId = :userId AND type IN (:types)")
    protected abstract fun flowEntities(userId: Long, types: List<Int>): Flow<List<StringTypedEntity>?>

    /**
     * REPLACE turns every setter into an overwrite: a conflicting earlier row is removed and the
     * new one is written instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(entity: StringTypedEntity)

    /**
     * Removes only the one type for the user, while deleteAccount clears every type;
     * deleteAigcEvaluate uses it.
     */
    @Query("DELETE FROM StringTypedEntity WHERE userId = :userId AND type = :type")
    protected abstract suspend fun delete(userId: Long, type: Int)

    /**
     * All of the user's values.
     */
    @Query("DELETE FROM StringTypedEntity WHERE userId=:userId")
    abstract suspend fun deleteAccount(userId: Long)

    /**
     * Builds an adapter for the given class on each call. Serialization errors are not caught
     * here, so they reach the caller of the setter, unlike on reads.
     */
    private fun <T> toJson(clazz: Class<T>, value: T): String {
        return moshi.adapter(clazz).toJson(value)
    }

    /**
     * A value that cannot be parsed is logged and read as absent.
     */
    private fun <T> fromJson(clazz: Class<T>, data: String?): T? {
        // Null and empty data both return null without calling Moshi, and a stored JSON null also
        // decodes to null.
        return runCatching {
            if (data.isNullOrEmpty()) null else moshi.adapter(clazz).fromJson(data)
        }.onFailure { Timber.w(it) }.getOrNull()
    }

    //region Realtime
    fun flowAllRealtime(userId: Long): Flow<AllRealtime?> {
        // Watches all five realtime types in one query, so a write to any of them hands the whole
        // row list to AllRealtimeMapFlow together with this dao.
        return AllRealtimeMapFlow(
            flowEntities(
                userId, listOf(
                    StringTypedEntity.REALTIME_HEART_RATE,
                    StringTypedEntity.REALTIME_OXYGEN,
                    StringTypedEntity.REALTIME_BLOOD_PRESSURE,
                    StringTypedEntity.REALTIME_TEMPERATURE,
                    StringTypedEntity.REALTIME_PRESSURE
                )
            ), this
        )
    }

    fun flowHeartRateRealtime(userId: Long): Flow<HeartRateRealtime?> {
        // Each single-kind flow watches one type code and passes the possibly null string to its
        // wrapper along with this dao.
        return HeartRateRealtimeMapFlow(flowData(userId, StringTypedEntity.REALTIME_HEART_RATE), this)
    }

    fun flowOxygenRealtime(userId: Long): Flow<OxygenRealtime?> {
        return OxygenRealtimeMapFlow(flowData(userId, StringTypedEntity.REALTIME_OXYGEN), this)
    }

    fun flowBloodPressureRealtime(userId: Long): Flow<BloodPressureRealtime?> {
        return BloodPressureRealtimeMapFlow(flowData(userId, StringTypedEntity.REALTIME_BLOOD_PRESSURE), this)
    }

    fun flowTemperatureRealtime(userId: Long): Flow<TemperatureRealtime?> {
        return TemperatureRealtimeMapFlow(flowData(userId, StringTypedEntity.REALTIME_TEMPERATURE), this)
    }

    fun flowPressureRealtime(userId: Long): Flow<PressureRealtime?> {
        return PressureRealtimeMapFlow(flowData(userId, StringTypedEntity.REALTIME_PRESSURE), this)
    }

    /**
     * Keeps the latest realtime value of one kind (a REALTIME_* type) for the user.
     */
    suspend fun <T> saveRealtime(userId: Long, type: Int, clazz: Class<T>, realtime: T) {
        // type and clazz are not checked against each other. Storing a HeartRateRealtime under
        // REALTIME_OXYGEN would feed flowOxygenRealtime JSON of another shape, so callers must
        // pair them the way the flow readers above do.
        insert(StringTypedEntity(userId, type, toJson(clazz, realtime)))
    }
    //endregion

    //region Women health
    fun flowWhRemindConfig(userId: Long): Flow<WhRemindConfig> {
        // The return type is non-null although flowData emits null for a missing row, so whatever
        // is emitted when nothing is stored comes from RemindConfigFlow.
        return RemindConfigFlow(flowData(userId, StringTypedEntity.WH_REMIND_CONFIG), this)
    }

    suspend fun setWhRemindConfig(userId: Long, config: WhRemindConfig) {
        insert(
            StringTypedEntity(
                userId, StringTypedEntity.WH_REMIND_CONFIG, toJson(WhRemindConfig::class.java, config)
            )
        )
    }

    fun flowWhPregnancyConfig(userId: Long): Flow<WhMenstruationConfig> {
        return PregnancyConfigFlow(flowData(userId, StringTypedEntity.WH_PREGNANCY_CONFIG), this)
    }

    suspend fun setWhPregnancyConfig(userId: Long, config: WhMenstruationConfig) {
        insert(
            StringTypedEntity(
                userId, StringTypedEntity.WH_PREGNANCY_CONFIG, toJson(WhMenstruationConfig::class.java, config)
            )
        )
    }
    //endregion

    //region Sport
    fun flowSportTotalCache(userId: Long): Flow<SportTotalCache> {
        return SportTotalCacheMapFlow(flowData(userId, StringTypedEntity.SPORT_TOTAL_CACHE), this)
    }

    suspend fun setSportTotalCache(userId: Long, cache: SportTotalCache) {
        insert(StringTypedEntity(userId, StringTypedEntity.SPORT_TOTAL_CACHE, toJson(SportTotalCache::class.java, cache)))
    }

    fun flowSportGoalCache(userId: Long): Flow<SportGoalCache?> {
        return SportGoalCacheMapFlow(flowData(userId, StringTypedEntity.SPORT_GOAL_CACHE), this)
    }

    /**
     * A one-shot read of the same row that flowSportGoalCache watches.
     */
    suspend fun getSportGoalCache(userId: Long): SportGoalCache? {
        return fromJson(SportGoalCache::class.java, queryData(userId, StringTypedEntity.SPORT_GOAL_CACHE))
    }

    suspend fun setSportGoalCache(userId: Long, cache: SportGoalCache) {
        insert(StringTypedEntity(userId, StringTypedEntity.SPORT_GOAL_CACHE, toJson(SportGoalCache::class.java, cache)))
    }

    /**
     * The cloud's page of the sport history to fetch next, or null when the last one was empty.
     */
    suspend fun getSportHistoryNextKey(userId: Long): Int? {
        // A stored null key, a missing row and text that is not an integer all give null. For
        // example, a stored "3" reads back as 3.
        return queryData(userId, StringTypedEntity.SPORT_HISTORY_NEXT_KEY)?.toIntOrNull()
    }

    suspend fun setSportHistoryNextKey(userId: Long, key: Int?) {
        // A null key is stored as a row with null data rather than deleted, and
        // getSportHistoryNextKey reads that back as null.
        insert(StringTypedEntity(userId, StringTypedEntity.SPORT_HISTORY_NEXT_KEY, key?.toString()))
    }
    //endregion

    //region Aigc
    suspend fun readAigcEvaluate(userId: Long): AigcEvaluate? {
        return fromJson(AigcEvaluate::class.java, queryData(userId, StringTypedEntity.AIGC_EVALUATE))
    }

    suspend fun writeAigcEvaluate(userId: Long, evaluate: AigcEvaluate) {
        insert(StringTypedEntity(userId, StringTypedEntity.AIGC_EVALUATE, toJson(AigcEvaluate::class.java, evaluate)))
    }

    suspend fun deleteAigcEvaluate(userId: Long) {
        // After this, readAigcEvaluate returns null until writeAigcEvaluate runs again.
        delete(userId, StringTypedEntity.AIGC_EVALUATE)
    }
    //endregion

    //region Health Connect
    suspend fun readHealthConnectSyncInfo(userId: Long): HealthConnectSyncInfo? {
        return fromJson(HealthConnectSyncInfo::class.java, queryData(userId, StringTypedEntity.HEALTH_CONNECT_SYNC_INFO))
    }

    suspend fun writeHealthConnectSyncInfo(userId: Long, info: HealthConnectSyncInfo) {
        insert(
            StringTypedEntity(
                userId, StringTypedEntity.HEALTH_CONNECT_SYNC_INFO, toJson(HealthConnectSyncInfo::class.java, info)
            )
        )
    }
    //endregion

    //region QR code
    suspend fun saveQrCodeContent(userId: Long, qrCodeType: Int, qrCodeContent: String) {
        // qrCodeType goes straight into the type column, so it shares its code space with the
        // StringTypedEntity constants, and a value equal to one of them overwrites that value for
        // the user. The content is stored as plain text, not as JSON.
        insert(StringTypedEntity(userId, qrCodeType, qrCodeContent))
    }

    suspend fun queryQrCodeContent(userId: Long, qrCodeType: Int): String? {
        return queryData(userId, qrCodeType)
    }
    //endregion

    //region Global
    private val addressListType = Types.newParameterizedType(List::class.java, String::class.java)

    /**
     * Reads the list kept under user id 0, which all accounts share. A missing, empty, unparsable
     * or JSON-null value becomes an empty list, so callers see no devices.
     */
    private suspend fun queryWechatSportDevices(): List<String> {
        val data = queryData(0L, StringTypedEntity.WECHAT_SPORT_BONDED_DEVICE)
        return runCatching {
            if (data.isNullOrEmpty()) null else moshi.adapter<List<String>>(addressListType).fromJson(data)
        }.onFailure { Timber.w(it) }.getOrNull() ?: emptyList()
    }

    /**
     * Whether the device was bound to WeChat sport on this phone, for any account.
     */
    suspend fun isDeviceBondedWechatSport(deviceAddress: String): Boolean {
        return queryWechatSportDevices().contains(deviceAddress)
    }

    suspend fun addDeviceBondedWechatSport(deviceAddress: String) {
        // Reads, appends and writes back the whole list. With ["A"] stored, adding "B" writes
        // ["A","B"], while adding "A" again returns at the check below without writing.
        val devices = queryWechatSportDevices()
        if (devices.contains(deviceAddress)) return
        val data = moshi.adapter<List<String>>(addressListType).toJson(devices + deviceAddress)
        insert(StringTypedEntity(0L, StringTypedEntity.WECHAT_SPORT_BONDED_DEVICE, data))
    }

    /**
     * The last weather fetched, for a position from the system or (isIpLocation) from the IP.
     */
    suspend fun getWeather(isIpLocation: Boolean): WeatherInfo? {
        // System and IP positions keep separate values under user id 0, so saving one never
        // replaces the other.
        val type = if (isIpLocation) StringTypedEntity.WEATHER_IP else StringTypedEntity.WEATHER
        return fromJson(WeatherInfo::class.java, queryData(0L, type))
    }

    suspend fun saveWeather(weather: WeatherInfo, isIpLocation: Boolean) {
        // Must pick the same type code as getWeather for the same isIpLocation, or the matching
        // read would not see this save.
        val type = if (isIpLocation) StringTypedEntity.WEATHER_IP else StringTypedEntity.WEATHER
        insert(StringTypedEntity(0L, type, toJson(WeatherInfo::class.java, weather)))
    }

    /**
     * The last known position of the phone.
     */
    suspend fun getLocationInfo(): LocationInfo? {
        return fromJson(LocationInfo::class.java, queryData(0L, StringTypedEntity.LOCATION))
    }

    suspend fun saveLocationInfo(location: LocationInfo) {
        // Kept under user id 0 like the weather, so it survives a change of account.
        insert(StringTypedEntity(0L, StringTypedEntity.LOCATION, toJson(LocationInfo::class.java, location)))
    }
    //endregion
}
