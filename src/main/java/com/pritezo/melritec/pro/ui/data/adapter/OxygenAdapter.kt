/*
 * Binds an oxygen record into the shared row and tints both the percent label and the value by
 * where the average falls against two thresholds, then forwards row clicks to the listener with
 * the current position and record.
 */
package com.pritezo.melritec.pro.ui.data.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.utils.TextDisplayUtil

class OxygenAdapter : BaseHealthAdapter<OxygenRecord>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentSources = sources ?: return
        val oxygenRecord = currentSources[position]
        holder.viewBind.tvTime.text = formatter.format(oxygenRecord.date)

        // Bands: below 90 uses color1, 90 through 93 inclusive uses color2, and above 93 uses
        // color3; for example 89 gives color1, 93 gives color2 and 94 gives color3. Every branch
        // sets a color, so a recycled row never keeps an earlier tint.
        val color = if (oxygenRecord.avgOxygen < avgOxygen1) {
            ContextCompat.getColor(holder.itemView.context, R.color.oxygen_des_color1)
        } else if (oxygenRecord.avgOxygen <= avgOxygen2) {
            ContextCompat.getColor(holder.itemView.context, R.color.oxygen_des_color2)
        } else {
            ContextCompat.getColor(holder.itemView.context, R.color.oxygen_des_color3)
        }
        holder.viewBind.tvUnit.setText(R.string.percent)
        holder.viewBind.tvUnit.setTextColor(color)
        holder.viewBind.tvValue.text = TextDisplayUtil.oxygenStr(oxygenRecord.avgOxygen)
        holder.viewBind.tvValue.setTextColor(color)
        holder.itemView.clickTrigger {
            holder.bindingAdapterPosition.let {
                if (it != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(it, currentSources[it])
                }
            }
        }
    }

    companion object {
        private const val avgOxygen1 = 90
        private const val avgOxygen2 = 93
    }

}
