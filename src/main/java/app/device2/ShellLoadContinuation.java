/*
 * Carries a suspended load call on repository. savedRepository and savedValue keep its locals
 * across the suspension, while result and label hold the resumed value and resume point.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of ShellRepository.load.
public final class ShellLoadContinuation extends ContinuationImpl {
    public ShellRepository savedRepository;
    public Object savedValue;
    public Object result;
    public int label;
    public final ShellRepository repository;

    public ShellLoadContinuation(ShellRepository shellRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = shellRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
