/*
 * A TimeRangeSettingsHelper holds the current config and draws the on/off and time-span rows.
 * Every change from those rows goes through update. update rebuilds the config from its bytes,
 * stores it in the helper, sends it to the watch and redraws. The two alarm rows do nothing here
 * but navigate to their own screens.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentHealthMonitorBinding
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcHealthMonitorConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The watch's health monitoring: on/off and the time span in which it measures, and the way to the
 * heart rate and blood pressure alarms. The settings can be changed only while the watch is
 * connected; each change is sent to it at once.
 */
@AndroidEntryPoint
class HealthMonitorFragment : Hilt_HealthMonitorFragment(R.layout.fragment_health_monitor), IntSelectedListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentHealthMonitorBinding by FragmentViewBindingDelegate(FragmentHealthMonitorBinding::class.java, this)

    /**
     * The views are given as a lambda because the binding exists only once the view is created.
     * The setter lambdas send each change through update.
     */
    private val helper = TimeRangeSettingsHelper<FcHealthMonitorConfig>(
        this, { viewBind.run { TimeRangeViews(itemDetailEnabled, itemStartTime, itemEndTime, layoutContent, layoutDetail) } },
        FcHealthMonitorConfig::isEnabled, FcHealthMonitorConfig::start, FcHealthMonitorConfig::end,
        { update { setEnabled(it) } }, { update { setStart(it) } }, { update { setEnd(it) } }
    )

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.itemHeartRateAlarm.setOnClickListener {
            // ActionOnlyNavDirections carries only the action id, with no arguments.
            findNavController().navigateDefaultAnim(ActionOnlyNavDirections(R.id.toHeartRateAlarm))
        }
        viewBind.itemBloodPressureAlarm.setOnClickListener {
            findNavController().navigateDefaultAnim(ActionOnlyNavDirections(R.id.toBloodPressureAlarm))
        }
        // There are no extra rows to draw, so the helper's own showConfig serves as the redraw
        // callback.
        helper.onViewCreated(deviceManager, deviceManager.configFeature.healthMonitorConfig,
            { deviceManager.configFeature.flowHealthMonitorConfig(false) }, helper::showConfig)
    }

    private fun update(block: FcHealthMonitorConfig.Builder.() -> Unit) {
        // Building from the current bytes keeps every field the block does not set.
        val builder = FcHealthMonitorConfig.Builder(helper.config.bytes)
        builder.block()
        helper.config = builder.create()
        deviceManager.configFeature.setHealthMonitorConfig(helper.config)
        helper.showConfig()
    }

    /**
     * Time picker results go straight to the helper.
     */
    override fun onIntSelected(value: Int, tag: String?) = helper.onIntSelected(value, tag)
}
