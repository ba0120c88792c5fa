/*
 * Binds a heart rate record into the shared row, showing its date through the base formatter, a
 * per-minute unit label and the average heart rate as text, and forwards row clicks with the
 * current adapter position and record to the listener.
 */
package com.pritezo.melritec.pro.ui.data.adapter

import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.utils.TextDisplayUtil

class HeartRateAdapter : BaseHealthAdapter<HeartRateRecord>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentSources = sources ?: return
        val heartRateRecord = currentSources[position]
        holder.viewBind.tvTime.text = formatter.format(heartRateRecord.date)
        holder.viewBind.tvUnit.setText(R.string.unit_frequency_per_minute)
        holder.viewBind.tvValue.text = TextDisplayUtil.heartRateStr(heartRateRecord.avgHeartRate)
        holder.itemView.clickTrigger {
            holder.bindingAdapterPosition.let {
                if (it != RecyclerView.NO_POSITION) {
                    // The record is looked up in the list captured when this row was bound.
                    listener?.onItemClick(it, currentSources[it])
                }
            }
        }
    }

}
