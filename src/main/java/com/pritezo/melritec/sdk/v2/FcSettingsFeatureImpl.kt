/*
 * Implements the settings feature over the connector. Requests that expect a reply are Singles and
 * commands are Completables, and both kinds fail with BleDisconnectedException on subscription
 * through notConnected. Streams of watch reports either never emit (GPS hot start state, agent
 * data) or emit one fixed value and complete (audio device support and address), matching the
 * synchronous getters beside them. The only state this class keeps is the audio-device auto-bond
 * flag. That flag is stored in the SharedPreferences of InternalStorage, so it persists and can be
 * set with no watch connected.
 */
package com.pritezo.melritec.sdk.v2

import com.pritezo.melritec.sdk.base.InternalStorage
import com.pritezo.melritec.sdk.v2.features.FcSettingsFeature
import com.pritezo.melritec.sdk.v2.model.data.FcGameData
import fc.sportdata.HealthDataResult as FcHealthDataResult
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import com.pritezo.melritec.sdk.v2.model.settings.FcBatteryStatus
import com.pritezo.melritec.sdk.v2.model.settings.FcContacts
import com.pritezo.melritec.sdk.v2.model.settings.FcGSensorData
import com.pritezo.melritec.sdk.v2.model.settings.FcHabit
import com.pritezo.melritec.sdk.v2.model.settings.FcMedal
import com.pritezo.melritec.sdk.v2.model.settings.FcMedalAndSupport
import com.pritezo.melritec.sdk.v2.model.settings.FcPowerSaveMode
import com.pritezo.melritec.sdk.v2.model.settings.FcSchedule
import com.pritezo.melritec.sdk.v2.model.settings.FcUiInfo
import com.pritezo.melritec.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.melritec.sdk.v2.model.settings.FcWeatherToday
import app.dial.model.DialPushInfo as FcDialPushInfo
import app.config.model.AlbumAssetRef
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcLcdShape
import com.pritezo.melritec.sdk.v2.model.settings.game.FcGameRankingTrend
import app.gamespace.GameSpaceInfo as FcGameSpace
import com.pritezo.melritec.sdk.v2.model.settings.gps.FcGpsTimeInfo
import com.pritezo.melritec.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.melritec.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.melritec.sdk.v2.utils.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The watch's settings and requests. Every request and command goes over the connected link;
 * what the watch reports by itself (audio device, Ali agent data, GPS hot start state) arrives on
 * it too. Whether to bond the watch's audio device automatically is a setting of the phone, kept
 * in the SDK's storage.
 */
internal class FcSettingsFeatureImpl(
    private val connector: FcConnectorImpl,
    private val storage: InternalStorage
) : FcSettingsFeature {

    companion object {
        /**
         * Preference key for the auto-bond flag. If it were renamed, choices stored earlier would
         * read as the default false.
         */
        private const val KEY_AUDIO_DEVICE_AUTO_BOND = "audio_device_auto_bond"
    }

    /**
     * Shared by every call that expects a reply: singleOrError turns the error-only stream into a
     * failing Single. No value of type T is produced, so a caller's onSuccess is never reached.
     */
    private fun <T : Any> request(): Single<T> = connector.notConnected<T>().singleOrError()

    /**
     * Shared by every command: the error passes through ignoreElements, so callers get onError,
     * never onComplete.
     */
    private fun command(): Completable = connector.notConnected<Any>().ignoreElements()

    /*---------------- device ----------------*/
    override fun unbindUser(): Single<Boolean> = request()

    /**
     * Reset, reboot and shutdown are Completables that fail on subscription, and no local state
     * changes either.
     */
    override fun deviceReset(): Completable = command()

    override fun deviceReboot(): Completable = command()

    override fun deviceShutdown(): Completable = command()

    override fun requestUiInfo(): Single<FcUiInfo> = request()

    override fun requestDialPushInfo(): Single<FcDialPushInfo> = request()

    override fun requestAlbumConfig(): Single<AlbumAssetRef> = request()

    override fun setDialComponent(position: Int, components: ByteArray): Completable = command()

    @Deprecated("In order to be compatible with the old version, it will be deleted in the future, please do not use")
    override fun requestLcdShape(): Single<FcLcdShape> = request()

    override fun requestBattery(): Single<FcBatteryStatus> = request()

    override fun setGpsEpoUpgradeMode(deviceEpoExpired: Boolean): Completable = command()

    override fun requestGpsHotStartTimeInfo(): Single<FcGpsTimeInfo> = request()

    /**
     * Observable.never gives no item, completion or error, so it ends only when the subscriber
     * disposes.
     */
    override fun observerGpsHotStartUpdateState(): Observable<Int> = Observable.never()

    override fun updateGpsHotStart(force: Boolean): Completable = command()

    /*---------------- users ----------------*/
    override fun setLockScreen(lock: Boolean, password: ByteArray): Single<Boolean> = request()

    override fun setExerciseGoal(step: Int, distance: Int, calorie: Int): Completable = command()

    override fun setExerciseGoal(goal: FcExerciseGoal): Completable = command()

    /*---------------- settings ----------------*/
    override fun setAliAgentData(data: ByteArray): Completable = command()

    override fun observerAliAgentData(): Observable<ByteArray> = Observable.never()

    /**
     * Emits false once and then completes, matching isAudioDeviceSupport. Later changes are never
     * delivered.
     */
    override fun observerAudioDeviceSupport(): Observable<Boolean> = Observable.just(false)

    override fun isAudioDeviceSupport(): Boolean = false

    /**
     * Emits an Optional wrapping null once and then completes, matching getAudioDeviceAddress
     * returning null.
     */
    override fun observerAudioDeviceAddress(): Observable<Optional<String>> = Observable.just(Optional(null))

    override fun getAudioDeviceAddress(): String? = null

    override fun unbindAudioDevice(): Completable = command()

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * isAudioDeviceAutoBond sees the new value right after this returns. Nothing is sent to the
     * watch.
     */
    override fun setAudioDeviceAutoBond(auto: Boolean) {
        storage.getSharedPreferences().edit().putBoolean(KEY_AUDIO_DEVICE_AUTO_BOND, auto).apply()
    }

    override fun isAudioDeviceAutoBond(): Boolean {
        // Returns false until setAudioDeviceAutoBond has stored a value, for example on first run
        // or after the app's data is cleared.
        return storage.getSharedPreferences().getBoolean(KEY_AUDIO_DEVICE_AUTO_BOND, false)
    }

    override fun setAllowDeviceModifySchedule(allow: Boolean): Completable = command()

    /*---------------- data ----------------*/
    override fun requestLatestHealthData(): Single<FcHealthDataResult> = request()

    override fun requestHighestGameRecords(type: Int): Single<List<FcGameData>> = request()

    /*---------------- Time interface ----------------*/
    override fun setTime(): Completable = command()

    /**
     * Both setTime overloads map to the same failing command, whatever values the fields hold.
     */
    override fun setTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Completable = command()

    /*---------- Contacts Related ----------*/
    override fun requestContacts(): Single<List<FcContacts>> = request()

    override fun setContacts(contacts: List<FcContacts>): Completable = command()

    override fun setCustomLabels(labels: List<String>): Completable = command()

    /**
     * Typed as Single<Boolean>, so callers expect a yes or no reply from the watch. Here the
     * Single fails before any reply can arrive.
     */
    override fun setLockGame(lock: Boolean, password: ByteArray, startTime: Int, endTime: Int): Single<Boolean> = request()

    /*---------------- GS sensor ----------------*/
    override fun openGSensorData(): Observable<FcGSensorData> = connector.notConnected()

    override fun requestSupportSportUiTypes(): Single<IntArray> = request()

    override fun requestAlarms(): Single<List<FcAlarm>> = request()

    override fun setAlarms(alarms: List<FcAlarm>): Completable = command()

    override fun requestHabits(): Single<List<FcHabit>> = request()

    override fun setHabits(habits: List<FcHabit>): Completable = command()

    override fun setWeather(
        city: String,
        updateTimestamp: Long,
        weatherToday: FcWeatherToday,
        weatherForecasts: List<FcWeatherForecast>
    ): Completable = command()

    override fun setWeatherException(exception: Int): Completable = command()

    override fun setLanguage(languageType: Byte): Completable = command()

    override fun requestLanguage(): Single<Byte> = request()

    override fun requestMedals(): Single<FcMedalAndSupport> = request()

    override fun setMedals(medals: List<FcMedal>): Completable = command()

    override fun requestExerciseGoal(): Single<FcExerciseGoal> = request()

    override fun setQrCode(type: Int, content: String): Completable = command()

    override fun requestSupportQrCodes(): Single<List<Int>> = request()

    override fun requestPowerSaveMode(): Single<FcPowerSaveMode> = request()

    override fun requestGamePushInfo(): Single<List<FcGameSpace>> = request()

    override fun setGameRankingTrends(trends: List<FcGameRankingTrend>): Completable = command()

    override fun requestSportPushInfo(): Single<List<FcSportSpace>> = request()

    override fun setPowerSaveMode(mode: FcPowerSaveMode): Completable = command()

    override fun setSchedules(schedules: List<FcSchedule>): Completable = command()

    override fun requestSchedules(): Single<List<FcSchedule>> = request()

    override fun requestSupportScheduleTypes(): Single<List<Int>> = request()

    override fun requestSupportGameTypes(): Single<IntArray> = request()

    /**
     * Fails like the other requests. This matches the connector's newDfuManager, which returns
     * null, so no DFU path starts from this connector.
     */
    override fun requestEnterDfu(): Single<Int> = request()
}
