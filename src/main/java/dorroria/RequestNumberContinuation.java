/*
 * Continuation frame for FragmentViewBindingDelegate.requestNumber. Unlike the other frames here,
 * its completion can be any Continuation. On resume it stores the result, sets bit 31 of
 * stateFlags and calls requestNumber again with this frame.
 */
package dorroria;

import app.data.dao.FragmentViewBindingDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestNumberContinuation extends ContinuationImpl {
    public FragmentViewBindingDelegate source;
    public Integer number;
    public Object value;
    public int stateFlags;
    public final FragmentViewBindingDelegate owner;

    public RequestNumberContinuation(FragmentViewBindingDelegate owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.requestNumber(this);
    }
}
