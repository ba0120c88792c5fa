/*
 * Heart rate screen built on HealthListHelper. onCreate has the helper refresh the range through
 * checkHeartRateUpdate. onViewCreated labels the shared layout and gives the helper the adapter
 * setters, the detail navigation and the heart rate flows. The measure button calls toggleTesting
 * with this screen's test type, and the testing callbacks are forwarded to the helper, except for
 * live results, which go to showValue. onDestroyView lets the helper detach the adapter before the
 * view goes.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import android.view.View
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentBaseHealthBinding
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.HeartRateRealtime
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.ui.data.adapter.HeartRateAdapter
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import fc.sportdata.HealthDataResult as FcHealthDataResult
import javax.inject.Inject

/**
 * Heart rate screen of the home tab: the latest heart rate, a button that measures it on the watch
 * now, and the daily records of the last 30 days; a record opens its day in the detail screen.
 */
@AndroidEntryPoint
class HeartRateFragment : Hilt_HeartRateFragment(R.layout.fragment_base_health) {

    companion object {
        /**
         * Heart rate in the watch's health test type mask (oxygen is 2, blood pressure 4).
         */
        private const val HEALTH_TEST_TYPE = 1
    }

    @Inject
    lateinit var dateMonitor: DateMonitor

    private val viewBind: FragmentBaseHealthBinding by FragmentViewBindingDelegate(FragmentBaseHealthBinding::class.java, this)

    /**
     * The adapter lives as long as the fragment, so it survives view recreation; the helper clears
     * its listener and observer for each old view.
     */
    private val adapter = HeartRateAdapter()

    /**
     * The views are passed as lambdas because the view binding is only valid while a view exists;
     * each call reads the current one.
     */
    private val helper = HealthListHelper<HeartRateRecord, HeartRateRealtime>(
        this, { viewBind.emptyView }, { viewBind.recyclerView },
        { viewBind.layoutContent.btnTest }, { viewBind.layoutContent.tvTestTime }, { viewBind.layoutContent.tvTime }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the cloud copies of the shown days once per screen.
        helper.checkUpdate(dateMonitor, dataRepository::checkHeartRateUpdate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setTitle(R.string.qc_menu_heart_rate)
        viewBind.imgContentBg.setBackgroundResource(R.drawable.health_bg)
        viewBind.layoutContent.tvUnit.setText(R.string.unit_frequency_per_minute)
        // The button only calls toggleTesting with the heart rate type; the measuring state it
        // reflects is set through the startTesting and stopTesting overrides.
        viewBind.layoutContent.btnTest.setOnClickListener { toggleTesting(HEALTH_TEST_TYPE) }
        // The helper keeps the adapter's listener and the list's sources in step with this view;
        // the method references give it the detail navigation, the 30-day records, the latest
        // value and that value's time.
        helper.onViewCreated(
            adapter, { adapter.listener = it }, { adapter.sources = it }, dateMonitor,
            HeartRateFragmentDirections.Companion::toDetail, dataRepository::flowHeartRateRecords,
            dataRepository::flowHeartRateRealtime, HeartRateRealtime::time, ::showRealtime
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter's listener and observer so the kept adapter no longer refers to the
        // destroyed view.
        helper.onDestroyView()
    }

    private fun showRealtime(realtime: HeartRateRealtime?) {
        // With no value yet, 0 is shown and the result text is cleared.
        if (realtime == null) {
            val content = viewBind.layoutContent
            content.tvValue.text = TextDisplayUtil.heartRateStr(0)
            content.tvResult.text = null
        } else {
            showValue(realtime.heartRate)
        }
    }

    private fun showValue(heartRate: Int) {
        val content = viewBind.layoutContent
        content.tvValue.text = TextDisplayUtil.heartRateStr(heartRate)
        // Only a positive rate gets a result text; 0 clears it.
        content.tvResult.text = if (heartRate > 0) TextDisplayUtil.heartRateResult(requireContext(), heartRate) else null
    }

    override fun startTesting() = helper.startTesting()

    override fun stopTesting() = helper.stopTesting()

    override fun updateTestingTime(timeSecond: Int) = helper.updateTestingTime(timeSecond)

    /**
     * Shows the value being measured; 0 means the watch has not measured it yet.
     */
    override fun updateTestingResult(result: FcHealthDataResult) {
        // Values of 0 or less are skipped, so the last shown value stays until a real one arrives.
        if (result.heartRate > 0) {
            showValue(result.heartRate)
        }
    }
}
