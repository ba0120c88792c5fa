/*
 * Holds one scan hit, but equality and hash use only the device's bluetoothDevice, so hits from
 * one device with different rssi, name or scan record count as equal.
 */
package com.pritezo.melritec.sdk.scanner

import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.scan.ScanRecord

public data class FcScanResult(
    val bleDevice: RxBleDevice,
    val address: String,
    val name: String?,
    val rssi: Int,
    val scanRecord: ScanRecord? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FcScanResult) return false
        if (bleDevice.bluetoothDevice != other.bleDevice.bluetoothDevice) return false
        return true
    }

    override fun hashCode(): Int {
        return bleDevice.bluetoothDevice.hashCode()
    }

}
