/*
 * Continuation for SportRepository.correctGpsTrack; it carries a long, the repository, a
 * DatabaseHolder, an Iterator, a SportRecord2 and two object slots, so the call can continue
 * partway through an iteration after a suspension.
 */
package app.sync;

import java.util.Iterator;

import app.data.dao.DatabaseHolder;
import fc.sportdata.SportRecord2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncSuspendContinuation extends ContinuationImpl {
    public long J$0;
    public SportRepository L$0;
    public DatabaseHolder L$1;
    public Iterator L$2;
    public SportRecord2 L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public Object result;
    public final SportRepository this$0;

    public SyncSuspendContinuation(SportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption through the sign bit; correctGpsTrack is re-entered with 0, null and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.correctGpsTrack(0L, null, this);
    }
}
