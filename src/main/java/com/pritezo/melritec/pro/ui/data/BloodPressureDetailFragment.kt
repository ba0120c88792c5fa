/*
 * Fills the shared detail layout with one blood pressure record. createContent attaches the row
 * adapter to the list, and showRecord writes the day's average pair. It also replaces all of the
 * adapter's rows with the record's measurements.
 */
package com.pritezo.melritec.pro.ui.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.fetch.BloodPressureDetailFragmentBase
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemBaseHealthBinding
import com.pritezo.melritec.pro.databinding.LayoutBaseHealthDetailInfoBinding
import com.pritezo.melritec.pro.model.data.BloodPressureItem
import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * One day of blood pressure (the user's or a friend's): the day's average and its measurements.
 */
@AndroidEntryPoint
class BloodPressureDetailFragment : BloodPressureDetailFragmentBase<BloodPressureRecord, LayoutBaseHealthDetailInfoBinding>() {

    override val viewModel: BloodPressureDetailViewModel by viewModels()

    /**
     * The adapter lives as long as the fragment, so a re-created view is given the same adapter
     * with its current items.
     */
    private val adapter = DetailItemAdapter<BloodPressureItem, ItemBaseHealthBinding>(ItemBaseHealthBinding::inflate) { row, item ->
        row.tvTime.text = FormatterUtil.formatterHmm.format(item.time)
        row.tvValue.text = TextDisplayUtil.bloodPressureStr(item.sbp, item.dbp)
        row.tvUnit.setText(R.string.unit_mmhg)
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup): LayoutBaseHealthDetailInfoBinding {
        val content = LayoutBaseHealthDetailInfoBinding.inflate(inflater, parent, false)
        content.recyclerView.adapter = adapter
        return content
    }

    override fun showRecord(content: LayoutBaseHealthDetailInfoBinding, record: BloodPressureRecord?) {
        // A null record shows the pair for 0 and 0 and an empty list. notifyDataSetChanged redraws
        // every row, since the whole list is swapped.
        content.tvValue.text = TextDisplayUtil.bloodPressureStr(record?.avgSbp ?: 0, record?.avgDbp ?: 0)
        content.tvUnit.setText(R.string.unit_mmhg)
        adapter.items = record?.detail
        adapter.notifyDataSetChanged()
    }
}
