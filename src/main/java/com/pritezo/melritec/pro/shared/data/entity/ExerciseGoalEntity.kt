package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 运动目标
 */
@Entity
data class ExerciseGoalEntity(
    @PrimaryKey
    val userId: Long,
    val step: Int,
    val distance: Float,
    val calorie: Int,
    override val lastModifyTime: Long
) : SyncableData(lastModifyTime)
