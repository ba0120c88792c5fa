/*
 * Continuation for SportRepository.saveSportGoal, keeping a long, the repository and a SportGoal
 * across suspensions.
 */
package app.sync;

import com.pritezo.melritec.pro.model.data.SportGoal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportGoalSuspendContinuation extends ContinuationImpl {
    public long J$0;
    public SportRepository L$0;
    public SportGoal L$1;
    public int label;
    public Object result;
    public final SportRepository this$0;

    public SportGoalSuspendContinuation(SportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits unchanged, so a label of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSportGoal(null, this);
    }
}
