/*
 * Keeps the resume point and resumed value of a suspended query call, and re-enters query on
 * repository when invokeSuspend runs.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of ShellRepository.query.
public final class ShellQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShellRepository repository;

    public ShellQueryContinuation(ShellRepository shellRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = shellRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, not a new query.
        this.label |= Integer.MIN_VALUE;
        return this.repository.query(null, this);
    }
}
