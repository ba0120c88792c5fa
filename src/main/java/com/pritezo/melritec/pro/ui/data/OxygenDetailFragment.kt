/*
 * Fills the oxygen detail screen for OxygenDetailFragmentBase, which calls createContent() to
 * inflate the day's layout and attach the row adapter, and showRecord() with the day's record.
 * showRecord() sets the average and replaces the adapter's rows.
 */
package com.pritezo.melritec.pro.ui.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.fetch.OxygenDetailFragmentBase
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemBaseHealthBinding
import com.pritezo.melritec.pro.databinding.LayoutBaseHealthDetailInfoBinding
import com.pritezo.melritec.pro.model.data.OxygenItem
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * One day of blood oxygen (the user's or a friend's): the day's average and its measurements.
 */
@AndroidEntryPoint
class OxygenDetailFragment : OxygenDetailFragmentBase<OxygenRecord, LayoutBaseHealthDetailInfoBinding>() {

    override val viewModel: OxygenDetailViewModel by viewModels()

    /**
     * Each row shows a measurement's time as hour and minute and its oxygen value in percent; the
     * adapter belongs to the fragment, so a new content view reuses it.
     */
    private val adapter = DetailItemAdapter<OxygenItem, ItemBaseHealthBinding>(ItemBaseHealthBinding::inflate) { row, item ->
        row.tvTime.text = FormatterUtil.formatterHmm.format(item.time)
        row.tvValue.text = TextDisplayUtil.oxygenStr(item.oxygen)
        row.tvUnit.setText(R.string.percent)
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup): LayoutBaseHealthDetailInfoBinding {
        val content = LayoutBaseHealthDetailInfoBinding.inflate(inflater, parent, false)
        content.recyclerView.adapter = adapter
        return content
    }

    override fun showRecord(content: LayoutBaseHealthDetailInfoBinding, record: OxygenRecord?) {
        // A null record shows the value for 0 and hands null rows to the adapter.
        content.tvValue.text = TextDisplayUtil.oxygenStr(record?.avgOxygen ?: 0)
        content.tvUnit.setText(R.string.percent)
        adapter.items = record?.detail
        // The whole list is redrawn, since the new rows may differ in any way from the old ones.
        adapter.notifyDataSetChanged()
    }
}
