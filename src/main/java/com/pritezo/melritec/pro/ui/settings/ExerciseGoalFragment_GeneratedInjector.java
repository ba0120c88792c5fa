/*
 * Declares the one method through which an ExerciseGoalFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface ExerciseGoalFragment_GeneratedInjector {
  void injectExerciseGoalFragment(ExerciseGoalFragment exerciseGoalFragment);
}
