/*
 * Reads the auto and tip switch states from the device and shows them on the mood settings screen
 * without firing the switches' listeners. A feature check picks one of two request forms, and the
 * code waits for the parsed result before touching the views.
 */
package app.devicesettings.coroutines

import app.config.AgentSettings
import app.config.PacketParser
import app.device2.DeviceManagerImpl
import app.download.DownloadUtils
import app.listeners.FragmentSwitchListener
import app.protocol.Packet
import app.sequence.ChecksumUtil
import app.util.isFeatureSupported
import com.pritezo.melritec.pro.ui.device.settings.MoodSettingsFragment

class MoodSettingsLoader(
    private val fragment: MoodSettingsFragment
) {
    suspend fun load() {
        val manager = fragment.deviceManager as DeviceManagerImpl
        val settings = manager.settingsHolder.settings as AgentSettings

        // Devices reporting feature 569 use the default request. Other devices read the packet
        // range bounded by the two packets and parse it with the settings parser.
        val request = if (settings.deviceInfo.isFeatureSupported(569)) {
            ChecksumUtil.defaultRequest()
        } else {
            DownloadUtils.toFlowRange(
                settings.parserSet,
                Packet(8.toByte(), 72.toByte(), null),
                Packet(8.toByte(), 73.toByte(), null)
            ).withParser(PacketParser.SETTINGS_PARSER)
        }

        val info = DownloadUtils.awaitRequest(request)

        // Listeners are detached before isChecked is set, so showing the loaded value is not
        // handled as a user change. They are attached again only after both switches hold the
        // loaded state.
        fragment.viewBinding.autoSwitch.setOnCheckedChangeListener(null)
        fragment.viewBinding.autoSwitch.isChecked = info.autoEnabled
        fragment.updateTipSwitch(animation = false, isChecked = info.autoEnabled)
        
        fragment.viewBinding.tipSwitch.setOnCheckedChangeListener(null)
        fragment.viewBinding.tipSwitch.isChecked = info.tipEnabled
        
        fragment.viewBinding.autoSwitch.setOnCheckedChangeListener(FragmentSwitchListener(6, fragment))
        
        fragment.viewBinding.tipSwitch.setOnCheckedChangeListener(SettingsCheckedListener(0, fragment, info))
    }
}
