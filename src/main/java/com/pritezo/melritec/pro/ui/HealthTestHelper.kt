/*
 * Builds per-type real-time value holders and reads device and unit settings, all once at
 * construction. No property is recomputed afterwards, so a helper created before a config or unit
 * change keeps the old values until a new one is built.
 */
package com.pritezo.melritec.pro.ui

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import app.device2.DeviceManager
import com.pritezo.melritec.pro.ui.data.HealthRealTimeValueHolder
import com.pritezo.melritec.sdk.util.FlagUtil

class HealthTestHelper(deviceManager: DeviceManager, unitConfigRepository: UnitConfigRepository, healthType: Int) {

    /**
     * Sampled once from the blood pressure config's enabled state.
     */
    val isPrivateModel = deviceManager.configFeature.bloodPressureConfig.isEnabled()

    // Device feature 21 marks an air-pump blood pressure sensor
    val isAirPumpBloodPressure =
        deviceManager.configFeature.deviceInfo.isSupportFeature(21)

    /**
     * Takes the repository's current value as a snapshot, so a later unit switch is not reflected
     * here.
     */
    val isTemperatureCentigrade =
        with(unitConfigRepository.flowCurrent.value) { this.isTemperatureCentigrade }

    // Each holder exists only when its flag is set in healthType
    val heartRate: HealthRealTimeValueHolder? =
        if (FlagUtil.isFlagEnabled(healthType, 1)) HealthRealTimeValueHolder() else null

    val oxygen: HealthRealTimeValueHolder? =
        if (FlagUtil.isFlagEnabled(healthType, 2)) HealthRealTimeValueHolder() else null

    val bloodPressure: HealthRealTimeValueHolder? =
        if (FlagUtil.isFlagEnabled(healthType, 4)) HealthRealTimeValueHolder() else null

    val temperature: HealthRealTimeValueHolder? =
        if (FlagUtil.isFlagEnabled(healthType, 32)) HealthRealTimeValueHolder() else null

    /**
     * Any holder whose flag is absent stays null, so callers must null-check before using it.
     */
    val pressure: HealthRealTimeValueHolder? =
        if (FlagUtil.isFlagEnabled(healthType, 64)) HealthRealTimeValueHolder() else null
}
