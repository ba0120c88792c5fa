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
import com.pritezo.melritec.pro.databinding.FragmentBaseHealthBinding
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.OxygenRealtime
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.data.adapter.OxygenAdapter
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
 * Blood oxygen screen of the home tab: the latest oxygen saturation, a button that measures it on the watch
 * now, and the daily records of the last 30 days; a record opens its day in the detail screen.
 */
@AndroidEntryPoint
class OxygenFragment : Hilt_OxygenFragment(R.layout.fragment_base_health) {

    companion object {
        /**
         * Oxygen in the watch's health test type mask (heart rate is 1, blood pressure 4).
         */
        private const val HEALTH_TEST_TYPE = 2
    }

    @Inject
    lateinit var dateMonitor: DateMonitor

    private val viewBind: FragmentBaseHealthBinding by FragmentViewBindingDelegate(FragmentBaseHealthBinding::class.java, this)

    private val adapter = OxygenAdapter()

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
        dataRepository.checkOxygenUpdate(dateInfo.recordLimitDayStartTime, dateInfo.todayStartTime)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setTitle(R.string.qc_menu_oxygen)
        viewBind.imgContentBg.setBackgroundResource(R.drawable.health_bg)
        viewBind.layoutContent.tvUnit.text = "%"
        viewBind.layoutContent.btnTest.setOnClickListener { toggleTesting(HEALTH_TEST_TYPE) }

        adapter.listener = object : OnItemClickListener<OxygenRecord> {
            override fun onItemClick(position: Int, item: OxygenRecord) {
                try {
                    findNavController().navigateDefaultAnim(OxygenFragmentDirections.toDetail(0L, DateConverter.format(item.date)))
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
                    dataRepository.flowOxygenRealtime().collect {
                        showRealtime(it)
                    }
                }
                launch {
                    // The 30 days end today, which changes at midnight.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { dataRepository.flowOxygenRecords(it.recordLimitDayStartTime, it.todayStartTime) }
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
        // The adapter outlives the view: drop what refers to the old views.
        adapter.listener = null
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    private fun showRealtime(realtime: OxygenRealtime?) {
        val content = viewBind.layoutContent
        if (realtime == null) {
            content.tvValue.text = TextDisplayUtil.oxygenStr(0)
            content.tvResult.text = null
            content.tvTime.text = null
        } else {
            showValue(realtime.oxygen)
            content.tvTime.text = FormatterUtil.formatterYYYYMMMddHHmm.format(realtime.time)
        }
    }

    private fun showValue(oxygen: Int) {
        val content = viewBind.layoutContent
        content.tvValue.text = TextDisplayUtil.oxygenStr(oxygen)
        content.tvResult.text = if (oxygen > 0) TextDisplayUtil.oxygenResult(requireContext(), oxygen) else null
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
        if (result.oxygen > 0) {
            showValue(result.oxygen)
        }
    }
}
