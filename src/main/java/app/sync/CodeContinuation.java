/*
 * Keeps the suspended state of AiDietRepository.saveDietRecord: the resume value, the label, and
 * the locals owner, index and code. Resuming records the value, marks state and re-enters
 * saveDietRecord with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CodeContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public AiDietRepository owner;

    public int index;

    public String code;

    public final AiDietRepository host;

    public CodeContinuation(AiDietRepository aiDietRepository, ContinuationImpl completion) {
        super(completion);
        host = aiDietRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.saveDietRecord(0, null, this);
    }
}
