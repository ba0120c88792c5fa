/*
 * Settings screen that mirrors the watch's blood pressure alarm config. It starts from the cached
 * config, then listens for connection changes and for the config read from the watch. Every user
 * edit rebuilds the config from its bytes and sends it. The config field is the single source the
 * screen draws from, and updateUi redraws everything from it.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.children
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentBloodPressureAlarmBinding
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.dialog.SelectIntListener
import com.pritezo.melritec.pro.ui.dialog.SettingDialogs
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcBloodPressureAlarmConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The watch's blood pressure alarm: on/off and the systolic and diastolic limits outside which it
 * alerts, each picked within its range (SettingDialogs). The settings can be changed only while
 * the watch is connected; each change is sent to it at once.
 */
@AndroidEntryPoint
class BloodPressureAlarmFragment : Hilt_BloodPressureAlarmFragment(R.layout.fragment_blood_pressure_alarm),
    CompoundButton.OnCheckedChangeListener, SelectIntListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    val viewBind: FragmentBloodPressureAlarmBinding by FragmentViewBindingDelegate(FragmentBloodPressureAlarmBinding::class.java, this)

    /**
     * Set in onViewCreated before any listener can fire; replaced by each edit or by a differing
     * config read from the watch.
     */
    lateinit var config: FcBloodPressureAlarmConfig

    /**
     * The clicked view is matched by identity against the four limit rows.
     */
    private val limitItemClickListener = View.OnClickListener { view ->
        // Each dialog starts from the current limit.
        when (view) {
            viewBind.itemSbpUpper -> SettingDialogs.showSystolicUpperDialog(this, config.sbpUpper)
            viewBind.itemSbpLower -> SettingDialogs.showSystolicLowerDialog(this, config.sbpLower)
            viewBind.itemDbpUpper -> SettingDialogs.showDiastolicUpperDialog(this, config.dbpUpper)
            viewBind.itemDbpLower -> SettingDialogs.showDiastolicLowerDialog(this, config.dbpLower)
        }
    }

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts from the config cached by the device manager, so values are drawn before either
        // collector emits.
        config = deviceManager.configFeature.bloodPressureAlarmConfig
        viewBind.itemEnabled.switchView.setOnCheckedChangeListener(this)
        for (item in listOf(viewBind.itemSbpUpper, viewBind.itemSbpLower, viewBind.itemDbpUpper, viewBind.itemDbpLower)) {
            item.setOnClickListener(limitItemClickListener)
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch {
                // Every child is toggled first, and then updateUi reruns, so when connected the
                // limit rows are disabled again if the alarm is off.
                deviceManager.flowStateConnected().collect { connected ->
                    for (child in viewBind.layoutContent.children) {
                        child.isEnabled = connected
                    }
                    viewBind.layoutContent.isEnabled = connected
                    updateUi()
                }
            }
            launch {
                // Only a config whose bytes differ replaces the local one, so an identical config
                // causes no redraw.
                deviceManager.configFeature.flowBloodPressureAlarmConfig(false).collect { onlineConfig ->
                    if (!onlineConfig.bytes.contentEquals(config.bytes)) {
                        config = onlineConfig
                        updateUi()
                    }
                }
            }
        }
        // Draws the cached config at once; the collectors run only once the view has started.
        updateUi()
    }

    /**
     * Shows [config]; the limit rows follow the switch only while the content is enabled (the watch
     * connected).
     */
    private fun updateUi() {
        viewBind.itemEnabled.switchView.isChecked = config.isEnabled
        val unit = getString(R.string.unit_blood_pressure)
        val limits = mapOf(
            viewBind.itemSbpUpper to config.sbpUpper, viewBind.itemSbpLower to config.sbpLower,
            viewBind.itemDbpUpper to config.dbpUpper, viewBind.itemDbpLower to config.dbpLower,
        )
        for ((item, value) in limits) {
            // When connected with the alarm off, all four rows end up disabled and the switch
            // enabled; when disconnected, the rows keep the disabled state set by the connection
            // collector.
            if (viewBind.layoutContent.isEnabled) item.isEnabled = config.isEnabled
            // A limit of 140 shows as 140, a space and the unit string.
            item.textView.text = "$value $unit"
        }
    }

    private fun update(block: FcBloodPressureAlarmConfig.Builder.() -> Unit) {
        // Seeding the builder with the current bytes keeps every field the block does not set.
        val builder = FcBloodPressureAlarmConfig.Builder(config.bytes)
        builder.block()
        config = builder.create()
        // Sent to the watch, then drawn from the local copy.
        deviceManager.configFeature.setBloodPressureAlarmConfig(config)
        updateUi()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes made from code (updateUi) are not written back.
        if (buttonView.isPressed) update { setEnabled(isChecked) }
    }

    override fun onValueSelected(value: Int, tag: String?) {
        // The tag names the limit the dialog edited, and unknown or null tags change nothing. For
        // example, 90 with dbp_upper sets the diastolic upper limit to 90, sends the config and
        // redraws.
        when (tag) {
            "sbp_upper" -> update { setSbpUpper(value) }
            "sbp_lower" -> update { setSbpLower(value) }
            "dbp_upper" -> update { setDbpUpper(value) }
            "dbp_lower" -> update { setDbpLower(value) }
        }
    }

    /**
     * The wheel's entries; the wheel shows the unit itself.
     */
    override fun formatValue(value: Int, tag: String?): String {
        return value.toString()
    }
}
