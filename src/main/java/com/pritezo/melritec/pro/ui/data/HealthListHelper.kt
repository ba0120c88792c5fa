/*
 * Holds the list and live-value logic that the health screens reuse; each screen passes lambdas
 * for its views, its adapter's setters and its repository flows. The screen calls checkUpdate from
 * onCreate, onViewCreated once for each new view to wire the adapter and start two collectors that
 * run while the view is started, and onDestroyView to detach what that wiring attached. The
 * adapter observer keeps the empty view and the list in step with the item count. The testing
 * methods set the measure button's state and the countdown text.
 */
package com.pritezo.melritec.pro.ui.data

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.IRecordData
import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.FormatterUtil
import converter.DateConverter
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * What the health screens of the home tab (heart rate, oxygen, pressure, blood pressure,
 * temperature) share: the daily records of the last 30 days in a list that gives way to the empty
 * view while there are none, a record opening its day in the detail screen, the latest value with
 * the time it was measured, and the measure button while the watch measures. Each screen gives its
 * views (read at each use, as its view binding is), its records and how a value is shown.
 *
 * @param T the daily record of the screen's list
 * @param V the latest value the watch measured
 */
class HealthListHelper<T : IRecordData, V : Any>(
    private val fragment: AbsHealthFragment,
    private val emptyView: () -> View,
    private val recyclerView: () -> RecyclerView,
    private val btnTest: () -> View,
    private val tvTestTime: () -> TextView,
    private val tvTime: () -> TextView,
) {

    /**
     * Set in onViewCreated so that the observer and onDestroyView reach the same adapter; using it
     * before the first onViewCreated throws.
     */
    private lateinit var adapter: RecyclerView.Adapter<*>

    /**
     * Stored so that onDestroyView can clear the click listener through the screen's own setter.
     */
    private lateinit var setListener: (OnItemClickListener<T>?) -> Unit

    /**
     * Shows the empty view instead of the list while there are no records.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // With a count of 0 the empty view shows and the list hides. Only onChanged is
            // overridden, so only a full notifyDataSetChanged, as the records collector sends,
            // updates visibility.
            val empty = adapter.itemCount <= 0
            emptyView().isVisible = empty
            recyclerView().isVisible = !empty
        }
    }

    /**
     * Fetches the cloud copies of the shown days; once per screen, from onCreate.
     */
    fun checkUpdate(dateMonitor: DateMonitor, check: (start: Date, end: Date) -> Unit) {
        // Reads the date info once and hands check the range from the record limit day's start to
        // today's start.
        val dateInfo = dateMonitor.flowDateInfo.value
        check(dateInfo.recordLimitDayStartTime, dateInfo.todayStartTime)
    }

    /**
     * Shows [adapter] in the list of the new view: a record opens its day through [toDetail] (the
     * user's own records: friend id 0), and while the view is started the latest value goes to
     * [showRealtime] with its [time], and the records of the 30 days that end today to the list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun onViewCreated(
        adapter: RecyclerView.Adapter<*>,
        setListener: (OnItemClickListener<T>?) -> Unit,
        setSources: (List<T>?) -> Unit,
        dateMonitor: DateMonitor,
        toDetail: (friendId: Long, defaultDate: String) -> NavDirections,
        flowRecords: (start: Date, end: Date) -> Flow<List<T>?>,
        flowRealtime: () -> Flow<V?>,
        time: (V) -> Date,
        showRealtime: (V?) -> Unit,
    ) {
        // Both values are replaced for every new view, so a later onDestroyView always undoes the
        // latest wiring.
        this.adapter = adapter
        this.setListener = setListener
        // A new listener is created for each view; it refers to the fragment, so onDestroyView
        // sets it to null.
        setListener(object : OnItemClickListener<T> {
            override fun onItemClick(position: Int, item: T) {
                try {
                    // The detail screen gets friend id 0 and the record's date as DateConverter
                    // formats it.
                    fragment.findNavController().navigateDefaultAnim(toDetail(0L, DateConverter.format(item.recordDate)))
                } catch (e: Exception) {
                    // A second tap while the first navigation runs finds no action on the new destination.
                    e.printStackTrace()
                }
            }
        })
        // Must pair with the unregister in onDestroyView: RecyclerView throws if the same observer
        // is registered twice.
        adapter.registerAdapterDataObserver(adapterObserver)
        recyclerView().layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView().adapter = adapter
        // Run once at once so that visibility matches the adapter's current count before any flow
        // emits, for example an adapter that kept its items from the previous view.
        adapterObserver.onChanged()

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null value is still passed to showRealtime, and it clears the time text.
                    flowRealtime().collect {
                        showRealtime(it)
                        tvTime().text = if (it == null) null else FormatterUtil.formatterYYYYMMMddHHmm.format(time(it))
                    }
                }
                launch {
                    // The 30 days end today, which changes at midnight.
                    dateMonitor.flowDateInfo
                        .flatMapLatest { flowRecords(it.recordLimitDayStartTime, it.todayStartTime) }
                        .collect {
                            setSources(it)
                            // The full refresh redraws the rows and also runs adapterObserver,
                            // which updates the empty view.
                            adapter.notifyDataSetChanged()
                        }
                }
            }
        }
    }

    /**
     * The adapter may outlive the view: drops what refers to the old views.
     */
    fun onDestroyView() {
        // Drops the listener that refers to this fragment before the adapter is used with a new
        // view.
        setListener(null)
        // Detaches the observer so that a later onViewCreated can register it again.
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    fun startTesting() {
        // The selected state marks the button as measuring; stopTesting clears it.
        btnTest().isSelected = true
    }

    fun stopTesting() {
        btnTest().isSelected = false
        // Clearing the countdown leaves the text empty until the next measurement.
        tvTestTime().text = null
    }

    fun updateTestingTime(timeSecond: Int) {
        // The seconds are shown as a plain number, for example 15 as "15".
        tvTestTime().text = timeSecond.toString()
    }
}
