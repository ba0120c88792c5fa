/*
 * Abstract base whose three columns are inherited by the per-day record and sync-info tables,
 * which key each row on user_id and date.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.ColumnInfo
import com.pritezo.melritec.pro.model.utils.moshi.DateField
import java.util.Date

abstract class HealthRecordEntity(
    @ColumnInfo(name = FIELD_USER_ID)
    val userId: Long,
    @DateField
    @ColumnInfo(name = FIELD_DATE)
    val date: Date,
    @ColumnInfo(name = FIELD_LAST_MODIFY_TIME)
    val lastModifyTime: Long
) {
    /**
     * Subclasses use these names in their primaryKeys, so renaming one changes both the column and
     * the key.
     */
    companion object {
        const val FIELD_USER_ID = "user_id"
        const val FIELD_DATE = "date"
        const val FIELD_LAST_MODIFY_TIME = "last_modify_time"
    }
}
