/*
 * Continuation for SportRepository.saveSportRecords; its slots hold a boolean, a long, the
 * repository, a String and an Iterator whose position survives each suspension.
 */
package app.sync;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedSuspendContinuation extends ContinuationImpl {
    public boolean Z$0;
    public long J$0;
    public SportRepository L$0;
    public String L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final SportRepository this$0;

    public PagedSuspendContinuation(SportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call to saveSportRecords as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSportRecords(0L, null, false, null, this);
    }
}
