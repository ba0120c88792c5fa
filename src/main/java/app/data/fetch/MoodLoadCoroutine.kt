/*
 * Collects the device manager's connection-state flow and stores each state on the fragment
 * through MoodDataEmitter mode 0.
 */
package app.data.fetch

import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.data.MoodFragment

class MoodLoadCoroutine(private val fragment: MoodFragment) {
    suspend operator fun invoke() {
        (fragment.deviceManager.getValue() as DeviceManagerImpl).connectionState.flow.collect(MoodDataEmitter(fragment, 0))
    }
}
