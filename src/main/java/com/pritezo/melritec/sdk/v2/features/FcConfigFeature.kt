package com.pritezo.melritec.sdk.v2.features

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

/**
 * Each config type has a get, observer and set trio; get returns the current value without a Rx
 * call, while set returns a Completable that does nothing until subscribed.
 */
interface FcConfigFeature {

    /**
     * Device info has no setter here; it can only be read or observed.
     */
    val deviceInfo: FcDeviceInfo

    /**
     * Emits device info each time it changes, for as long as the subscription lasts.
     */
    fun observerDeviceInfo(): Observable<FcDeviceInfo>

    val functionConfig: FcFunctionConfig

    fun observerFunctionConfig(): Observable<FcFunctionConfig>

    /**
     * The returned Completable must be subscribed for the config to be sent.
     */
    fun setFunctionConfig(config: FcFunctionConfig): Completable

    val sedentaryConfig: FcSedentaryConfig

    fun observerSedentaryConfig(): Observable<FcSedentaryConfig>

    fun setSedentaryConfig(config: FcSedentaryConfig): Completable

    val drinkWaterConfig: FcDrinkWaterConfig

    fun observerDrinkWaterConfig(): Observable<FcDrinkWaterConfig>

    fun setDrinkWaterConfig(config: FcDrinkWaterConfig): Completable

    val notificationConfig: FcNotificationConfig

    fun observerNotificationConfig(): Observable<FcNotificationConfig>

    fun setNotificationConfig(config: FcNotificationConfig): Completable

    val heartRateAlarmConfig: FcHeartRateAlarmConfig

    fun observerHeartRateAlarmConfig(): Observable<FcHeartRateAlarmConfig>

    fun setHeartRateAlarmConfig(config: FcHeartRateAlarmConfig): Completable

    val bloodPressureConfig: FcBloodPressureConfig

    fun observerBloodPressureConfig(): Observable<FcBloodPressureConfig>

    fun setBloodPressureConfig(config: FcBloodPressureConfig): Completable

    val bloodPressureAlarmConfig: FcBloodPressureAlarmConfig

    fun observerBloodPressureAlarmConfig(): Observable<FcBloodPressureAlarmConfig>

    /**
     * The members below depend on a device feature flag; when the flag is false, get must not be
     * called, observer emits nothing and set has no effect.
     */
    fun setBloodPressureAlarmConfig(config: FcBloodPressureAlarmConfig): Completable

    /**
     * It not be called [getPageConfig] when [FcDeviceFeatures.isSupportMultiPage] is false
     */
    val pageConfig: FcPageConfig

    /**
     * It not receiver Message when [FcDeviceFeatures.isSupportMultiPage] is false
     */
    fun observerPageConfig(): Observable<FcPageConfig>

    /**
     * It not take effect when [FcDeviceFeatures.isSupportMultiPage] is false
     */
    fun setPageConfig(config: FcPageConfig): Completable

    /**
     * It not be called [getDNDConfig] when [FcDeviceFeatures.isSupportNightDND] is false
     */
    val dndConfig: FcDNDConfig

    /**
     * It not receiver Message when [FcDeviceFeatures.isSupportNightDND] is false
     */
    fun observerDNDConfig(): Observable<FcDNDConfig>

    /**
     * It not take effect when [FcDeviceFeatures.isSupportNightDND] is false
     */
    fun setDNDConfig(config: FcDNDConfig): Completable

    /**
     * It not be called [getTurnWristLightingConfig] when [FcDeviceFeatures.isSupportTurnWristLighting] is false
     */
    val turnWristLightingConfig: FcTurnWristLightingConfig

    /**
     * It not receiver Message when [FcDeviceFeatures.isSupportTurnWristLighting] is false
     */
    fun observerTurnWristLightingConfig(): Observable<FcTurnWristLightingConfig>

    /**
     * It not take effect when [FcDeviceFeatures.isSupportTurnWristLighting] is false
     */
    fun setTurnWristLightingConfig(config: FcTurnWristLightingConfig): Completable

    /**
     * It not be called [getHealthMonitorConfig] when [FcDeviceFeatures.isSupportHealthMonitor]  is false
     */
    val healthMonitorConfig: FcHealthMonitorConfig

    /**
     * It not receiver Message when [FcDeviceFeatures.isSupportHealthMonitor] is false
     */
    fun observerHealthMonitorConfig(): Observable<FcHealthMonitorConfig>

    /**
     * It not take effect when [FcDeviceFeatures.isSupportHealthMonitor] is false
     */
    fun setHealthMonitorConfig(config: FcHealthMonitorConfig): Completable

    /**
     * It not be called [getWomenHealthConfig] when [FcDeviceFeatures.isSupportWomenHealthConfig]  is false
     */
    val womenHealthConfig: FcWomenHealthConfig

    /**
     * It not receiver Message when [FcDeviceFeatures.isSupportWomenHealthConfig] is false
     */
    fun observerWomenHealthConfig(): Observable<FcWomenHealthConfig>

    /**
     * It not take effect when [FcDeviceFeatures.isSupportWomenHealthConfig] is false
     */
    fun setWomenHealthConfig(config: FcWomenHealthConfig): Completable

    /**
     * It not be called [getScreenVibrateConfig] when [FcDeviceFeatures.isSupportScreenVibrateConfig]  is false
     */
    val screenVibrateConfig: FcScreenVibrateConfig

    /**
     * It not receiver Message when [FcDeviceFeatures.isSupportScreenVibrateConfig] is false
     */
    fun observerScreenVibrateConfig(): Observable<FcScreenVibrateConfig>

    /**
     * It not take effect when [FcDeviceFeatures.isSupportScreenVibrateConfig] is false
     */
    fun setScreenVibrateConfig(config: FcScreenVibrateConfig): Completable

    /**
     * It not be called [getHandWashingReminderConfig] when [FcDeviceFeatures.isSupportHandWashingReminderConfit()] is false
     */
    val handWashingReminderConfig: FcHandWashingReminderConfig

    /**
     * It not receiver Message when [FcDeviceFeatures.isSupportHandWashingReminderConfit] is false
     */
    fun observerHandWashingReminderConfig(): Observable<FcHandWashingReminderConfig>

    /**
     * It not take effect when [FcDeviceFeatures.isSupportHandWashingReminderConfit] is false
     */
    fun setHandWashingReminderConfig(config: FcHandWashingReminderConfig): Completable

    /**
     * It not be called [getProtectionReminderConfig] when [FcDeviceFeatures.isSupportProtectionReminderConfig]  is false
     */
    val protectionReminderConfig: FcProtectionReminderConfig

    /**
     * It not receiver Message when [FcDeviceFeatures.isSupportProtectionReminderConfig] is false
     */
    fun observerProtectionReminderConfig(): Observable<FcProtectionReminderConfig>

    /**
     * It not take effect when [FcDeviceFeatures.isSupportProtectionReminderConfig] is false
     */
    fun setProtectionReminderConfig(config: FcProtectionReminderConfig): Completable

    /**
     * Observe any change of config
     *
     * @return Any Config Change Message
     */
    fun observerAnyChanged(): Observable<Byte>

    /**
     * refresh all device information
     */
    fun refresh()

    /**
     * In order to be compatible with the old version, it will be deleted in the future, please do not use
     */
    @Deprecated(message = "In order to be compatible with the old version, it will be deleted in the future, please do not use")
    fun getBytes(): ByteArray

    /**
     * Type codes for the configs, matching the Byte values emitted by observerAnyChanged; values
     * are not ordered and must stay unique, since one changed byte has to name exactly one config.
     */
    companion object {
        /**
         * Any code changed here has to match the Byte that observerAnyChanged emits for that
         * config.
         */
        const val TYPE_DEVICE_INFO: Byte = 0x11
        const val TYPE_FUNCTION_CONFIG: Byte = 0x1A
        const val TYPE_PAGE_CONFIG: Byte = 0x17
        const val TYPE_HEART_RATE_ALARM_CONFIG: Byte = 0x48
        const val TYPE_SEDENTARY_CONFIG: Byte = 0x27
        const val TYPE_DRINK_WATER_CONFIG: Byte = 0x2A
        const val TYPE_TURN_WRIST_LIGHTING_CONFIG: Byte = 0x2D
        const val TYPE_BLOOD_PRESSURE_CONFIG: Byte = 0x30
        const val TYPE_BLOOD_PRESSURE_ALARM_CONFIG: Byte = 0x4B
        const val TYPE_NOTIFICATION_CONFIG: Byte = 0x14
        const val TYPE_HEALTH_MONITOR_CONFIG: Byte = 0x24
        const val TYPE_DND_CONFIG: Byte = 0x4E
        const val TYPE_WOMEN_HEALTH_CONFIG: Byte = 0x59
        const val TYPE_SCREEN_VIBRATE_CONFIG: Byte = 0x7A
        const val TYPE_HAND_WASHING_REMINDER_CONFIG: Byte = 0x64
        const val TYPE_PROTECTION_REMINDER_CONFIG: Byte = 0x5C
    }
}
