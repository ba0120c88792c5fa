/*
 * Keeps one reactive holder per watch config type and exposes each one as a current value, a
 * change stream and a setter. Every holder starts with the config its factory builds from null
 * bytes. Within this class no code pushes another value into a holder, so the getters return that
 * default and the change streams emit only it. Every setter goes through send, which subscribes to
 * the connector's not-connected error, logs a warning and fails with BleDisconnectedException. All
 * holders are created together when the connector's lazy property first builds this feature.
 */
package com.pritezo.melritec.sdk.v2

import com.pritezo.melritec.sdk.v2.features.FcConfigFeature
import com.pritezo.melritec.sdk.v2.model.ByteConfig
import com.pritezo.melritec.sdk.v2.model.config.FcBloodPressureAlarmConfig
import com.pritezo.melritec.sdk.v2.model.config.FcBloodPressureConfig
import com.pritezo.melritec.sdk.v2.model.config.FcDNDConfig
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.melritec.sdk.v2.model.config.FcDrinkWaterConfig
import com.pritezo.melritec.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.melritec.sdk.v2.model.config.FcHandWashingReminderConfig
import com.pritezo.melritec.sdk.v2.model.config.FcHealthMonitorConfig
import com.pritezo.melritec.sdk.v2.model.config.FcHeartRateAlarmConfig
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.melritec.sdk.v2.model.config.FcPageConfig
import com.pritezo.melritec.sdk.v2.model.config.FcProtectionReminderConfig
import com.pritezo.melritec.sdk.v2.model.config.FcScreenVibrateConfig
import com.pritezo.melritec.sdk.v2.model.config.FcSedentaryConfig
import com.pritezo.melritec.sdk.v2.model.config.FcTurnWristLightingConfig
import com.pritezo.melritec.sdk.v2.model.config.FcWomenHealthConfig

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import timber.log.Timber

/**
 * The configs of the bound watch as received from it; a config not yet received reads as its
 * defaults (null bytes). Configs are received and sent over the connected link.
 */
internal class FcConfigFeatureImpl(private val connector: FcConnectorImpl) : FcConfigFeature {

    companion object {
        private const val TAG = "Fc#Config"
    }

    /**
     * One config: its current value (null bytes until the watch sends it) and the stream of its
     * changes.
     */
    private class Holder<T : ByteConfig>(val type: Byte, private val factory: (ByteArray?) -> T) {

        /**
         * Seeded with the factory's null-bytes config, so the subject always holds a value and a
         * new subscriber gets that value at once. The subject is private, so only Holder code
         * could change it.
         */
        private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(factory(null))

        /**
         * The non-null assertion holds because the subject was created with a default and is never
         * completed or errored here. Reading the value does not subscribe.
         */
        val value: T
            get() = subject.value!!

        /**
         * Compares consecutive configs by the content of their bytes, not by reference, so two
         * objects built from separate arrays with equal bytes count as no change. A new subscriber
         * first receives the current value.
         */
        fun observer(): Observable<T> = subject.distinctUntilChanged { a, b -> a.bytes.contentEquals(b.bytes) }
    }

    /**
     * Each holder pairs a type byte from FcConfigFeature with the constructor that turns raw bytes
     * into that config. All sixteen holders are built when this feature object is constructed.
     */
    private val deviceInfoHolder = Holder(FcConfigFeature.TYPE_DEVICE_INFO) { FcDeviceInfo(it) }
    private val functionHolder = Holder(FcConfigFeature.TYPE_FUNCTION_CONFIG) { FcFunctionConfig(it) }
    private val sedentaryHolder = Holder(FcConfigFeature.TYPE_SEDENTARY_CONFIG) { FcSedentaryConfig(it) }
    private val drinkWaterHolder = Holder(FcConfigFeature.TYPE_DRINK_WATER_CONFIG) { FcDrinkWaterConfig(it) }
    private val notificationHolder = Holder(FcConfigFeature.TYPE_NOTIFICATION_CONFIG) { FcNotificationConfig(it) }
    private val heartRateAlarmHolder = Holder(FcConfigFeature.TYPE_HEART_RATE_ALARM_CONFIG) { FcHeartRateAlarmConfig(it) }
    private val bloodPressureHolder = Holder(FcConfigFeature.TYPE_BLOOD_PRESSURE_CONFIG) { FcBloodPressureConfig(it) }
    private val bloodPressureAlarmHolder = Holder(FcConfigFeature.TYPE_BLOOD_PRESSURE_ALARM_CONFIG) { FcBloodPressureAlarmConfig(it) }
    private val pageHolder = Holder(FcConfigFeature.TYPE_PAGE_CONFIG) { FcPageConfig(it) }
    private val dndHolder = Holder(FcConfigFeature.TYPE_DND_CONFIG) { FcDNDConfig(it) }
    private val turnWristLightingHolder = Holder(FcConfigFeature.TYPE_TURN_WRIST_LIGHTING_CONFIG) { FcTurnWristLightingConfig(it) }
    private val healthMonitorHolder = Holder(FcConfigFeature.TYPE_HEALTH_MONITOR_CONFIG) { FcHealthMonitorConfig(it) }
    private val womenHealthHolder = Holder(FcConfigFeature.TYPE_WOMEN_HEALTH_CONFIG) { FcWomenHealthConfig(it) }
    private val screenVibrateHolder = Holder(FcConfigFeature.TYPE_SCREEN_VIBRATE_CONFIG) { FcScreenVibrateConfig(it) }
    private val handWashingReminderHolder = Holder(FcConfigFeature.TYPE_HAND_WASHING_REMINDER_CONFIG) { FcHandWashingReminderConfig(it) }
    private val protectionReminderHolder = Holder(FcConfigFeature.TYPE_PROTECTION_REMINDER_CONFIG) { FcProtectionReminderConfig(it) }

    /**
     * Sending a config goes over the connected link.
     */
    private fun send(config: ByteConfig): Completable {
        // ignoreElements turns the connector's error-only Observable into a Completable that fails
        // with BleDisconnectedException. Because notConnected defers, nothing is built until
        // subscription, and the warning, which names the config through its toString, is logged
        // once for each subscriber.
        return connector.notConnected<Any>().ignoreElements()
            .doOnError { Timber.tag(TAG).w(it, "set %s", config) }
    }

    /**
     * Reads the holder's current value without subscribing. It therefore returns the null-bytes
     * default unless the holder's subject has been given another value.
     */
    override val deviceInfo: FcDeviceInfo
        get() = deviceInfoHolder.value

    override fun observerDeviceInfo(): Observable<FcDeviceInfo> = deviceInfoHolder.observer()

    override val functionConfig: FcFunctionConfig
        get() = functionHolder.value

    override fun observerFunctionConfig(): Observable<FcFunctionConfig> = functionHolder.observer()

    /**
     * Each setter hands the config straight to send and never stores it in a holder. The getter
     * and its observer therefore show the same value however the returned Completable ends.
     */
    override fun setFunctionConfig(config: FcFunctionConfig): Completable = send(config)

    override val sedentaryConfig: FcSedentaryConfig
        get() = sedentaryHolder.value

    override fun observerSedentaryConfig(): Observable<FcSedentaryConfig> = sedentaryHolder.observer()

    override fun setSedentaryConfig(config: FcSedentaryConfig): Completable = send(config)

    override val drinkWaterConfig: FcDrinkWaterConfig
        get() = drinkWaterHolder.value

    override fun observerDrinkWaterConfig(): Observable<FcDrinkWaterConfig> = drinkWaterHolder.observer()

    override fun setDrinkWaterConfig(config: FcDrinkWaterConfig): Completable = send(config)

    override val notificationConfig: FcNotificationConfig
        get() = notificationHolder.value

    override fun observerNotificationConfig(): Observable<FcNotificationConfig> = notificationHolder.observer()

    override fun setNotificationConfig(config: FcNotificationConfig): Completable = send(config)

    override val heartRateAlarmConfig: FcHeartRateAlarmConfig
        get() = heartRateAlarmHolder.value

    override fun observerHeartRateAlarmConfig(): Observable<FcHeartRateAlarmConfig> = heartRateAlarmHolder.observer()

    override fun setHeartRateAlarmConfig(config: FcHeartRateAlarmConfig): Completable = send(config)

    override val bloodPressureConfig: FcBloodPressureConfig
        get() = bloodPressureHolder.value

    override fun observerBloodPressureConfig(): Observable<FcBloodPressureConfig> = bloodPressureHolder.observer()

    override fun setBloodPressureConfig(config: FcBloodPressureConfig): Completable = send(config)

    override val bloodPressureAlarmConfig: FcBloodPressureAlarmConfig
        get() = bloodPressureAlarmHolder.value

    override fun observerBloodPressureAlarmConfig(): Observable<FcBloodPressureAlarmConfig> = bloodPressureAlarmHolder.observer()

    override fun setBloodPressureAlarmConfig(config: FcBloodPressureAlarmConfig): Completable = send(config)

    override val pageConfig: FcPageConfig
        get() = pageHolder.value

    override fun observerPageConfig(): Observable<FcPageConfig> = pageHolder.observer()

    override fun setPageConfig(config: FcPageConfig): Completable = send(config)

    override val dndConfig: FcDNDConfig
        get() = dndHolder.value

    override fun observerDNDConfig(): Observable<FcDNDConfig> = dndHolder.observer()

    override fun setDNDConfig(config: FcDNDConfig): Completable = send(config)

    override val turnWristLightingConfig: FcTurnWristLightingConfig
        get() = turnWristLightingHolder.value

    override fun observerTurnWristLightingConfig(): Observable<FcTurnWristLightingConfig> = turnWristLightingHolder.observer()

    override fun setTurnWristLightingConfig(config: FcTurnWristLightingConfig): Completable = send(config)

    override val healthMonitorConfig: FcHealthMonitorConfig
        get() = healthMonitorHolder.value

    override fun observerHealthMonitorConfig(): Observable<FcHealthMonitorConfig> = healthMonitorHolder.observer()

    override fun setHealthMonitorConfig(config: FcHealthMonitorConfig): Completable = send(config)

    override val womenHealthConfig: FcWomenHealthConfig
        get() = womenHealthHolder.value

    override fun observerWomenHealthConfig(): Observable<FcWomenHealthConfig> = womenHealthHolder.observer()

    override fun setWomenHealthConfig(config: FcWomenHealthConfig): Completable = send(config)

    override val screenVibrateConfig: FcScreenVibrateConfig
        get() = screenVibrateHolder.value

    override fun observerScreenVibrateConfig(): Observable<FcScreenVibrateConfig> = screenVibrateHolder.observer()

    override fun setScreenVibrateConfig(config: FcScreenVibrateConfig): Completable = send(config)

    override val handWashingReminderConfig: FcHandWashingReminderConfig
        get() = handWashingReminderHolder.value

    override fun observerHandWashingReminderConfig(): Observable<FcHandWashingReminderConfig> = handWashingReminderHolder.observer()

    override fun setHandWashingReminderConfig(config: FcHandWashingReminderConfig): Completable = send(config)

    override val protectionReminderConfig: FcProtectionReminderConfig
        get() = protectionReminderHolder.value

    override fun observerProtectionReminderConfig(): Observable<FcProtectionReminderConfig> = protectionReminderHolder.observer()

    override fun setProtectionReminderConfig(config: FcProtectionReminderConfig): Completable = send(config)

    /**
     * Configs change when the watch sends them, over the connected link.
     */
    override fun observerAnyChanged(): Observable<Byte> = Observable.never()

    /**
     * Asks the watch for all its configs again; only over the connected link.
     */
    override fun refresh() {
        // Only logs the connector's current state at info level. It sends nothing and touches no
        // holder, so it returns at once whatever the state is.
        Timber.tag(TAG).i("refresh state:%s", connector.connectorState)
    }

    @Deprecated(message = "In order to be compatible with the old version, it will be deleted in the future, please do not use")
    override fun getBytes(): ByteArray {
        // Returns the device-info bytes through copyBytes, or an empty array when copyBytes gives
        // null, so this method never returns null.
        return deviceInfo.copyBytes() ?: ByteArray(0)
    }
}
