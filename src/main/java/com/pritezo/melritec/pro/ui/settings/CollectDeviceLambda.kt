/*
 * Collects device data from deviceFlow and, on each emission, updates the scan row's enabled state
 * and its label; null or empty data disables the row.
 */
package com.pritezo.melritec.pro.ui.settings

import android.bluetooth.BluetoothProfile
import com.pritezo.melritec.pro.R
import device.deviceFlow

private suspend fun EditUserFragment.collectDevice() {
    deviceFlow(requireDeviceController()).collect { data ->
        content.rlSaomiao.isEnabled = !data.isNullOrEmpty()
        val bleClient = requireBleClient()
        content.saoMiaoTv.setText(
            if (bleClient.state == BluetoothProfile.STATE_CONNECTED && bleClient.isHealthBind()) {
                R.string.scan_yes
            } else {
                R.string.scan_no
            }
        )
    }
}
