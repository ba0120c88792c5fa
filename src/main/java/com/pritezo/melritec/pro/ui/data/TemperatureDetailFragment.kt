/*
 * Shows one day's temperature detail in a list screen. createContent builds the content binding
 * and attaches the row adapter to its list. showRecord fills a binding of that kind from a record:
 * the average goes in the header, and the day's measurements go to the adapter. The header and
 * every row read the unit setting at the moment they are bound, so rows bound later follow
 * whatever setting is current then.
 */
package com.pritezo.melritec.pro.ui.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.fetch.TemperatureDetailFragmentBase
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemTemperatureBinding
import com.pritezo.melritec.pro.databinding.LayoutBaseHealthDetailInfoBinding
import com.pritezo.melritec.pro.model.data.TemperatureItem
import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One day of temperature (the user's or a friend's): the day's average body temperature and its
 * measurements (body and wrist), in the user's temperature unit.
 */
@AndroidEntryPoint
class TemperatureDetailFragment : TemperatureDetailFragmentBase<TemperatureRecord, LayoutBaseHealthDetailInfoBinding>() {

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    override val viewModel: TemperatureDetailViewModel by viewModels()

    /**
     * This is read on every access rather than cached, so each bind uses the unit setting of that
     * moment.
     */
    private val isCentigrade: Boolean
        get() = unitConfigRepository.flowCurrent.value.isTemperatureCentigrade

    /**
     * This picks unit_centigrade when the setting is centigrade and unit_fahrenheit otherwise. It
     * is used for the header unit and for both unit labels of every row.
     */
    private val unitRes: Int
        get() = if (isCentigrade) R.string.unit_centigrade else R.string.unit_fahrenheit

    /**
     * Binds one TemperatureItem per row: the time as hours and minutes, then the body and wrist
     * values through temperatureStr with the current unit flag.
     */
    private val adapter = DetailItemAdapter<TemperatureItem, ItemTemperatureBinding>(ItemTemperatureBinding::inflate) { row, item ->
        row.tvTime.text = FormatterUtil.formatterHmm.format(item.time)
        row.tvBodyValue.text = TextDisplayUtil.temperatureStr(item.body, isCentigrade)
        row.tvWristValue.text = TextDisplayUtil.temperatureStr(item.wrist, isCentigrade)
        row.tvBodyUnit.setText(unitRes)
        row.tvWristUnit.setText(unitRes)
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup): LayoutBaseHealthDetailInfoBinding {
        val content = LayoutBaseHealthDetailInfoBinding.inflate(inflater, parent, false)
        content.recyclerView.adapter = adapter
        return content
    }

    override fun showRecord(content: LayoutBaseHealthDetailInfoBinding, record: TemperatureRecord?) {
        // A null record still shows a value: 0, formatted in the current unit.
        content.tvValue.text = TextDisplayUtil.temperatureStr(record?.avgBody ?: 0f, isCentigrade)
        content.tvUnit.setText(unitRes)
        // A null record leaves the adapter with null items. The whole list is swapped at once, so
        // every row is rebound.
        adapter.items = record?.detail
        adapter.notifyDataSetChanged()
    }
}
