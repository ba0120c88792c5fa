/*
 * Turns a ConnectionParam into a connector action. With both user and device present, it connects
 * using the device address and the user's profile; otherwise it closes the connector. Each run
 * holds impl's clearDeviceMutex, so runs never overlap with each other or with other code that
 * locks the same mutex.
 */
package com.pritezo.melritec.pro.shared.data.device

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.shared.utils.birthdayToAge
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Use to execute connection
 */
internal class ConnectionExecutor(private val impl: DeviceManagerImpl) {

    private val deviceMutex = impl.clearDeviceMutex

    suspend operator fun invoke(param: DeviceManagerImpl.ConnectionParam) {
        val user = param.user
        val device = param.device
        Timber.tag("DeviceManager").i("ConnectionParam:%s", param.toString())

        //In order to keep the process of executing parameters serial
        deviceMutex.withLock {
            Timber.tag("DeviceManager").i("ConnectionParam: execute")
            if (device != null && user != null) {
                // A device still in the binding step is connected with verification requested.
                val needVerify = device.isTryingBind
                impl.connector.connect(
                    device.address,
                    user.userId.toString(),
                    needVerify,
                    // sex 0 is passed as true
                    user.sex == 0,
                    user.birthday.birthdayToAge(),
                    user.height,
                    user.weight
                )
            } else {
                // A null user or a null device closes the current connection instead of
                // connecting.
                impl.connector.close()
            }
        }
    }
}
