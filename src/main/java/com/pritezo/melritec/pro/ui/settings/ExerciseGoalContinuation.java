/*
 * Continuation for the fragment's suspending loadExerciseGoal. It stores the resume value and a
 * state label between suspensions. On resume it re-enters loadExerciseGoal with itself, so that
 * function can continue from the saved label.
 */
package com.pritezo.melritec.pro.ui.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExerciseGoalContinuation extends ContinuationImpl {
    public final ExerciseGoalFragment fragment;
    public ExerciseGoalFragment owner;
    public Object result;
    public int labelState;

    public ExerciseGoalContinuation(ExerciseGoalFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspend state machine
        labelState |= Integer.MIN_VALUE;
        ExerciseGoalFragment fragment = this.fragment;
        // Whatever loadExerciseGoal returns, either its result or COROUTINE_SUSPENDED, goes
        // straight back to the resuming caller.
        return fragment.loadExerciseGoal(this);
    }
}
