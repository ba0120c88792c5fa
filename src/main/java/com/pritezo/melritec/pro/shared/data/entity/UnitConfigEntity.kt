package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity

//体重单位、长度单位
@Entity(primaryKeys = ["userId"])
data class UnitConfigEntity(
        val userId: Long,
        val length: Int,
        val weight: Int,
        val temperature: Int,
        override val lastModifyTime: Long
) : SyncableData(lastModifyTime)
