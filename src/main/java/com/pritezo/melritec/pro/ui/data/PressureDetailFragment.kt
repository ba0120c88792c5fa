/*
 * Fills the pressure detail screen for PressureDetailFragmentBase, which calls createContent() to
 * inflate the day's layout and attach the row adapter, and showRecord() with the day's record.
 * showRecord() sets the average and replaces the adapter's rows.
 */
package com.pritezo.melritec.pro.ui.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.fetch.PressureDetailFragmentBase
import com.pritezo.melritec.pro.databinding.ItemBaseHealthBinding
import com.pritezo.melritec.pro.databinding.LayoutBaseHealthDetailInfoBinding
import com.pritezo.melritec.pro.model.data.PressureItem
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * One day of pressure (stress; the user's or a friend's): the day's average and its measurements.
 * Pressure values have no unit (as in the pressure list).
 */
@AndroidEntryPoint
class PressureDetailFragment : PressureDetailFragmentBase<PressureRecord, LayoutBaseHealthDetailInfoBinding>() {

    override val viewModel: PressureDetailViewModel by viewModels()

    /**
     * Each row shows a measurement's time as hour and minute and its pressure value; the adapter
     * belongs to the fragment, so a new content view reuses it.
     */
    private val adapter = DetailItemAdapter<PressureItem, ItemBaseHealthBinding>(ItemBaseHealthBinding::inflate) { row, item ->
        row.tvTime.text = FormatterUtil.formatterHmm.format(item.time)
        row.tvValue.text = TextDisplayUtil.pressureStr(item.pressure)
        // Set to null on every bind, so the shared item layout shows no unit.
        row.tvUnit.text = null
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup): LayoutBaseHealthDetailInfoBinding {
        val content = LayoutBaseHealthDetailInfoBinding.inflate(inflater, parent, false)
        content.recyclerView.adapter = adapter
        return content
    }

    override fun showRecord(content: LayoutBaseHealthDetailInfoBinding, record: PressureRecord?) {
        // A null record shows the value for 0 and hands null rows to the adapter.
        content.tvValue.text = TextDisplayUtil.pressureStr(record?.avgPressure ?: 0)
        content.tvUnit.text = null
        adapter.items = record?.detail
        // The whole list is redrawn, since the new rows may differ in any way from the old ones.
        adapter.notifyDataSetChanged()
    }
}
