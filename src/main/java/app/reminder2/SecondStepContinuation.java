/*
 * Resumes ReminderRepository.pushRemoteConfig: the delivered value goes to result, label gets its
 * sign bit, and pushRemoteConfig is re-entered with a null first argument and this object.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ReminderRepository repository;

    public SecondStepContinuation(ReminderRepository reminderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = reminderRepository;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The low bits of label are unchanged, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.pushRemoteConfig(null, this);
    }
}
