/*
 * Shows the user's sport records as a paged list with header rows, fed by SportHistoryViewModel.
 * The PagingData from the view model goes to HistoryAdapter, which picks a separator or a record
 * layout for each position. The adapter's load state drives the pull-to-refresh spinner. Both
 * flows are collected only while the view is started. Each record row shows its distance in km or
 * miles, its duration, calories and date, and opens SportDetailActivity when tapped.
 */
package com.pritezo.melritec.pro.ui.sport

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSportHistoryBinding
import com.pritezo.melritec.pro.databinding.ItemSportHistoryRecordBinding
import com.pritezo.melritec.pro.databinding.ItemSportHistorySeparatorBinding
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The list of the user's sport records by month; a record opens its detail. Pull to refresh loads
 * the list again.
 */
@AndroidEntryPoint
class SportHistoryFragment : Hilt_SportHistoryFragment(R.layout.fragment_sport_history) {

    companion object {
        private const val KM_TO_MI = 0.6213712f
        /**
         * View types returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val TYPE_SEPARATOR = 0
        private const val TYPE_RECORD = 1
    }

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    private val viewBind: FragmentSportHistoryBinding by FragmentViewBindingDelegate(FragmentSportHistoryBinding::class.java, this)

    private val viewModel: SportHistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header shows a friend's name and avatar elsewhere; here the records are the user's own.
        viewBind.layoutUser.visibility = View.GONE
        // The unit is fixed when the adapter is built, so a unit change shows only after the view
        // is recreated.
        val adapter = HistoryAdapter(unitConfigRepository.flowCurrent.value.isLengthMetric)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        // Reloads from the pager; the spinner is switched off by the load-state collector, not
        // here.
        viewBind.refreshLayout.setOnRefreshListener { adapter.refresh() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends until it is cancelled, so each needs its own child
                // coroutine; both end when the view drops below STARTED.
                launch {
                    viewModel.flowHistory.collect { adapter.submitData(it) }
                }
                launch {
                    // Follows only the refresh load, so the spinner also shows during the first
                    // load and hides when it ends, whether it succeeded or failed.
                    adapter.loadStateFlow.collect { states ->
                        viewBind.refreshLayout.isRefreshing = states.refresh is LoadState.Loading
                    }
                }
            }
        }
    }

    private class HistoryAdapter(private val isMetric: Boolean) :
        PagingDataAdapter<SportHistoryModel, RecyclerView.ViewHolder>(SportHistoryComparator()) {

        /**
         * peek reads the item without triggering a page load; a placeholder (null) counts as a
         * record.
         */
        override fun getItemViewType(position: Int): Int {
            return if (peek(position) is SportHistoryModel.SeparatorModel) TYPE_SEPARATOR else TYPE_RECORD
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_SEPARATOR) {
                SeparatorHolder(ItemSportHistorySeparatorBinding.inflate(inflater, parent, false))
            } else {
                RecordHolder(ItemSportHistoryRecordBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Placeholder positions have no item yet and stay unbound.
            val item = getItem(position) ?: return
            // Checking both the holder and the item keeps a holder from being filled with an item
            // of the other kind.
            if (holder is SeparatorHolder && item is SportHistoryModel.SeparatorModel) {
                holder.viewBind.tvDate.text = item.key
                // No gap above the first month.
                holder.viewBind.viewGap.visibility = if (position == 0) View.GONE else View.VISIBLE
            } else if (holder is RecordHolder && item is SportHistoryModel.RecordModel) {
                bindRecord(holder, item.record)
            }
        }

        private fun bindRecord(holder: RecordHolder, record: SportRecord) {
            val context = holder.itemView.context
            val binding = holder.viewBind
            // Sport type icons are named by the type in two hex digits, e.g. ic_sport_type_0x05.
            val hex = record.sportType.toString(16)
            // sportType 5 gives "5", padded to ic_sport_type_0x05; 26 gives "1a", so
            // ic_sport_type_0x1a.
            val iconName = "ic_sport_type_0x" + (if (hex.length == 1) "0$hex" else hex)
            // getIdentifier answers 0 when no drawable has that name.
            val icon = context.resources.getIdentifier(iconName, "drawable", context.packageName)
            binding.imgSportType.setImageResource(icon)
            // 5000 m shows as 5.00 km, or as 3.11 mi.
            val distance = record.distance / 1000f * (if (isMetric) 1f else KM_TO_MI)
            binding.tvTitle.text = String.format(Locale.getDefault(), "%.2f %s", distance,
                context.getString(if (isMetric) R.string.unit_km else R.string.unit_mi))
            val seconds = record.duration
            // 3725 seconds and 250.0 kcal show as "01:02:05  250.0 kcal"; the hours are padded
            // here, unlike the totals on SportFragment.
            binding.tvDetail.text = String.format(Locale.US, "%02d:%02d:%02d  %.1f kcal",
                seconds / 3600, seconds / 60 % 60, seconds % 60, record.calorie)
            // Uses the device's short date format for the record's time.
            binding.tvDate.text = DateFormat.getDateFormat(context).format(record.time)
            holder.itemView.setOnClickListener {
                // The detail screen is given the record's id as a string.
                SportDetailActivity.start(context, record.sportId.toString(), true)
            }
        }
    }

    private class SeparatorHolder(val viewBind: ItemSportHistorySeparatorBinding) : RecyclerView.ViewHolder(viewBind.root)

    private class RecordHolder(val viewBind: ItemSportHistoryRecordBinding) : RecyclerView.ViewHolder(viewBind.root)
}
