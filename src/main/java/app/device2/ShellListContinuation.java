/*
 * Carries a suspended loadList call on repository. savedRepository, savedName and savedList keep
 * its locals across the suspension, while result and label hold the resumed value and resume
 * point.
 */
package app.device2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of ShellRepository.loadList.
public final class ShellListContinuation extends ContinuationImpl {
    public ShellRepository savedRepository;
    public String savedName;
    public List savedList;
    public Object result;
    public int label;
    public final ShellRepository repository;

    public ShellListContinuation(ShellRepository shellRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = shellRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadList reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadList(null, false, this);
    }
}
