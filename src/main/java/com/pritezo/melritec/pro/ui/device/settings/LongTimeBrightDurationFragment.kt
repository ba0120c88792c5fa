/*
 * Shows the long-time screen duration held in the watch's screen and vibrate config, and edits it
 * through a choice dialog. onViewCreated reads the current config from deviceManager, wires the
 * row to the dialog and starts two collectors: one enables the row with the connection state, the
 * other replaces the local config whenever the watch reports different bytes. onIntChosen takes
 * the dialog's answer, rebuilds the config with the new choice, sends it and redraws.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentLongTimeBrightDurationBinding
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.dialog.ChoiceIntListener
import com.pritezo.melritec.pro.ui.dialog.SettingDialogs
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcScreenVibrateConfig
import config.DurationConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * How many minutes the watch's screen stays lit in its long-time mode, chosen among the options
 * the watch offers. It can be changed only while the watch is connected; each change is sent to it
 * at once.
 */
@AndroidEntryPoint
class LongTimeBrightDurationFragment : Hilt_LongTimeBrightDurationFragment(R.layout.fragment_long_time_bright_duration), ChoiceIntListener {

    /**
     * Set by Hilt injection before onViewCreated, which reads it first.
     */
    @Inject
    lateinit var deviceManager: DeviceManager

    val viewBind: FragmentLongTimeBrightDurationBinding by FragmentViewBindingDelegate(FragmentLongTimeBrightDurationBinding::class.java, this)

    /**
     * Local copy of the whole config; every edit is built from its bytes.
     */
    lateinit var config: FcScreenVibrateConfig

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before updateUi or any click touches the lateinit config, which would throw if
        // still unset.
        config = deviceManager.configFeature.screenVibrateConfig
        viewBind.itemDuration.setOnClickListener {
            // No dialog while the watch offers no options.
            SettingDialogs.createChoiceDialog(this, DurationConfig(config.bytes), R.string.unit_minute_param, 2, R.string.dispatch_15026c)
                ?.show(childFragmentManager, TAG_DURATION)
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch {
                deviceManager.flowStateConnected().collect { connected ->
                    viewBind.itemDuration.isEnabled = connected
                }
            }
            launch {
                deviceManager.configFeature.flowScreenVibrateConfig(false).collect { onlineConfig ->
                    if (!onlineConfig.bytes.contentEquals(config.bytes)) {
                        config = onlineConfig
                        updateUi()
                    }
                }
            }
        }
        updateUi()
    }

    private fun updateUi() {
        val duration = DurationConfig(config.bytes)
        // getOrNull turns a value outside the options into null text instead of an exception; e.g.
        // options 5, 10, 15 with value 1 show 10 in the minute format.
        viewBind.itemDuration.textView.text = duration.options.getOrNull(duration.value)?.let { getString(R.string.unit_minute_param, it) }
    }

    override fun onIntChosen(selected: Int, tag: String?) {
        // Results from choice dialogs with any other tag are ignored.
        if (tag != TAG_DURATION) return
        // selected is stored as given, and updateUi reads it back as an index into the options.
        config = FcScreenVibrateConfig.Builder(config.bytes).setChoice(FcScreenVibrateConfig.LONG_TIME_BRIGHT_DURATION, selected).create()
        deviceManager.configFeature.setScreenVibrateConfig(config)
        updateUi()
    }

    private companion object {
        const val TAG_DURATION = "lt_bt_dur"
    }
}
