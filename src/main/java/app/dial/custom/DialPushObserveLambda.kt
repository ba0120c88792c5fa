/*
 * Listens to the push events of the push view model's device manager and delivers each to a
 * fragment callback. The cast throws ClassCastException unless that manager is a
 * DeviceManagerImpl.
 */
package app.dial.custom

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment

internal suspend fun dialPushObserveLambda(fragment: DialCustomFragment) {
    val dialPushViewModel = fragment.pushViewModel
    (dialPushViewModel.deviceManager as DeviceManagerImpl).pushEvents.collect(
        BookViewModelCallback(fragment, 2)
    )
}
