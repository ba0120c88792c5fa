/*
 * Empty marker interface with no methods. The goal picker dialog looks for it on its parent
 * fragment.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface ExerciseGoalCallback {
}
