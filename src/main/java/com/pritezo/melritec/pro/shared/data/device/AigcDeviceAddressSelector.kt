/*
 * Chooses the address used for AIGC ability lookups.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.device.ConnectorDevice
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo

internal object AigcDeviceAddressSelector {
    suspend operator fun invoke(device: ConnectorDevice?, groupInfo: FcDeviceInfo): String? {
        // Requires a device that is not mid-bind and a group that supports both DIAL_PUSH and
        // DIAL_CUSTOM; otherwise the result is null, which AigcAbilityUpdater turns into ability
        // 0.
        return if (device != null
            && !device.isTryingBind
            && groupInfo.isSupportFeature(FcDeviceInfo.Feature.DIAL_PUSH)
            && groupInfo.isSupportFeature(FcDeviceInfo.Feature.DIAL_CUSTOM)
        ) {
            device.address
        } else {
            null
        }
    }
}
