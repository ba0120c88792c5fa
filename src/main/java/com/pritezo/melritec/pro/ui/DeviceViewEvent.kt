/*
 * One-off device screen results: a version check whose info may be null, or an error to prompt.
 */
package com.pritezo.melritec.pro.ui

import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo

sealed class DeviceViewEvent {
    class VersionSuccess(val info: HardwareUpgradeInfo?) : DeviceViewEvent()

    class PromptError(val throwable: Throwable) : DeviceViewEvent()
}
