/*
 * Continuation frame for FragmentViewBindingDelegate.requestPair. On resume it stores the result
 * in value, sets bit 31 of stateFlags and calls requestPair again with both int arguments 0 and
 * this frame.
 */
package dorroria;

import app.data.dao.FragmentViewBindingDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPairContinuation extends ContinuationImpl {
    public FragmentViewBindingDelegate source;
    public int label;
    public int result;
    public Object value;
    public int stateFlags;
    public final FragmentViewBindingDelegate owner;

    public RequestPairContinuation(FragmentViewBindingDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.requestPair(0, 0, this);
    }
}
