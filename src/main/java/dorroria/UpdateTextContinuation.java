/*
 * Continuation frame for FragmentViewBindingDelegate.updateText. On resume it stores the result in
 * value, sets bit 31 of stateFlags and calls updateText again with a null first argument and this
 * frame.
 */
package dorroria;

import app.data.dao.FragmentViewBindingDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateTextContinuation extends ContinuationImpl {
    public FragmentViewBindingDelegate source;
    public String text;
    public Object value;
    public int stateFlags;
    public final FragmentViewBindingDelegate owner;

    public UpdateTextContinuation(FragmentViewBindingDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.updateText(null, this);
    }
}
