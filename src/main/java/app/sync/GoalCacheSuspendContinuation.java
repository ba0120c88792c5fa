/*
 * Continuation for SportRepository.syncSportGoals that keeps two longs, the repository and a
 * SportGoalCache between suspensions.
 */
package app.sync;

import com.pritezo.melritec.pro.shared.data.entity.data.SportGoalCache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoalCacheSuspendContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public SportRepository L$0;
    public SportGoalCache L$1;
    public int label;
    public Object result;
    public final SportRepository this$0;

    public GoalCacheSuspendContinuation(SportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption by Kotlin coroutine convention; re-entry passes zeros
        // and null for the arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSportGoals(0L, null, 0L, this);
    }
}
