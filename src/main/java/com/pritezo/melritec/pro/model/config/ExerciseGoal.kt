/*
 * Exercise goal data whose defaults (8000 steps, distance 5, calorie 240) fill any omitted
 * constructor argument, as defaultInstance does.
 */
package com.pritezo.melritec.pro.model.config

data class ExerciseGoal(
    val step: Int = 8000,
    val distance: Float = 5f,
    val calorie: Int = 240
) {
    companion object {
        fun defaultInstance(): ExerciseGoal {
            return ExerciseGoal()
        }
    }
}
