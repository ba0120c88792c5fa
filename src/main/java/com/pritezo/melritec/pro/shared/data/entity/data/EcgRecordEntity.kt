/*
 * Room entity for ECG measurements that uses a single-column key, unlike the user-and-date keys of
 * the health record tables. Each row holds the owner, the timestamp, sampling parameters, an
 * optional device address, the raw detail values, the reports and an upload flag. Every field
 * except userId, ecgId and time has a default, so a row can be built from those three alone.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritezo.melritec.pro.model.data.EcgReport
import java.util.Date
import java.util.UUID

/**
 * One row per ECG measurement, keyed by ecgId (the table EcgMigrate creates).
 */
@Entity(tableName = "EcgRecord")
class EcgRecordEntity(
    @ColumnInfo(name = FIELD_USER_ID)
    val userId: Long,
    @PrimaryKey @ColumnInfo(name = FIELD_ECG_ID)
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
    /**
     * These strings are the SQL column names and are written in camelCase, unlike the snake_case
     * names in HealthRecordEntity; renaming one changes the schema Room expects for this table.
     */
    companion object {
        const val FIELD_USER_ID = "userId"
        const val FIELD_ECG_ID = "ecgId"
        const val FIELD_TIME = "time"
        const val FIELD_TYPE = "type"
        const val FIELD_SAMPLEBASE = "sampleBase"
        const val FIELD_SCALEVALUE = "scaleValue"
        const val FIELD_LAST_MODIFY_TIME = "lastModifyTime"
        const val FIELD_DEVICE_ADDRESS = "deviceAddress"
        const val FIELD_UPLOAD_FLAG = "uploadFlag"
        /**
         * For list columns like detail and reports, the list converters in this package store JSON
         * text and write null for an empty list.
         */
        const val FIELD_DETAIL = "detail"
        const val FIELD_REPORTS = "reports"
    }
}
