/*
 * Turns a stored binding row into a ConnectorDevice, or null when the row is missing, unbound, or
 * has no address or name.
 */
package com.pritezo.melritec.pro.shared.data.entity

import com.pritezo.melritec.pro.model.device.ConnectorDevice

fun DeviceBindEntity?.toModel(): ConnectorDevice? {
    if (this != null && !address.isNullOrEmpty() && !name.isNullOrEmpty() && isUnBind != 1) {
        return ConnectorDevice(address, name, false)
    }
    return null
}
