package com.pritezo.melritec.pro.ui.data;

/**
 * Implemented by the fragment's component to inject an ExerciseFragment.
 */
public interface ExerciseFragment_GeneratedInjector {
  void injectExerciseFragment(ExerciseFragment exerciseFragment);
}
