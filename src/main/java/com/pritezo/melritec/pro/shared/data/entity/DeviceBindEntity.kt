package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity

/**
 * 用户绑定设备的记录
 */
@Entity(primaryKeys = ["userId", "address"])
data class DeviceBindEntity(
    val userId: Long,
    val address: String?,
    val name: String?,
    val hardwareInfo: String?,
    /**
     * 是否解绑,1为已解绑
     */
    val isUnBind: Int,
    override val lastModifyTime: Long
) : SyncableData(lastModifyTime)
