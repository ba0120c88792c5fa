/*
 * Drives the blood pressure screen through HealthListHelper. The helper works the list, empty
 * view, test button and time views. The fragment supplies the repository flows, the detail
 * navigation and how a value is shown. The base class's testing callbacks are forwarded to the
 * helper, except the live result, which is shown here. Realtime values and test results both end
 * in showValue, so the reading and its rating look the same either way.
 */
package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import android.view.View
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentBaseHealthBinding
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.BloodPressureRealtime
import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.ui.data.adapter.BloodPressureAdapter
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import fc.sportdata.HealthDataResult as FcHealthDataResult
import javax.inject.Inject

/**
 * Blood pressure screen of the home tab: the latest systolic/diastolic pressure, a button that measures it
 * on the watch now, and the daily records of the last 30 days; a record opens its day in the detail screen.
 */
@AndroidEntryPoint
class BloodPressureFragment : Hilt_BloodPressureFragment(R.layout.fragment_base_health) {

    companion object {
        /**
         * Blood pressure in the watch's health test type mask (heart rate is 1, oxygen 2).
         */
        private const val HEALTH_TEST_TYPE = 4
    }

    @Inject
    lateinit var dateMonitor: DateMonitor

    private val viewBind: FragmentBaseHealthBinding by FragmentViewBindingDelegate(FragmentBaseHealthBinding::class.java, this)

    private val adapter = BloodPressureAdapter()

    /**
     * Views are passed as lambdas because the binding exists only while the view does, so each one
     * is looked up when the helper asks for it.
     */
    private val helper = HealthListHelper<BloodPressureRecord, BloodPressureRealtime>(
        this, { viewBind.emptyView }, { viewBind.recyclerView },
        { viewBind.layoutContent.btnTest }, { viewBind.layoutContent.tvTestTime }, { viewBind.layoutContent.tvTime }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the cloud copies of the shown days once per screen.
        helper.checkUpdate(dateMonitor, dataRepository::checkBloodPressureUpdate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setTitle(R.string.qc_section_blood_pressure)
        viewBind.imgContentBg.setBackgroundResource(R.drawable.health_bg)
        viewBind.layoutContent.tvUnit.setText(R.string.unit_blood_pressure)
        viewBind.layoutContent.btnTest.setOnClickListener {
            // An air-pump sensor (device feature 21) measures at its own pace: no countdown.
            toggleTesting(HEALTH_TEST_TYPE, !deviceManager.configFeature.deviceInfo.isSupportFeature(FcDeviceInfo.Feature.BLOOD_PRESSURE_AIR_PUMP))
        }
        // The helper gets setters for the adapter's listener and sources, the detail navigation,
        // the record and realtime flows, and the time of a realtime value.
        helper.onViewCreated(
            adapter, { adapter.listener = it }, { adapter.sources = it }, dateMonitor,
            BloodPressureFragmentDirections.Companion::toDetail, dataRepository::flowBloodPressureRecords,
            dataRepository::flowBloodPressureRealtime, BloodPressureRealtime::time, ::showRealtime
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helper.onDestroyView()
    }

    private fun showRealtime(realtime: BloodPressureRealtime?) {
        // With no realtime value yet, the 0/0 pair is shown with no rating.
        if (realtime == null) {
            val content = viewBind.layoutContent
            content.tvValue.text = TextDisplayUtil.bloodPressureStr(0, 0)
            content.tvResult.text = null
        } else {
            showValue(realtime.avgSbp, realtime.avgDbp)
        }
    }

    private fun showValue(sbp: Int, dbp: Int) {
        val content = viewBind.layoutContent
        content.tvValue.text = TextDisplayUtil.bloodPressureStr(sbp, dbp)
        // A rating needs both pressures above zero; for 120 and 0 the pair is shown without one.
        content.tvResult.text = if (sbp > 0 && dbp > 0) TextDisplayUtil.bloodPressureResult(requireContext(), sbp, dbp) else null
    }

    override fun startTesting() = helper.startTesting()

    override fun stopTesting() = helper.stopTesting()

    override fun updateTestingTime(timeSecond: Int) = helper.updateTestingTime(timeSecond)

    /**
     * Shows the value being measured; 0 means the watch has not measured it yet.
     */
    override fun updateTestingResult(result: FcHealthDataResult) {
        if (result.systolicPressure > 0 && result.diastolicPressure > 0) {
            showValue(result.systolicPressure, result.diastolicPressure)
        }
    }
}
