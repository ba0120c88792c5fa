/*
 * Shows pressure on the home tab by handing its views, adapter and repository flows to
 * HealthListHelper, which lists the daily records, opens a record's day and feeds the latest
 * realtime value to showRealtime(). The test button calls toggleTesting() with the pressure type.
 * The testing overrides pass the measurement's progress on to the helper and showValue().
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import android.view.View
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentBaseHealthBinding
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.PressureRealtime
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.ui.data.adapter.PressureAdapter
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import fc.sportdata.HealthDataResult as FcHealthDataResult
import javax.inject.Inject

/**
 * Pressure (stress) screen of the home tab: the latest pressure value, a button that measures it on the
 * watch now, and the daily records of the last 30 days; a record opens its day in the detail screen.
 */
@AndroidEntryPoint
class PressureFragment : Hilt_PressureFragment(R.layout.fragment_base_health) {

    companion object {
        /**
         * Pressure in the watch's health test type mask (heart rate is 1, oxygen 2, blood pressure 4).
         */
        private const val HEALTH_TEST_TYPE = 64
    }

    @Inject
    lateinit var dateMonitor: DateMonitor

    private val viewBind: FragmentBaseHealthBinding by FragmentViewBindingDelegate(FragmentBaseHealthBinding::class.java, this)

    private val adapter = PressureAdapter()

    /**
     * The views go in as lambdas, not values, because the binding exists only between
     * onViewCreated and onDestroyView; the helper reads them when it needs them.
     */
    private val helper = HealthListHelper<PressureRecord, PressureRealtime>(
        this, { viewBind.emptyView }, { viewBind.recyclerView },
        { viewBind.layoutContent.btnTest }, { viewBind.layoutContent.tvTestTime }, { viewBind.layoutContent.tvTime }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the cloud copies of the shown days once per screen.
        helper.checkUpdate(dateMonitor, dataRepository::checkPressureUpdate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setTitle(R.string.healtha_pressure)
        viewBind.imgContentBg.setBackgroundResource(R.drawable.health_bg)
        // Pressure has no unit, so the unit view is cleared.
        viewBind.layoutContent.tvUnit.text = null
        viewBind.layoutContent.btnTest.setOnClickListener { toggleTesting(HEALTH_TEST_TYPE) }
        // Called only once the views exist, and paired with helper.onDestroyView(), so the
        // helper's work follows the view's lifetime.
        helper.onViewCreated(
            adapter, { adapter.listener = it }, { adapter.sources = it }, dateMonitor,
            PressureFragmentDirections.Companion::toDetail, dataRepository::flowPressureRecords,
            dataRepository::flowPressureRealtime, PressureRealtime::time, ::showRealtime
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helper.onDestroyView()
    }

    private fun showRealtime(realtime: PressureRealtime?) {
        // No realtime reading yet: the value shows as 0 and the result text is cleared.
        if (realtime == null) {
            val content = viewBind.layoutContent
            content.tvValue.text = TextDisplayUtil.pressureStr(0)
            content.tvResult.text = null
        } else {
            showValue(realtime.pressure)
        }
    }

    private fun showValue(pressure: Int) {
        val content = viewBind.layoutContent
        content.tvValue.text = TextDisplayUtil.pressureStr(pressure)
        // A result is given only for a positive reading; e.g. pressure 0 leaves tvResult empty,
        // while 45 gets its pressureResult text.
        content.tvResult.text = if (pressure > 0) TextDisplayUtil.pressureResult(requireContext(), pressure) else null
    }

    /**
     * These pass the measuring progress on to the helper, which holds the test button and both
     * time views.
     */
    override fun startTesting() = helper.startTesting()

    override fun stopTesting() = helper.stopTesting()

    override fun updateTestingTime(timeSecond: Int) = helper.updateTestingTime(timeSecond)

    /**
     * Shows the value being measured; 0 means the watch has not measured it yet.
     */
    override fun updateTestingResult(result: FcHealthDataResult) {
        // Keeps the last shown value while the reading is still 0.
        if (result.pressure > 0) {
            showValue(result.pressure)
        }
    }
}
