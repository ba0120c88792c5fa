/*
 * When the device reports feature 535 and the fragment is attached with its state not yet saved,
 * this asks for the permission only if it is missing; otherwise it passes each device state to a
 * DeviceStateCallback.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import app.disclosure.PermissionHelper
import app.ecg.dispatch.ClickNoop
import com.pritezo.melritec.pro.ui.DeviceFragment
import device.DeviceFeatures

internal suspend fun checkDevicePermissionAction(deviceFeatures: DeviceFeatures, fragment: DeviceFragment) {
    // The attach and saved-state checks keep the dialog off a detached fragment. If any of the
    // three checks fails, the code collects device state instead of doing nothing.
    if (deviceFeatures.hasFeature(535) && fragment.isAdded && !fragment.isStateSaved) {
        val requireActivity = fragment.requireActivity()
        if (!PermissionHelper.isGranted(requireActivity)) {
            PermissionHelper.showRequestPermissionDialog(fragment.requireActivity(),  ClickNoop(4))
        }
    } else {
        (fragment.deviceManager as DeviceManagerImpl).deviceState.collect(DeviceStateCallback(fragment, 10))
    }
}
