/*
 * Continuation frame for LoversSocketSync.syncLovers. On resume it stores the incoming result in
 * value, sets bit 31 of stateFlags and calls syncLovers again with a null first argument and this
 * frame.
 */
package dorroria;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncLoversContinuation extends ContinuationImpl {
    public LoversSocketSync source;
    public Object result;
    public Object value;
    public int stateFlags;
    public final LoversSocketSync owner;

    public SyncLoversContinuation(LoversSocketSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.syncLovers(null, this);
    }
}
