/*
 * A TimeRangeSettingsHelper holds the current config and draws the on/off and time-span rows.
 * Every change goes through update, whether it comes from those rows or from the interval wheel.
 * update rebuilds the config from its bytes, stores it back in the helper, sends it to the watch
 * and redraws. Time pickers report to the helper through onIntSelected. The interval wheel reports
 * through onValueSelected with the tag "interval".
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDrinkWaterBinding
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener
import com.pritezo.melritec.pro.ui.dialog.SelectIntDialogFragment
import com.pritezo.melritec.pro.ui.dialog.SelectIntListener
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcDrinkWaterConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The watch's drink water reminder: on/off, the time span and the interval between reminders. The
 * settings can be changed only while the watch is connected; each change is sent to it at once.
 */
@AndroidEntryPoint
class DrinkWaterFragment : Hilt_DrinkWaterFragment(R.layout.fragment_drink_water),
    IntSelectedListener, SelectIntListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentDrinkWaterBinding by FragmentViewBindingDelegate(FragmentDrinkWaterBinding::class.java, this)

    /**
     * The views are passed as a lambda because the binding exists only after the view is created,
     * while this field is built along with the fragment. The three setter lambdas send each change
     * through update.
     */
    private val helper = TimeRangeSettingsHelper<FcDrinkWaterConfig>(
        this, { viewBind.run { TimeRangeViews(itemDetailEnabled, itemStartTime, itemEndTime, layoutContent, layoutDetail) } },
        FcDrinkWaterConfig::isEnabled, FcDrinkWaterConfig::start, FcDrinkWaterConfig::end,
        { update { setEnabled(it) } }, { update { setStart(it) } }, { update { setEnd(it) } }
    )

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.appbar.setCustomBackground(R.drawable.drink_water_reminder_080289)
        viewBind.itemInterval.setOnClickListener {
            // The texts come from this screen: the new dialog has no context yet.
            val title = getString(R.string.setting_bh_interval_title)
            val unit = getString(R.string.unit_minute)
            SelectIntDialogFragment().apply {
                // 1 to 6 steps of 30 minutes: the 30..180 the watch keeps.
                arguments = Bundle().apply {
                    putParcelable("parcelArgs", SelectIntDialogFragment.Arguments(1, 6, 30, helper.config.interval, title, unit))
                }
            }.show(childFragmentManager, "interval")
        }
        // The helper starts from the cached config and gets a way to follow the watch's config.
        // updateUi is its redraw callback, so the interval row is redrawn together with the time
        // span.
        helper.onViewCreated(deviceManager, deviceManager.configFeature.drinkWaterConfig,
            { deviceManager.configFeature.flowDrinkWaterConfig(false) }, ::updateUi)
    }

    private fun updateUi() {
        helper.showConfig()
        // Example: an interval of 90 fills unit_minute_param with 90.
        viewBind.itemInterval.textView.text = getString(R.string.unit_minute_param, helper.config.interval)
    }

    private fun update(block: FcDrinkWaterConfig.Builder.() -> Unit) {
        // Starting the builder from the current bytes keeps every field the block does not set.
        val builder = FcDrinkWaterConfig.Builder(helper.config.bytes)
        builder.block()
        helper.config = builder.create()
        deviceManager.configFeature.setDrinkWaterConfig(helper.config)
        updateUi()
    }

    override fun onIntSelected(value: Int, tag: String?) = helper.onIntSelected(value, tag)

    override fun onValueSelected(value: Int, tag: String?) {
        // Only the tag passed to show() above leads to update. Other tags are ignored.
        if (tag == "interval") {
            update { setInterval(value) }
        }
    }

    override fun formatValue(value: Int, tag: String?): String {
        return String.format(Locale.getDefault(), "%d", value)
    }
}
