/*
 * Continuation frame for FragmentViewBindingDelegate.writeIndex. On resume it stores the result in
 * value, sets bit 31 of stateFlags and calls writeIndex again with index 0 and this frame.
 */
package dorroria;

import app.data.dao.FragmentViewBindingDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteIndexContinuation extends ContinuationImpl {
    public FragmentViewBindingDelegate source;
    public int label;
    public Object value;
    public int stateFlags;
    public final FragmentViewBindingDelegate owner;

    public WriteIndexContinuation(FragmentViewBindingDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.writeIndex(0, this);
    }
}
