/*
 * After a one-second delay, shows the audio device tips sheet unless one is already present, then
 * launches audioTipsBody in the fragment's lifecycle scope.
 */
package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.pritezo.melritec.pro.ui.DeviceFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun showAudioTipsAction(fragment: DeviceFragment) {
    delay(1000L)
    // The tag lookup stops repeated calls from stacking a second sheet. audioTipsBody is launched
    // in both cases.
    if (fragment.childFragmentManager.findFragmentByTag("AudioDeviceTips") == null) {
        AudioDeviceTipsBottomDialogFragment().show(fragment.childFragmentManager, "AudioDeviceTips")
    }
    fragment.lifecycleScope.launch {
        audioTipsBody(fragment)
    }
}
