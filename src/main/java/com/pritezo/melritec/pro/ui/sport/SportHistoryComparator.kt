/*
 * Tells the list differ whether two history rows are the same entry and whether their content
 * changed. Records match by sportId and separators by key, and a record never matches a separator.
 * Content is compared with the models' data-class equals.
 */
package com.pritezo.melritec.pro.ui.sport

import androidx.recyclerview.widget.DiffUtil

class SportHistoryComparator : DiffUtil.ItemCallback<SportHistoryModel>() {
    override fun areItemsTheSame(oldItem: SportHistoryModel, newItem: SportHistoryModel): Boolean {
        return (oldItem is SportHistoryModel.RecordModel && newItem is SportHistoryModel.RecordModel && oldItem.record.sportId == newItem.record.sportId)
                ||
                (oldItem is SportHistoryModel.SeparatorModel && newItem is SportHistoryModel.SeparatorModel && oldItem.key == newItem.key)
    }

    override fun areContentsTheSame(oldItem: SportHistoryModel, newItem: SportHistoryModel): Boolean = oldItem == newItem
}
