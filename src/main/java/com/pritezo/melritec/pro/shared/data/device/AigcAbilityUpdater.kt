/*
 * Sets impl.flowAigcAbility to 0 for a null address, or otherwise to the API result for the
 * converted address.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.shared.data.net.aigcAbility
import com.pritezo.melritec.pro.shared.data.net.toAigcDeviceAddress

internal class AigcAbilityUpdater(private val impl: DeviceManagerImpl) {

    suspend operator fun invoke(address: String?) {
        if (address == null) {
            impl.flowAigcAbility.value = 0
        } else {
            // If this call throws, the flow keeps its old value and the exception propagates to
            // the caller.
            impl.flowAigcAbility.value = impl.apiService.aigcAbility(impl.context, address.toAigcDeviceAddress())
        }
    }
}
