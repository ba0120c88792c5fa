/*
 * Runs the ECG page around two sources. One is the records list for the current date range, whose
 * newest entry is loaded through EcgViewModel and drawn above the list. The other is
 * EcgTestHelper, whose callbacks drive a live measurement. shownId tracks which record the static
 * trace belongs to, so a reload happens only when the newest record changes. Every path that would
 * draw a stored record checks ecgTestHelper.testing first, so a live trace is never replaced. A
 * measurement goes through requestStart, the tip dialog, startMeasure, onEcgStart, onEcgData for
 * each batch, and finally onEcgStop.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device2.DeviceManager
import app.ecg.report.EcgTipDialog
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentEcgBinding
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.widget.EcgView
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The ECG page: a live measurement on the watch (its trace drawn while the samples arrive, the
 * record kept when it ends), the trace of the newest record otherwise, and the records of the
 * recent days, each opening its detail.
 */
@AndroidEntryPoint
class EcgFragment : Hilt_EcgFragment(R.layout.fragment_ecg), EcgTestHelper.Listener {

    @Inject
    lateinit var dateMonitor: DateMonitor

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentEcgBinding by FragmentViewBindingDelegate(FragmentEcgBinding::class.java, this)

    private val viewModel: EcgViewModel by viewModels()

    /**
     * It is created in onCreate and so lives with the fragment across view recreation. For that
     * reason its view callbacks check for a view first.
     */
    lateinit var ecgTestHelper: EcgTestHelper

    private val timeFormat = FormatterUtil.formatterYYYYMMMddHHmm

    private val adapter = RecordAdapter()

    /** The record whose trace is shown (or being loaded) when no measurement runs. */
    private var shownId: UUID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ecgTestHelper = EcgTestHelper(deviceManager, this)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        viewBind.btnStart.setOnClickListener { requestStart() }
        viewBind.btnStop.setOnClickListener { ecgTestHelper.stop() }
        // Reset with each new view, so the newest record is loaded and drawn into the fresh
        // EcgView.
        shownId = null
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // flatMapLatest drops the previous range's query whenever the date info emits
                    // again, so only the current range feeds the list.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { dataRepository.flowEcgRecords(it.recordLimitDayStartTime) }
                        .collect { showList(it) }
                }
                launch {
                    viewModel.asyncDetail.collect { async ->
                        // The live trace is not replaced by a stored record.
                        if (async is Success && !ecgTestHelper.testing) {
                            showRecord(async())
                        } else if (async is Fail) {
                            // A failed load shows a toast and leaves the drawn trace as it was.
                            toast.showFailed(async.error)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Ends a running measurement; what it gathered is still kept.
        ecgTestHelper.stop()
        super.onDestroyView()
    }

    private fun showList(list: List<SimpleEcgRecord>?) {
        adapter.items = list
        adapter.notifyDataSetChanged()
        // itemCount is 0 for a null list, so a null list and an empty one both show the empty
        // view.
        val empty = adapter.itemCount <= 0
        viewBind.emptyView.isVisible = empty
        viewBind.recyclerView.isVisible = !empty
        // The newest record (the list is newest first) is drawn above the list.
        val newest = list?.firstOrNull() ?: return
        // A newest id equal to shownId means its trace is already drawn or loading, so repeated
        // list emissions cause no reload.
        if (newest.ecgId != shownId && !ecgTestHelper.testing) {
            shownId = newest.ecgId
            viewModel.loadRecord(newest.ecgId)
        }
    }

    private fun showRecord(record: EcgRecord) {
        viewBind.ecgView.clearData()
        viewBind.ecgView.mode = EcgView.MODE_STATIC
        viewBind.ecgView.setSampleRate(record.sampleBase)
        viewBind.ecgView.setDataType(record.type)
        // The samples go into the view cleared above; a record without samples passes null.
        viewBind.ecgView.addData(record.detail?.toIntArray())
        viewBind.tvTime.text = timeFormat.format(record.time)
        showScale(record.type)
    }

    /** Paper speed and gain mean something only for samples in microvolts (type 1). */
    private fun showScale(type: Int) {
        if (type == 1) {
            viewBind.tvSpeed.isVisible = true
            viewBind.tvAmplitude.isVisible = true
            viewBind.tvSpeed.text = getString(R.string.ecg_speed_x, viewBind.ecgView.speed)
            viewBind.tvAmplitude.text = getString(R.string.ecg_sensitivity_x, viewBind.ecgView.amplitude)
        } else {
            viewBind.tvSpeed.isVisible = false
            viewBind.tvAmplitude.isVisible = false
        }
    }

    /**
     * A measurement needs the watch connected and not syncing; the tip on how to touch the watch
     * comes first and its OK starts the measurement.
     */
    private fun requestStart() {
        // A second tap while measuring is ignored.
        if (ecgTestHelper.testing) return
        if (!deviceManager.isConnected()) {
            toast.showInfo(R.string.device_state_disconnected)
            return
        }
        if (deviceManager.dataFeature.isSyncing()) {
            toast.showInfo(R.string.sync_data_ongoing)
            return
        }
        // The dialog lives in the child fragment manager, and its confirmation leads to
        // startMeasure.
        EcgTipDialog().show(childFragmentManager, null)
    }

    /** Called when the tip dialog is confirmed. */
    fun startMeasure() {
        // If the dialog confirms after the view is gone, nothing starts.
        if (view == null) return
        viewBind.btnStart.isVisible = false
        viewBind.btnStop.isVisible = true
        // Until onEcgStart arrives, the stop button reads Cancel and the progress bar shows the
        // wait for the watch.
        viewBind.btnStop.text = getString(android.R.string.cancel)
        viewBind.progressBar.isVisible = true
        ecgTestHelper.start()
    }

    override fun onEcgStart(record: EcgRecord) {
        if (view == null) return
        viewBind.progressBar.isVisible = false
        // From here on, the stop label carries the sample tip with 60 filled into its format.
        viewBind.btnStop.text = getString(R.string.ecg_stop_with_sample_tip_format, 60)
        viewBind.tvTime.text = timeFormat.format(record.time)
        viewBind.ecgView.clearData()
        viewBind.ecgView.setDataType(record.type)
        viewBind.ecgView.setSampleRate(record.sampleBase)
        // Type and rate are set on the cleared view before the mode switch, and so before any
        // onEcgData batch.
        viewBind.ecgView.mode = EcgView.MODE_DYNAMIC
        showScale(record.type)
    }

    override fun onEcgData(values: IntArray) {
        if (view == null) return
        // Batches are appended in the order they arrive.
        viewBind.ecgView.addData(values)
    }

    override fun onEcgStop(record: EcgRecord?) {
        // The measurement is kept even when the page is already gone.
        if (record != null) {
            dataRepository.saveEcg(record)
        }
        if (view == null) return
        // The live trace stays on screen as a static one.
        viewBind.ecgView.mode = EcgView.MODE_STATIC
        viewBind.btnStart.isVisible = true
        viewBind.btnStop.isVisible = false
        viewBind.progressBar.isVisible = false
        if (record != null) {
            // The new record comes first in the list; its trace stays drawn.
            shownId = record.ecgId
        } else {
            // Nothing was measured: the newest record is drawn again.
            viewBind.ecgView.clearData()
            val newest = adapter.items?.firstOrNull()
            // shownId follows the newest listed record, or is null for an empty list, so the list
            // flow loads a newer record when one appears.
            shownId = newest?.ecgId
            if (newest != null) viewModel.loadRecord(newest.ecgId)
        }
    }

    override fun onEcgError(error: Throwable) {
        if (view == null) return
        toast.showFailed(error)
    }

    /**
     * An inner class, so rows can use the fragment's timeFormat and navigation.
     */
    private inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.Holder>() {
        var items: List<SimpleEcgRecord>? = null

        inner class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items?.get(position) ?: return
            holder.textView.text = timeFormat.format(item.time)
            holder.textView.setOnClickListener {
                // The id travels as a string in EcgDetailFragmentArgs, and the detail parses it
                // back with UUID.fromString.
                findNavController().navigateDefaultAnim(EcgFragmentDirections.toDetail(item.ecgId.toString()))
            }
        }

        override fun getItemCount(): Int = items?.size ?: 0
    }
}
