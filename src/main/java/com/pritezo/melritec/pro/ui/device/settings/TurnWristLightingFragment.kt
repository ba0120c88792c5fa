/*
 * Shows and edits the watch's turn-wrist lighting config through a shared TimeRangeSettingsHelper.
 * The helper reads enabled, start and end from the current FcTurnWristLightingConfig and hands
 * edits back through the three update lambdas. update rebuilds the config, stores it in the
 * helper, sends it to the device and redraws. onViewCreated seeds the helper with the device
 * manager's current config and that config's change flow.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentTurnWristLightingBinding
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcTurnWristLightingConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The watch's turn-wrist lighting: on/off and the time span in which raising the wrist lights the
 * screen. The settings can be changed only while the watch is connected; each change is sent to it
 * at once.
 */
@AndroidEntryPoint
class TurnWristLightingFragment : Hilt_TurnWristLightingFragment(R.layout.fragment_turn_wrist_lighting), IntSelectedListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentTurnWristLightingBinding by FragmentViewBindingDelegate(FragmentTurnWristLightingBinding::class.java, this)

    /**
     * The views are passed as a lambda because the binding exists only after the view is created,
     * while this field is set up when the fragment is constructed.
     */
    private val helper = TimeRangeSettingsHelper<FcTurnWristLightingConfig>(
        this, { viewBind.run { TimeRangeViews(itemDetailEnabled, itemStartTime, itemEndTime, layoutContent, layoutDetail) } },
        FcTurnWristLightingConfig::isEnabled, FcTurnWristLightingConfig::start, FcTurnWristLightingConfig::end,
        { update { setEnabled(it) } }, { update { setStart(it) } }, { update { setEnd(it) } }
    )

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper.onViewCreated(deviceManager, deviceManager.configFeature.turnWristLightingConfig,
            { deviceManager.configFeature.flowTurnWristLightingConfig(false) }, helper::showConfig)
    }

    private fun update(block: FcTurnWristLightingConfig.Builder.() -> Unit) {
        // Starting from the current config's bytes keeps every field the block does not touch. For
        // example, setting only the start leaves enabled and end as they were.
        val builder = FcTurnWristLightingConfig.Builder(helper.config.bytes)
        builder.block()
        helper.config = builder.create()
        deviceManager.configFeature.setTurnWristLightingConfig(helper.config)
        helper.showConfig()
    }

    override fun onIntSelected(value: Int, tag: String?) = helper.onIntSelected(value, tag)
}
