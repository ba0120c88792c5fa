/*
 * Room table row that maps a string key to a cid, with a time value.
 */
package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Deprecated("")
@Entity
data class CityKeyEntity(
    @PrimaryKey
    val key: String,
    val cid: String,
    val time: Long
)
