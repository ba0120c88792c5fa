/*
 * Rows of the sport history list: either a separator holding a group key, or one wrapped sport
 * record.
 */
package com.pritezo.melritec.pro.ui.sport

import com.pritezo.melritec.pro.model.data.SportRecord

sealed class SportHistoryModel {
    data class SeparatorModel(val key: String) : SportHistoryModel()
    data class RecordModel(val record: SportRecord) : SportHistoryModel()
}
