/*
 * Wraps a user and a device, either of which may be null, into a ConnectionParam; nulls pass
 * straight through and make ConnectionExecutor close rather than connect.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.model.config.UserComputableInfo
import com.pritezo.melritec.pro.model.device.ConnectorDevice

/**
 * Call to create corresponding params for [ConnectionExecutor]
 */
internal object ConnectionParamCombiner {
    suspend operator fun invoke(
        user: UserComputableInfo?,
        device: ConnectorDevice?
    ): DeviceManagerImpl.ConnectionParam {
        return DeviceManagerImpl.ConnectionParam(user, device)
    }
}
