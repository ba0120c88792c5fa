package com.pritezo.melritec.pro.ui.data

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentTemperatureBinding
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.data.adapter.TemperatureAdapter
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import converter.DateConverter
import dagger.hilt.android.AndroidEntryPoint
import fc.sportdata.HealthDataResult as FcHealthDataResult
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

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

    private var isTemperatureCentigrade = true

    /**
     * Shows the empty view instead of the list while there are no records.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            val empty = adapter.itemCount <= 0
            viewBind.emptyView.isVisible = empty
            viewBind.recyclerView.isVisible = !empty
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the cloud copies of the shown days once per screen.
        val dateInfo = dateMonitor.flowDateInfo.value
        dataRepository.checkTemperatureUpdate(dateInfo.recordLimitDayStartTime, dateInfo.todayStartTime)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.imgContentBg.setBackgroundResource(R.drawable.health_bg)
        isTemperatureCentigrade = unitConfigRepository.flowCurrent.value.isTemperatureCentigrade
        adapter = TemperatureAdapter(isTemperatureCentigrade)
        viewBind.layoutContent.btnTest.setOnClickListener { toggleTesting(HEALTH_TEST_TYPE) }

        adapter.listener = object : OnItemClickListener<TemperatureRecord> {
            override fun onItemClick(position: Int, item: TemperatureRecord) {
                try {
                    findNavController().navigateDefaultAnim(TemperatureFragmentDirections.toDetail(0L, DateConverter.format(item.date)))
                } catch (e: Exception) {
                    // A second tap while the first navigation runs finds no action on the new destination.
                    e.printStackTrace()
                }
            }
        }
        adapter.registerAdapterDataObserver(adapterObserver)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewBind.recyclerView.adapter = adapter
        adapterObserver.onChanged()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    dataRepository.flowTemperatureRealtime().collect {
                        showRealtime(it)
                    }
                }
                launch {
                    // The 30 days end today, which changes at midnight.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { dataRepository.flowTemperatureRecords(it.recordLimitDayStartTime, it.todayStartTime) }
                        .collect {
                            adapter.sources = it
                            adapter.notifyDataSetChanged()
                        }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop what refers to the old views.
        adapter.listener = null
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    private fun showRealtime(realtime: TemperatureRealtime?) {
        val content = viewBind.layoutContent
        if (realtime == null) {
            val none = TextDisplayUtil.temperatureNoneUnitStr(requireContext(), isTemperatureCentigrade)
            content.tvBodyValue.text = none
            content.tvWristValue.text = none
            content.tvTime.text = null
        } else {
            showValue(realtime.avgBody, realtime.avgWrist)
            content.tvTime.text = FormatterUtil.formatterYYYYMMMddHHmm.format(realtime.time)
        }
    }

    private fun showValue(body: Float, wrist: Float) {
        val content = viewBind.layoutContent
        val context = requireContext()
        content.tvBodyValue.text = TextDisplayUtil.temperatureUnitStr(context, body, isTemperatureCentigrade)
        content.tvWristValue.text = TextDisplayUtil.temperatureUnitStr(context, wrist, isTemperatureCentigrade)
    }

    override fun startTesting() {
        viewBind.layoutContent.btnTest.isSelected = true
    }

    override fun stopTesting() {
        viewBind.layoutContent.btnTest.isSelected = false
        viewBind.layoutContent.tvTestTime.text = null
    }

    override fun updateTestingTime(timeSecond: Int) {
        viewBind.layoutContent.tvTestTime.text = timeSecond.toString()
    }

    /**
     * Shows the value being measured; 0 means the watch has not measured it yet.
     */
    override fun updateTestingResult(result: FcHealthDataResult) {
        if (result.temperatureBody > 0f || result.temperatureWrist > 0f) {
            showValue(result.temperatureBody, result.temperatureWrist)
        }
    }
}
