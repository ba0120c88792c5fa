/*
 * Continuation for DraviRelRepositoryImpl.connectSse; besides the step counter it keeps a long,
 * the repository, a String, an Rf.m_2 value and a Flow across suspensions.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErnieContinuation extends ContinuationImpl {
    public long J$0;
    public DraviRelRepositoryImpl L$0;
    public String L$1;
    public Rf.m_2 L$2;
    public kotlinx.coroutines.flow.Flow L$3;
    public int label;
    public Object result;
    public final DraviRelRepositoryImpl this$0;

    public ErnieContinuation(DraviRelRepositoryImpl repo, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repo;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the flagged sign bit lets connectSse tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectSse(null, this);
    }
}
