/*
 * Binds a pressure record into the shared row with its date and average pressure text, and
 * forwards row clicks to the listener; unlike the other subclasses it sets no unit text, so the
 * unit view keeps what the inflated layout holds.
 */
package com.pritezo.melritec.pro.ui.data.adapter

import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.utils.TextDisplayUtil

class PressureAdapter : BaseHealthAdapter<PressureRecord>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentSources = sources ?: return
        val pressureRecord = currentSources[position]
        holder.viewBind.tvTime.text = formatter.format(pressureRecord.date)
        holder.viewBind.tvValue.text = TextDisplayUtil.pressureStr(pressureRecord.avgPressure)
        holder.itemView.clickTrigger {
            holder.bindingAdapterPosition.let {
                if (it != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(it, currentSources[it])
                }
            }
        }
    }

}
