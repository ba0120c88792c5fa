/*
 * Binds a blood pressure record into the shared row: its date goes through the base formatter, the
 * unit label is mmHg, and the average systolic and diastolic values are combined by
 * TextDisplayUtil into one text; row clicks are forwarded to the listener.
 */
package com.pritezo.melritec.pro.ui.data.adapter

import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.utils.TextDisplayUtil

class BloodPressureAdapter : BaseHealthAdapter<BloodPressureRecord>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentSources = sources ?: return
        val bloodPressureRecord = currentSources[position]
        holder.viewBind.tvTime.text = formatter.format(bloodPressureRecord.date)
        holder.viewBind.tvUnit.setText(R.string.unit_mmhg)
        holder.viewBind.tvValue.text =
            TextDisplayUtil.bloodPressureStr(bloodPressureRecord.avgSbp, bloodPressureRecord.avgDbp)
        holder.itemView.clickTrigger {
            // The position is read when the row is tapped, not when it was bound, and NO_POSITION
            // is skipped, so a row that is pending removal gives no callback.
            holder.bindingAdapterPosition.let {
                if (it != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(it, currentSources[it])
                }
            }
        }
    }

}
