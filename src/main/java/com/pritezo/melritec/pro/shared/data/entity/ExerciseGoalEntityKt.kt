/*
 * Maps a stored goal row to ExerciseGoal by copying step, distance and calorie; a null row gives
 * the default instance.
 */
package com.pritezo.melritec.pro.shared.data.entity

import com.pritezo.melritec.pro.model.config.ExerciseGoal

fun ExerciseGoalEntity?.toModel(): ExerciseGoal {
    return if (this == null) {
        ExerciseGoal.defaultInstance()
    } else {
        ExerciseGoal(
            step = step,
            distance = distance,
            calorie = calorie
        )
    }
}
