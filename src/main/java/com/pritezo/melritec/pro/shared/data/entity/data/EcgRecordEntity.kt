package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritezo.melritec.pro.model.data.EcgReport
import java.util.Date
import java.util.UUID

/**
 * The primary key is only userId, so each user keeps a single ECG row and inserting another
 * replaces or conflicts with it.
 */
@Entity(tableName = "health_ecg_records")
class EcgRecordEntity(
    @PrimaryKey @ColumnInfo(name = FIELD_USER_ID)
    val userId: Long,
    @ColumnInfo(name = FIELD_ECG_ID)
    val ecgId: UUID,
    @ColumnInfo(name = FIELD_TIME)
    val time: Date,
    @ColumnInfo(name = FIELD_TYPE)
    val type: Int = 0,
    @ColumnInfo(name = FIELD_SAMPLEBASE)
    val sampleBase: Int = 0,
    @ColumnInfo(name = FIELD_SCALEVALUE)
    val scaleValue: Int = 0,
    @ColumnInfo(name = FIELD_LAST_MODIFY_TIME)
    val lastModifyTime: Long = 0L,
    @ColumnInfo(name = FIELD_DEVICE_ADDRESS)
    val deviceAddress: String? = null,
    @ColumnInfo(name = FIELD_DETAIL)
    val detail: List<Int>? = null,
    @ColumnInfo(name = FIELD_REPORTS)
    val reports: List<EcgReport>? = null,
    @ColumnInfo(name = FIELD_UPLOAD_FLAG)
    val uploadFlag: Int = 0
) {
    companion object {
        const val FIELD_USER_ID = "user_id"
        const val FIELD_ECG_ID = "ecg_id"
        const val FIELD_TIME = "time"
        const val FIELD_TYPE = "type"
        const val FIELD_SAMPLEBASE = "sample_base"
        const val FIELD_SCALEVALUE = "scale_value"
        const val FIELD_LAST_MODIFY_TIME = "last_modify_time"
        const val FIELD_DEVICE_ADDRESS = "device_address"
        /**
         * Reuses the item entities' column name so upload queries share one column name.
         */
        const val FIELD_UPLOAD_FLAG = HealthItemEntity.FIELD_UPLOAD_FLAG
        const val FIELD_DETAIL = "detail"
        const val FIELD_REPORTS = "reports"
    }
}
