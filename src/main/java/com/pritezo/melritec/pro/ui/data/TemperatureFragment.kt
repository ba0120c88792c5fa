/*
 * Drives the home tab's temperature page through HealthListHelper. The helper gets lambdas that
 * look up the empty view, the list, the test button and the time labels, so it can reach views
 * that exist only while the view does. onCreate asks for updates once per fragment. onViewCreated
 * reads the unit, builds the adapter and hands the helper the adapter, the navigation, the record
 * and realtime flows, and showRealtime; onDestroyView releases the helper. The testing callbacks
 * go to the helper for timing and to showValue for readings, so live readings and the stored
 * latest value share the same two text views.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import android.view.View
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentTemperatureBinding
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.ui.data.adapter.TemperatureAdapter
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import fc.sportdata.HealthDataResult as FcHealthDataResult
import javax.inject.Inject

/**
 * Temperature screen of the home tab: the latest body and wrist temperature, a button that measures them
 * on the watch now, and the daily records of the last 30 days; a record opens its day in the detail screen.
 * Values are shown in the unit the user chose when the screen was opened.
 */
@AndroidEntryPoint
class TemperatureFragment : Hilt_TemperatureFragment(R.layout.fragment_temperature) {

    companion object {
        /**
         * Temperature in the watch's health test type mask (heart rate is 1, oxygen 2, blood pressure 4, pressure 64).
         */
        private const val HEALTH_TEST_TYPE = 32
    }

    @Inject
    lateinit var dateMonitor: DateMonitor

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    private val viewBind: FragmentTemperatureBinding by FragmentViewBindingDelegate(FragmentTemperatureBinding::class.java, this)

    /**
     * Made with the view, in the temperature unit of that moment.
     */
    private lateinit var adapter: TemperatureAdapter

    /**
     * This is set in onViewCreated from the unit setting. Both the adapter and the header texts
     * use it, so they agree for the life of the view.
     */
    private var isTemperatureCentigrade = true

    /**
     * The view lookups are lambdas because viewBind is usable only between onViewCreated and
     * onDestroyView, while the helper is created with the fragment.
     */
    private val helper = HealthListHelper<TemperatureRecord, TemperatureRealtime>(
        this, { viewBind.emptyView }, { viewBind.recyclerView },
        { viewBind.layoutContent.btnTest }, { viewBind.layoutContent.tvTestTime }, { viewBind.layoutContent.tvTime }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the cloud copies of the shown days once per screen.
        helper.checkUpdate(dateMonitor, dataRepository::checkTemperatureUpdate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.imgContentBg.setBackgroundResource(R.drawable.health_bg)
        // The unit is read once per view, so a change of unit shows only after the view is created
        // again.
        isTemperatureCentigrade = unitConfigRepository.flowCurrent.value.isTemperatureCentigrade
        adapter = TemperatureAdapter(isTemperatureCentigrade)
        // Passes the temperature bit of the health test type mask to toggleTesting.
        viewBind.layoutContent.btnTest.setOnClickListener { toggleTesting(HEALTH_TEST_TYPE) }
        // Passes, in order: the adapter, setters for its click listener and its data, the date
        // monitor, navigation to the detail, the repository's record and realtime flows, how to
        // read a realtime's time, and showRealtime for displaying it.
        helper.onViewCreated(
            adapter, { adapter.listener = it }, { adapter.sources = it }, dateMonitor,
            TemperatureFragmentDirections.Companion::toDetail, dataRepository::flowTemperatureRecords,
            dataRepository::flowTemperatureRealtime, TemperatureRealtime::time, ::showRealtime
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super on every view destruction, so the helper lets go of this view before a
        // new one is made.
        helper.onDestroyView()
    }

    private fun showRealtime(realtime: TemperatureRealtime?) {
        // With no realtime value, both fields show the unit's empty text instead of a number.
        if (realtime == null) {
            val content = viewBind.layoutContent
            val none = TextDisplayUtil.temperatureNoneUnitStr(requireContext(), isTemperatureCentigrade)
            content.tvBodyValue.text = none
            content.tvWristValue.text = none
        } else {
            showValue(realtime.avgBody, realtime.avgWrist)
        }
    }

    private fun showValue(body: Float, wrist: Float) {
        val content = viewBind.layoutContent
        val context = requireContext()
        content.tvBodyValue.text = TextDisplayUtil.temperatureUnitStr(context, body, isTemperatureCentigrade)
        content.tvWristValue.text = TextDisplayUtil.temperatureUnitStr(context, wrist, isTemperatureCentigrade)
    }

    override fun startTesting() = helper.startTesting()

    override fun stopTesting() = helper.stopTesting()

    override fun updateTestingTime(timeSecond: Int) = helper.updateTestingTime(timeSecond)

    /**
     * Shows the value being measured; 0 means the watch has not measured it yet.
     */
    override fun updateTestingResult(result: FcHealthDataResult) {
        // One nonzero value is enough. For example, body 36.5 with wrist 0 shows 36.5 and a
        // formatted 0 for the wrist; when both are 0, the previous texts stay.
        if (result.temperatureBody > 0f || result.temperatureWrist > 0f) {
            showValue(result.temperatureBody, result.temperatureWrist)
        }
    }
}
