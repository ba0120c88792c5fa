/*
 * Standalone adapter for temperature records that uses its own row layout with separate body and
 * wrist readings, so it repeats the base class's list, listener and formatter rather than
 * extending it. The unit choice is fixed at construction and drives both the value formatting and
 * the unit labels. Each row shows the record date, both averages and matching unit strings, and
 * clicks report the current position and record to the listener.
 */
package com.pritezo.melritec.pro.ui.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemTemperatureBinding
import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import java.text.SimpleDateFormat

class TemperatureAdapter(
    private val isTemperatureCentigrade: Boolean,
) : RecyclerView.Adapter<TemperatureAdapter.ItemViewHolder>() {

    class ItemViewHolder(val viewBind: ItemTemperatureBinding) : RecyclerView.ViewHolder(viewBind.root)

    var sources: List<TemperatureRecord>? = null
    var listener: OnItemClickListener<TemperatureRecord>? = null

    private val formatter: SimpleDateFormat = FormatterUtil.formatterMMddSlash

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemTemperatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentSources = sources ?: return
        val temperatureRecord = currentSources[position]
        holder.viewBind.tvTime.text = formatter.format(temperatureRecord.date)
        // The same flag is passed to both readings and also picks the labels below, keeping the
        // values and the units in one scale.
        holder.viewBind.tvBodyValue.text = TextDisplayUtil.temperatureStr(
            temperatureRecord.avgBody, isTemperatureCentigrade
        )
        holder.viewBind.tvWristValue.text = TextDisplayUtil.temperatureStr(
            temperatureRecord.avgWrist, isTemperatureCentigrade
        )
        if (isTemperatureCentigrade) {
            holder.viewBind.tvBodyUnit.setText(R.string.unit_centigrade)
            holder.viewBind.tvWristUnit.setText(R.string.unit_centigrade)
        } else {
            holder.viewBind.tvBodyUnit.setText(R.string.unit_fahrenheit)
            holder.viewBind.tvWristUnit.setText(R.string.unit_fahrenheit)
        }
        // Clicks resolve the position when tapped, skip NO_POSITION, and read the record from the
        // list captured at bind time.
        holder.itemView.clickTrigger {
            holder.bindingAdapterPosition.let {
                if (it != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(it, currentSources[it])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return sources?.size ?: 0
    }

}
