/*
 * Declares device shell operations: a flow of strings for a given device, a suspending lookup of
 * shell specifications by app name, and a reset by project number.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.device.DeviceShellSpecify
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import kotlinx.coroutines.flow.Flow

interface ShellRepository {
    fun flowShell(deviceInfo: FcDeviceInfo): Flow<String>

    suspend fun requestShellSpecify(appName: String,refresh:Boolean): List<DeviceShellSpecify>

    suspend fun resetShell(projectNum: String)
}
