/*
 * Shows one day of heart rate. createContent inflates the detail layout and attaches a row adapter
 * to its list. showRecord is called with the day's record, or null, writes the average, and hands
 * the day's measurements to the adapter. Each measurement row shows its time, its value and the
 * per-minute unit.
 */
package com.pritezo.melritec.pro.ui.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.fetch.HeartRateDetailFragmentBase
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemBaseHealthBinding
import com.pritezo.melritec.pro.databinding.LayoutBaseHealthDetailInfoBinding
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * One day of heart rate (the user's or a friend's): the day's average and its measurements.
 */
@AndroidEntryPoint
class HeartRateDetailFragment : HeartRateDetailFragmentBase<HeartRateRecord, LayoutBaseHealthDetailInfoBinding>() {

    override val viewModel: HeartRateDetailViewModel by viewModels()

    /**
     * The adapter is created with the fragment and reused for every content view that
     * createContent inflates.
     */
    private val adapter = DetailItemAdapter<HeartRateItem, ItemBaseHealthBinding>(ItemBaseHealthBinding::inflate) { row, item ->
        row.tvTime.text = FormatterUtil.formatterHmm.format(item.time)
        row.tvValue.text = TextDisplayUtil.heartRateStr(item.heartRate)
        row.tvUnit.setText(R.string.unit_frequency_per_minute)
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup): LayoutBaseHealthDetailInfoBinding {
        val content = LayoutBaseHealthDetailInfoBinding.inflate(inflater, parent, false)
        content.recyclerView.adapter = adapter
        return content
    }

    override fun showRecord(content: LayoutBaseHealthDetailInfoBinding, record: HeartRateRecord?) {
        // A null record or average shows as 0.
        content.tvValue.text = TextDisplayUtil.heartRateStr(record?.avgHeartRate ?: 0)
        content.tvUnit.setText(R.string.unit_frequency_per_minute)
        // A null record or detail leaves the list with no rows. The notify is needed because
        // setting items does not refresh the list.
        adapter.items = record?.detail
        adapter.notifyDataSetChanged()
    }
}
