/*
 * Wraps a device configuration feature so the rest of the app can read each setting, watch it as a
 * coroutine Flow and write it without handling RxJava types. Reads pass straight through to the
 * wrapped feature, so the wrapper keeps no state of its own. Each flow method turns one of the
 * feature's observer streams into a cold Flow, and most of them put a current value first so a
 * collector has something to show at once. Writes are launched on the shared application scope and
 * return immediately without a result, so callers that need the new value watch the matching flow.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.shared.utils.launchWithLog
import com.pritezo.melritec.sdk.v2.features.FcConfigFeature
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
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import java.util.concurrent.TimeUnit

/**
 * applicationScope is used only by the set methods, so their coroutines live as long as that scope
 * rather than as long as the caller.
 */
class DeviceConfigFeature(
    private val feature: FcConfigFeature,
    private val applicationScope: CoroutineScope
) {

    /**
     * Each getter reads the feature on every access with no caching, so two reads can differ if
     * the device reported a change between them.
     */
    val bloodPressureConfig
        get() = feature.bloodPressureConfig
    val screenVibrateConfig
        get() = feature.screenVibrateConfig
    val dNDConfig
        get() = feature.dndConfig
    val deviceInfo
        get() = feature.deviceInfo
    val drinkWaterConfig
        get() = feature.drinkWaterConfig
    val functionConfig
        get() = feature.functionConfig
    val handWashingReminderConfig
        get() = feature.handWashingReminderConfig
    val healthMonitorConfig
        get() = feature.healthMonitorConfig
    val notificationConfig
        get() = feature.notificationConfig
    val pageConfig
        get() = feature.pageConfig
    val protectionReminderConfig
        get() = feature.protectionReminderConfig
    val sedentaryConfig
        get() = feature.sedentaryConfig
    val turnWristLightingConfig
        get() = feature.turnWristLightingConfig
    val bloodPressureAlarmConfig
        get() = feature.bloodPressureAlarmConfig
    val heartRateAlarmConfig
        get() = feature.heartRateAlarmConfig
    val womenHealthConfig
        get() = feature.womenHealthConfig

    /**
     * Observable.defer builds a new upstream for each collector. Because debounce sits before
     * startWithItem, the initial 0 is not delayed. Change events pass only after 1000 ms with no
     * newer event: events at 0, 300 and 800 ms give a single emission at about 1800 ms, carrying
     * the 800 ms value. A collector therefore gets at most one refresh per burst.
     */
    fun flowAnyChanged(): Flow<Byte> = Observable.defer {
        // Debounce bursts of change events and emit an initial value right away
        feature.observerAnyChanged()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .startWithItem(0)
    }.asFlow()

    /**
     * Here the starting value is read inside defer, so it is the device info at the moment of
     * collection. A Flow created early and collected later still starts with current data.
     */
    fun flowDeviceInfo(): Flow<FcDeviceInfo> = Observable.defer {
        // Read the current device info at subscription time
        feature.observerDeviceInfo()
            .startWithItem(deviceInfo)
    }.asFlow()

    /**
     * With replay true the flow starts with the value held when this method is called, then
     * follows the observer. With replay false it emits only later changes, so a collector may see
     * nothing until the device reports one. With no defer here, the starting value is captured at
     * call time, not at collection.
     */
    fun flowNotificationConfig(replay: Boolean): Flow<FcNotificationConfig> {
        return if (replay) {
            feature.observerNotificationConfig()
                .startWithItem(notificationConfig)
                .asFlow()
        } else {
            feature.observerNotificationConfig()
                .asFlow()
        }
    }

    /**
     * This method and the other flow methods without a replay flag always put first the value read
     * when the method runs. Each collection of the returned Flow subscribes to the observer again
     * and emits that same captured value first.
     */
    fun flowPageConfig(): Flow<FcPageConfig> = feature.observerPageConfig()
        .startWithItem(pageConfig)
        .asFlow()

    fun flowFunctionConfig(): Flow<FcFunctionConfig> = feature.observerFunctionConfig()
        .startWithItem(functionConfig)
        .asFlow()

    /**
     * Same replay rule as flowNotificationConfig. False suits a caller that already holds the
     * current value and wants only updates.
     */
    fun flowHealthMonitorConfig(replay: Boolean): Flow<FcHealthMonitorConfig> {
        return if (replay) {
            feature.observerHealthMonitorConfig()
                .startWithItem(healthMonitorConfig)
                .asFlow()
        } else {
            feature.observerHealthMonitorConfig()
                .asFlow()
        }
    }

    fun flowSedentaryConfig(replay: Boolean): Flow<FcSedentaryConfig> {
        return if (replay) {
            feature.observerSedentaryConfig()
                .startWithItem(sedentaryConfig)
                .asFlow()
        } else {
            feature.observerSedentaryConfig()
                .asFlow()
        }
    }

    fun flowDrinkWaterConfig(replay: Boolean): Flow<FcDrinkWaterConfig> {
        return if (replay) {
            feature.observerDrinkWaterConfig()
                .startWithItem(drinkWaterConfig)
                .asFlow()
        } else {
            feature.observerDrinkWaterConfig()
                .asFlow()
        }
    }

    fun flowBloodPressureConfig(replay: Boolean): Flow<FcBloodPressureConfig> {
        return if (replay) {
            feature.observerBloodPressureConfig()
                .startWithItem(bloodPressureConfig)
                .asFlow()
        } else {
            feature.observerBloodPressureConfig()
                .asFlow()
        }
    }

    fun flowTurnWristLightingConfig(replay: Boolean): Flow<FcTurnWristLightingConfig> {
        return if (replay) {
            feature.observerTurnWristLightingConfig()
                .startWithItem(turnWristLightingConfig)
                .asFlow()
        } else {
            feature.observerTurnWristLightingConfig()
                .asFlow()
        }
    }

    fun flowHeartRateAlarmConfig(replay: Boolean): Flow<FcHeartRateAlarmConfig> {
        return if (replay) {
            feature.observerHeartRateAlarmConfig()
                .startWithItem(heartRateAlarmConfig)
                .asFlow()
        } else {
            feature.observerHeartRateAlarmConfig()
                .asFlow()
        }
    }

    fun flowBloodPressureAlarmConfig(replay: Boolean): Flow<FcBloodPressureAlarmConfig> {
        return if (replay) {
            feature.observerBloodPressureAlarmConfig()
                .startWithItem(bloodPressureAlarmConfig)
                .asFlow()
        } else {
            feature.observerBloodPressureAlarmConfig()
                .asFlow()
        }
    }

    /**
     * The return type is inferred from the observer rather than declared. Changing the feature's
     * observer type therefore changes this method's signature.
     */
    fun flowDNDConfig() = feature.observerDNDConfig()
        .startWithItem(dNDConfig)
        .asFlow()

    fun flowWomenHealthConfig(): Flow<FcWomenHealthConfig> = feature.observerWomenHealthConfig()
        .startWithItem(womenHealthConfig)
        .asFlow()

    fun flowProtectionReminderConfig(replay: Boolean): Flow<FcProtectionReminderConfig> {
        return if (replay) {
            feature.observerProtectionReminderConfig()
                .startWithItem(protectionReminderConfig)
                .asFlow()
        } else {
            feature.observerProtectionReminderConfig()
                .asFlow()
        }
    }

    fun flowHandWashingReminderConfig(): Flow<FcHandWashingReminderConfig> = feature.observerHandWashingReminderConfig()
        .startWithItem(handWashingReminderConfig)
        .asFlow()

    fun flowScreenVibrateConfig(replay: Boolean): Flow<FcScreenVibrateConfig> {
        return if (replay) {
            feature.observerScreenVibrateConfig()
                .startWithItem(screenVibrateConfig)
                .asFlow()
        } else {
            feature.observerScreenVibrateConfig()
                .asFlow()
        }
    }

    /**
     * Returns at once, and await suspends only the launched coroutine until the feature's call
     * finishes. Any error from await is thrown inside that coroutine, never to the caller. Each
     * call starts its own coroutine without waiting for an earlier write to finish, so nothing
     * here orders two quick writes.
     */
    fun setBloodPressureConfig(config: FcBloodPressureConfig) {
        applicationScope.launchWithLog { feature.setBloodPressureConfig(config).await() }
    }

    fun setScreenVibrateConfig(config: FcScreenVibrateConfig) {
        applicationScope.launchWithLog { feature.setScreenVibrateConfig(config).await() }
    }

    fun setDNDConfig(config: FcDNDConfig) {
        applicationScope.launchWithLog { feature.setDNDConfig(config).await() }
    }

    fun setDrinkWaterConfig(config: FcDrinkWaterConfig) {
        applicationScope.launchWithLog { feature.setDrinkWaterConfig(config).await() }
    }

    fun setFunctionConfig(config: FcFunctionConfig) {
        applicationScope.launchWithLog { feature.setFunctionConfig(config).await() }
    }

    fun setHandWashingReminderConfig(config: FcHandWashingReminderConfig) {
        applicationScope.launchWithLog { feature.setHandWashingReminderConfig(config).await() }
    }

    fun setHealthMonitorConfig(config: FcHealthMonitorConfig) {
        applicationScope.launchWithLog { feature.setHealthMonitorConfig(config).await() }
    }

    /**
     * The config is handed over as given, with no merge against notificationConfig, so callers
     * build the full new value themselves.
     */
    fun setNotificationConfig(config: FcNotificationConfig) {
        applicationScope.launchWithLog { feature.setNotificationConfig(config).await() }
    }

    fun setPageConfig(config: FcPageConfig) {
        applicationScope.launchWithLog { feature.setPageConfig(config).await() }
    }

    fun setProtectionReminderConfig(config: FcProtectionReminderConfig) {
        applicationScope.launchWithLog { feature.setProtectionReminderConfig(config).await() }
    }

    fun setSedentaryConfig(config: FcSedentaryConfig) {
        applicationScope.launchWithLog { feature.setSedentaryConfig(config).await() }
    }

    fun setTurnWristLightingConfig(config: FcTurnWristLightingConfig) {
        applicationScope.launchWithLog { feature.setTurnWristLightingConfig(config).await() }
    }

    fun setBloodPressureAlarmConfig(config: FcBloodPressureAlarmConfig) {
        applicationScope.launchWithLog { feature.setBloodPressureAlarmConfig(config).await() }
    }

    fun setHeartRateAlarmConfig(config: FcHeartRateAlarmConfig) {
        applicationScope.launchWithLog { feature.setHeartRateAlarmConfig(config).await() }
    }

    /**
     * Like the other setters, this does not change womenHealthConfig directly. The getter shows
     * the new value only once the feature holds it.
     */
    fun setWomenHealthConfig(config: FcWomenHealthConfig) {
        applicationScope.launchWithLog { feature.setWomenHealthConfig(config).await() }
    }
}
