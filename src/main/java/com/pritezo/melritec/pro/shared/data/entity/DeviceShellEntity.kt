/*
 * Holds a URL and a time for each project number, keyed by projectNum.
 */
package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.PrimaryKey

data class DeviceShellEntity(
    /**
     * 项目编号
     */
    @PrimaryKey
    val projectNum: String,
    val time: Long,
    /**
     * URL
     */
    val url: String?
)
