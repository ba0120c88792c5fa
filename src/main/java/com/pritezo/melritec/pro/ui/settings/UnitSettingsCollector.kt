/*
 * Forwards each device state from the DeviceManagerImpl state monitor to
 * fragment.onDeviceStateChanged. It suspends until the flow ends or the scope is cancelled.
 */
package com.pritezo.melritec.pro.ui.settings

import app.device2.DeviceManagerImpl

class UnitSettingsCollector(private val fragment: UnitFragment) {
    suspend fun run() {
        // 收集设备状态变化，更新单位设置项
        (fragment.deviceManager as DeviceManagerImpl).stateMonitor.deviceState()
            .collect {
                // The cast above throws ClassCastException if deviceManager is not a
                // DeviceManagerImpl.
                fragment.onDeviceStateChanged(it)
            }
    }
}
