/*
 * Same steps as applyExerciseGoalCopy: convert the goal target with toGoalValue, then pass it to
 * setHeight.
 */
package com.pritezo.melritec.pro.ui.settings

private suspend fun ExerciseGoalFragment.applyExerciseGoal() {
    val goal = ExerciseGoalFragment.toGoalValue(exerciseGoal.target)
    authManager.setHeight(goal)
}
