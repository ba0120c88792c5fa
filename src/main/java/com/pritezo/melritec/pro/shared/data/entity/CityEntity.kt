/*
 * Room table row for a locality keyed by cid, with optional coordinates and an error count.
 */
package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Deprecated("")
@Entity
data class CityEntity(
    @PrimaryKey
    val cid: String,
    val locality: String,
    val lat: Double? = null,
    val lng: Double? = null,
    /**
     * 追踪失败次数
     */
    val errorCount: Int
)
