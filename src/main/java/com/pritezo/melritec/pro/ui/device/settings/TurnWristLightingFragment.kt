package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.children
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentTurnWristLightingBinding
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener
import com.pritezo.melritec.pro.ui.dialog.TimePickerDialogFactory
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcTurnWristLightingConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The watch's turn-wrist lighting: on/off and the time span in which raising the wrist lights the
 * screen. The settings can be changed only while the watch is connected; each change is sent to it
 * at once.
 */
@AndroidEntryPoint
class TurnWristLightingFragment : Hilt_TurnWristLightingFragment(R.layout.fragment_turn_wrist_lighting),
    CompoundButton.OnCheckedChangeListener, IntSelectedListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentTurnWristLightingBinding by FragmentViewBindingDelegate(FragmentTurnWristLightingBinding::class.java, this)

    private lateinit var config: FcTurnWristLightingConfig

    private val timeItemClickListener = View.OnClickListener { view ->
        when (view) {
            viewBind.itemStartTime -> TimePickerDialogFactory.create(config.start, getString(R.string.time_picker_title_start_time))
                .show(childFragmentManager, "start_time")
            viewBind.itemEndTime -> TimePickerDialogFactory.create(config.end, getString(R.string.common_end_time))
                .show(childFragmentManager, "end_time")
        }
    }

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config = deviceManager.configFeature.turnWristLightingConfig
        // Detail rows start disabled until updateUi applies the enabled state.
        setAllChildEnabled(viewBind.layoutDetail, false)
        viewBind.itemDetailEnabled.switchView.setOnCheckedChangeListener(this)
        viewBind.itemStartTime.setOnClickListener(timeItemClickListener)
        viewBind.itemEndTime.setOnClickListener(timeItemClickListener)
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch {
                deviceManager.flowStateConnected().collect { connected ->
                    setAllChildEnabled(viewBind.layoutContent, connected)
                    viewBind.layoutContent.isEnabled = connected
                    updateUi()
                }
            }
            launch {
                deviceManager.configFeature.flowTurnWristLightingConfig(false).collect { onlineConfig ->
                    // Redraws only when the watch's config differs from the one shown.
                    if (!onlineConfig.bytes.contentEquals(config.bytes)) {
                        config = onlineConfig
                        updateUi()
                    }
                }
            }
        }
        updateUi()
    }

    /**
     * Shows [config]; the detail rows follow the enabled switch only while the content is enabled
     * (the watch connected).
     */
    private fun updateUi() {
        val enabled = config.isEnabled
        viewBind.itemDetailEnabled.switchView.isChecked = enabled
        if (viewBind.layoutContent.isEnabled) {
            setAllChildEnabled(viewBind.layoutDetail, enabled)
        }
        viewBind.itemStartTime.textView.text = timeText(config.start)
        viewBind.itemEndTime.textView.text = timeText(config.end)
    }

    private fun update(block: FcTurnWristLightingConfig.Builder.() -> Unit) {
        val builder = FcTurnWristLightingConfig.Builder(config.bytes)
        builder.block()
        config = builder.create()
        deviceManager.configFeature.setTurnWristLightingConfig(config)
        updateUi()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes made from code (updateUi) are not written back.
        if (!buttonView.isPressed) return
        if (buttonView == viewBind.itemDetailEnabled.switchView) {
            update { setEnabled(isChecked) }
        }
    }

    override fun onIntSelected(value: Int, tag: String?) {
        when (tag) {
            "start_time" -> update { setStart(value) }
            "end_time" -> update { setEnd(value) }
        }
    }

    private fun timeText(minutes: Int): String {
        return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60)
    }

    private fun setAllChildEnabled(group: ViewGroup, enabled: Boolean) {
        for (child in group.children) {
            child.isEnabled = enabled
        }
    }
}
