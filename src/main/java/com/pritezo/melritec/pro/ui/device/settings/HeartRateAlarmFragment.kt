/*
 * config holds the settings on screen. It starts from the cached config and is replaced by every
 * edit in update and by any differing config the watch reports. updateUi draws it. Switch flips
 * and wheel picks both go through update, which rebuilds the config from its bytes, sends it and
 * redraws. While the view is started, one coroutine follows the connection to enable or disable
 * the content, and another follows the watch's config.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.children
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentHeartRateAlarmBinding
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.dialog.SelectIntDialogFragment
import com.pritezo.melritec.pro.ui.dialog.SelectIntListener
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcHeartRateAlarmConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The watch's heart rate alarms: one for the heart rate at rest (static) and one for the heart rate
 * while moving (dynamic), each on/off with its threshold. The settings can be changed only while
 * the watch is connected; each change is sent to it at once.
 */
@AndroidEntryPoint
class HeartRateAlarmFragment : Hilt_HeartRateAlarmFragment(R.layout.fragment_heart_rate_alarm),
    CompoundButton.OnCheckedChangeListener, SelectIntListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentHeartRateAlarmBinding by FragmentViewBindingDelegate(FragmentHeartRateAlarmBinding::class.java, this)

    /**
     * Assigned in onViewCreated before anything reads it. Reading it earlier throws, as it is
     * lateinit.
     */
    private lateinit var config: FcHeartRateAlarmConfig

    /**
     * Clicks on other views fall through the when and do nothing. The dynamic wheel runs from 100
     * to 200 bpm in steps of 1.
     */
    private val valueItemClickListener = View.OnClickListener { view ->
        when (view) {
            // Wheel 10..15 in steps of 10: 100 to 150 bpm.
            viewBind.itemStaticValue -> showSelectIntDialog(
                SelectIntDialogFragment.Arguments(10, 15, 10, config.staticValue, getString(R.string.setting_hr_silent_heart_time_title), getString(R.string.units_bpm)),
                TAG_STATIC,
            )
            viewBind.itemDynamicValue -> showSelectIntDialog(
                SelectIntDialogFragment.Arguments(100, 200, 1, config.dynamicValue, getString(R.string.setting_hr_threshold_hr_title), getString(R.string.units_bpm)),
                TAG_DYNAMIC,
            )
        }
    }

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config = deviceManager.configFeature.heartRateAlarmConfig
        viewBind.itemStaticSwitch.switchView.setOnCheckedChangeListener(this)
        viewBind.itemDynamicSwitch.switchView.setOnCheckedChangeListener(this)
        viewBind.itemStaticValue.setOnClickListener(valueItemClickListener)
        viewBind.itemDynamicValue.setOnClickListener(valueItemClickListener)
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch {
                // Runs alongside the config collector below. Each emission enables or disables
                // every direct child of the content, and then the content itself.
                deviceManager.flowStateConnected().collect { connected ->
                    setAllChildEnabled(viewBind.layoutContent, connected)
                    viewBind.layoutContent.isEnabled = connected
                    // updateUi runs after the blanket enabling. When connected, a threshold row
                    // then ends up enabled only if its switch is on. When disconnected, the
                    // content is disabled, so updateUi leaves the rows disabled.
                    updateUi()
                }
            }
            launch {
                // When the watch reports back the config this screen just sent, the bytes are
                // equal, so nothing is redrawn.
                deviceManager.configFeature.flowHeartRateAlarmConfig(false).collect { onlineConfig ->
                    // Redraws only when the watch's config differs from the one shown.
                    if (!onlineConfig.bytes.contentEquals(config.bytes)) {
                        config = onlineConfig
                        updateUi()
                    }
                }
            }
        }
        // Draws the cached config at once, since the coroutines above start only when the view is
        // started.
        updateUi()
    }

    /**
     * Shows [config]; a threshold row follows its switch only while the content is enabled (the
     * watch connected).
     */
    private fun updateUi() {
        // Setting isChecked here fires onCheckedChanged, which then drops the change.
        viewBind.itemStaticSwitch.switchView.isChecked = config.isStaticEnabled
        viewBind.itemDynamicSwitch.switchView.isChecked = config.isDynamicEnabled
        if (viewBind.layoutContent.isEnabled) {
            viewBind.itemStaticValue.isEnabled = config.isStaticEnabled
            viewBind.itemDynamicValue.isEnabled = config.isDynamicEnabled
        }
        // Example: a static value of 120 shows as "120" followed by the units_bpm text.
        viewBind.itemStaticValue.textView.text = getString(R.string.units_bpm).let { unit -> "${config.staticValue} $unit" }
        viewBind.itemDynamicValue.textView.text = getString(R.string.units_bpm).let { unit -> "${config.dynamicValue} $unit" }
    }

    private fun update(block: FcHeartRateAlarmConfig.Builder.() -> Unit) {
        // Building from the current bytes keeps the fields the block leaves alone.
        val builder = FcHeartRateAlarmConfig.Builder(config.bytes)
        builder.block()
        config = builder.create()
        deviceManager.configFeature.setHeartRateAlarmConfig(config)
        updateUi()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes made from code (updateUi) are not written back.
        if (!buttonView.isPressed) return
        when (buttonView) {
            viewBind.itemStaticSwitch.switchView -> update { setStaticEnabled(isChecked) }
            viewBind.itemDynamicSwitch.switchView -> update { setDynamicEnabled(isChecked) }
        }
    }

    override fun onValueSelected(value: Int, tag: String?) {
        when (tag) {
            TAG_STATIC -> update { setStaticValue(value) }
            TAG_DYNAMIC -> update { setDynamicValue(value) }
        }
    }

    /**
     * The wheel's entries; the wheel shows the unit itself.
     */
    override fun formatValue(value: Int, tag: String?): String {
        return value.toString()
    }

    private fun showSelectIntDialog(args: SelectIntDialogFragment.Arguments, tag: String) {
        val dialogFragment = SelectIntDialogFragment()
        // The dialog reads its settings under "parcelArgs". The tag is what onValueSelected later
        // switches on.
        dialogFragment.arguments = Bundle().apply { putParcelable("parcelArgs", args) }
        dialogFragment.show(childFragmentManager, tag)
    }

    private fun setAllChildEnabled(group: ViewGroup, enabled: Boolean) {
        // Only direct children are changed; views nested deeper keep their state.
        for (child in group.children) {
            child.isEnabled = enabled
        }
    }

    private companion object {
        /**
         * The two tags must differ so that onValueSelected can tell which wheel answered.
         */
        const val TAG_STATIC = "hr_static"
        const val TAG_DYNAMIC = "hr_dynamic"
    }
}
