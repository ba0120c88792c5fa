package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentHealthMonitorBinding
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener
import com.pritezo.melritec.pro.ui.dialog.TimePickerDialogFactory
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcHealthMonitorConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The watch's health monitoring: on/off and the time span in which it measures, and the way to the
 * heart rate and blood pressure alarms. The settings can be changed only while the watch is
 * connected; each change is sent to it at once.
 */
@AndroidEntryPoint
class HealthMonitorFragment : Hilt_HealthMonitorFragment(R.layout.fragment_health_monitor),
    CompoundButton.OnCheckedChangeListener, IntSelectedListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentHealthMonitorBinding by FragmentViewBindingDelegate(FragmentHealthMonitorBinding::class.java, this)

    private lateinit var config: FcHealthMonitorConfig

    private val timeItemClickListener = View.OnClickListener { view ->
        when (view) {
            viewBind.itemStartTime -> TimePickerDialogFactory.create(config.start, getString(R.string.time_picker_title_start_time))
                .show(childFragmentManager, "start_time")
            viewBind.itemEndTime -> TimePickerDialogFactory.create(config.end, getString(R.string.common_end_time))
                .show(childFragmentManager, "end_time")
            viewBind.itemHeartRateAlarm -> findNavController().navigateDefaultAnim(ActionOnlyNavDirections(R.id.toHeartRateAlarm))
            viewBind.itemBloodPressureAlarm -> findNavController().navigateDefaultAnim(ActionOnlyNavDirections(R.id.toBloodPressureAlarm))
        }
    }

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config = deviceManager.configFeature.healthMonitorConfig
        // Detail rows start disabled until updateUi applies the enabled state.
        setAllChildEnabled(viewBind.layoutDetail, false)
        viewBind.itemDetailEnabled.switchView.setOnCheckedChangeListener(this)
        viewBind.itemStartTime.setOnClickListener(timeItemClickListener)
        viewBind.itemEndTime.setOnClickListener(timeItemClickListener)
        viewBind.itemHeartRateAlarm.setOnClickListener(timeItemClickListener)
        viewBind.itemBloodPressureAlarm.setOnClickListener(timeItemClickListener)
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch {
                deviceManager.flowStateConnected().collect { connected ->
                    setAllChildEnabled(viewBind.layoutContent, connected)
                    viewBind.layoutContent.isEnabled = connected
                    updateUi()
                }
            }
            launch {
                deviceManager.configFeature.flowHealthMonitorConfig(false).collect { onlineConfig ->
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

    private fun update(block: FcHealthMonitorConfig.Builder.() -> Unit) {
        val builder = FcHealthMonitorConfig.Builder(config.bytes)
        builder.block()
        config = builder.create()
        deviceManager.configFeature.setHealthMonitorConfig(config)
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
