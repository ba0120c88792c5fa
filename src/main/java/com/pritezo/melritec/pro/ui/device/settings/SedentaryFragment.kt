/*
 * The sedentary reminder screen, which leaves the switch and both time rows to
 * TimeRangeSettingsHelper. The helper's setters call update, which rebuilds the config from the
 * shown bytes, stores it in the helper, sends it to the watch and redraws with showConfig.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSedentaryBinding
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcSedentaryConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The watch's sedentary reminder: on/off and the time span in which it reminds. The settings can be
 * changed only while the watch is connected; each change is sent to it at once.
 */
@AndroidEntryPoint
class SedentaryFragment : Hilt_SedentaryFragment(R.layout.fragment_sedentary), IntSelectedListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentSedentaryBinding by FragmentViewBindingDelegate(FragmentSedentaryBinding::class.java, this)

    /**
     * The views lambda runs only after the view exists, so the helper can be a plain field created
     * with the fragment.
     */
    private val helper = TimeRangeSettingsHelper<FcSedentaryConfig>(
        this, { viewBind.run { TimeRangeViews(itemDetailEnabled, itemStartTime, itemEndTime, layoutContent, layoutDetail) } },
        FcSedentaryConfig::isEnabled, FcSedentaryConfig::start, FcSedentaryConfig::end,
        { update { setEnabled(it) } }, { update { setStart(it) } }, { update { setEnd(it) } }
    )

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showConfig is the whole redraw here, since the screen has no rows beyond the helper's.
        helper.onViewCreated(deviceManager, deviceManager.configFeature.sedentaryConfig,
            { deviceManager.configFeature.flowSedentaryConfig(false) }, helper::showConfig)
    }

    private fun update(block: FcSedentaryConfig.Builder.() -> Unit) {
        // Built from the current bytes so that only what the block sets changes; for example,
        // setStart(480) keeps the end time and the switch.
        val builder = FcSedentaryConfig.Builder(helper.config.bytes)
        builder.block()
        helper.config = builder.create()
        deviceManager.configFeature.setSedentaryConfig(helper.config)
        helper.showConfig()
    }

    /**
     * The time dialogs answer this fragment; the helper applies their results by tag.
     */
    override fun onIntSelected(value: Int, tag: String?) = helper.onIntSelected(value, tag)
}
