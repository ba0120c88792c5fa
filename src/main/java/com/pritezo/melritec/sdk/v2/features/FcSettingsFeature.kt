/*
 * Declares the watch settings operations, grouped into device, user, settings, data, time,
 * contacts, sensor and further configuration sections. Every request method returns a Single that
 * yields one value or an error. Every observer method returns an Observable stream. Most set
 * methods return a Completable, which signals only completion or failure. The audio device
 * support, address and auto-bond members skip Rx and work synchronously, and no call order between
 * members is declared here.
 */
package com.pritezo.melritec.sdk.v2.features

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
 * unbindUser, setLockScreen and setLockGame return Single<Boolean>, so they report an outcome flag
 * instead of only completing.
 */
interface FcSettingsFeature {

    /*---------------- device ----------------*/

    fun unbindUser(): Single<Boolean>

    /**
     * Factory reset the watch.
     */
    fun deviceReset(): Completable

    fun deviceReboot(): Completable

    fun deviceShutdown(): Completable

    /**
     * Get device ui info
     */
    fun requestUiInfo(): Single<FcUiInfo>

    /**
     * DialPushInfo comes from app.dial.model under the import alias FcDialPushInfo;
     * FcHealthDataResult and FcGameSpace are likewise aliases of types outside this SDK's model
     * packages.
     */
    fun requestDialPushInfo(): Single<FcDialPushInfo>

    /**
     * The watch's album configuration: the shapes an album picture is made in (the answer is parsed by
     * app.config.PacketParser DIAL_SHAPE_PARSER).
     */
    fun requestAlbumConfig(): Single<AlbumAssetRef>

    /**
     * No range is fixed here for position, and components is a raw ByteArray with no format or
     * length declared.
     */
    fun setDialComponent(position: Int, components: ByteArray): Completable

    @Deprecated("In order to be compatible with the old version, it will be deleted in the future, please do not use")
    fun requestLcdShape(): Single<FcLcdShape>

    /**
     * Get battery level and status.
     */
    fun requestBattery(): Single<FcBatteryStatus>

    fun setGpsEpoUpgradeMode(deviceEpoExpired: Boolean): Completable

    fun requestGpsHotStartTimeInfo(): Single<FcGpsTimeInfo>

    /**
     * Gps Hot Start update state.
     */
    fun observerGpsHotStartUpdateState(): Observable<Int>

    /**
     * The Completable carries no state value; the Int stream of observerGpsHotStartUpdateState is
     * the member typed to report hot-start update state, and no Int codes for it are defined in
     * this interface.
     */
    fun updateGpsHotStart(force: Boolean): Completable

    /*---------------- users ----------------*/

    fun setLockScreen(lock: Boolean, password: ByteArray): Single<Boolean>

    fun setExerciseGoal(step: Int, distance: Int, calorie: Int): Completable

    /**
     * Overload taking the goal as one FcExerciseGoal; the other overload takes step, distance and
     * calorie as separate Ints, with no units declared here.
     */
    fun setExerciseGoal(goal: FcExerciseGoal): Completable

    /*---------------- settings ----------------*/

    fun setAliAgentData(data: ByteArray): Completable

    /**
     * Inbound counterpart to setAliAgentData: both directions carry raw ByteArray payloads with no
     * structure defined in this interface.
     */
    fun observerAliAgentData(): Observable<ByteArray>

    fun observerAudioDeviceSupport(): Observable<Boolean>

    fun isAudioDeviceSupport(): Boolean

    /**
     * RxJava 3 Observables cannot emit null, so an absent address travels as an Optional; the
     * synchronous getAudioDeviceAddress returns a nullable String instead.
     */
    fun observerAudioDeviceAddress(): Observable<Optional<String>>

    fun getAudioDeviceAddress(): String?

    /**
     * Unbinding the earphone.
     */
    fun unbindAudioDevice(): Completable

    /**
     * Returns Unit rather than an Rx type, so the caller gets no completion or error signal
     * through Rx; isAudioDeviceAutoBond reads the flag back.
     */
    fun setAudioDeviceAutoBond(auto: Boolean)

    fun isAudioDeviceAutoBond(): Boolean

    /**
     * Configure whether or not the APP allows the management of schedules on the watch.
     */
    fun setAllowDeviceModifySchedule(allow: Boolean): Completable

    /*---------------- data ----------------*/

    fun requestLatestHealthData(): Single<FcHealthDataResult>

    fun requestHighestGameRecords(type: Int): Single<List<FcGameData>>

    /*---------------- Time interface ----------------*/

    fun setTime(): Completable

    /**
     * Each date and time part is a separate Int with no ranges declared; the no-argument setTime
     * overload takes no time value at all.
     */
    fun setTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Completable

    /*---------- Contacts Related ----------*/

    fun requestContacts(): Single<List<FcContacts>>

    fun setContacts(contacts: List<FcContacts>): Completable

    fun setCustomLabels(labels: List<String>): Completable

    /**
     * Lock the games menu and set a password.
     *
     * @param lock true-to lock, false-to unlock
     * @param password If you need to lock, you need to pass a password
     */
    fun setLockGame(lock: Boolean, password: ByteArray, startTime: Int, endTime: Int): Single<Boolean>

    /*---------------- GS sensor ----------------*/

    /**
     * Turn on the g-sensor.
     */
    fun openGSensorData(): Observable<FcGSensorData>

    fun requestSupportSportUiTypes(): Single<IntArray>

    /*---------------- 配置 ----------------*/

    fun requestAlarms(): Single<List<FcAlarm>>

    /**
     * Set list alarms
     */
    fun setAlarms(alarms: List<FcAlarm>): Completable

    fun requestHabits(): Single<List<FcHabit>>

    fun setHabits(habits: List<FcHabit>): Completable

    fun setWeather(
        city: String,
        updateTimestamp: Long,
        weatherToday: FcWeatherToday,
        weatherForecasts: List<FcWeatherForecast>
    ): Completable

    /**
     * Reasons for weather abnormal.
     */
    fun setWeatherException(exception: Int): Completable

    fun setLanguage(languageType: Byte): Completable

    fun requestLanguage(): Single<Byte>

    /**
     * Not symmetric with setMedals: reading yields an FcMedalAndSupport, while writing takes only
     * a List<FcMedal>.
     */
    fun requestMedals(): Single<FcMedalAndSupport>

    fun setMedals(medals: List<FcMedal>): Completable

    fun requestExerciseGoal(): Single<FcExerciseGoal>

    fun setQrCode(type: Int, content: String): Completable

    fun requestSupportQrCodes(): Single<List<Int>>

    fun requestPowerSaveMode(): Single<FcPowerSaveMode>

    fun requestGamePushInfo(): Single<List<FcGameSpace>>

    fun setGameRankingTrends(trends: List<FcGameRankingTrend>): Completable

    fun requestSportPushInfo(): Single<List<FcSportSpace>>

    fun setPowerSaveMode(mode: FcPowerSaveMode): Completable

    fun setSchedules(schedules: List<FcSchedule>): Completable

    fun requestSchedules(): Single<List<FcSchedule>>

    fun requestSupportScheduleTypes(): Single<List<Int>>

    fun requestSupportGameTypes(): Single<IntArray>

    /**
     * Unlike the Completable device commands, this yields an Int code, and no values for it are
     * declared here.
     */
    fun requestEnterDfu(): Single<Int>
}
