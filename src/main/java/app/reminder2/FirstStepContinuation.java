/*
 * Resumes ReminderRepository.fetchConfig by storing the delivered result, flagging label and
 * calling fetchConfig(0, this) again with this object as its continuation.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

    public ReminderRepository savedRepository;
    public int savedValue;
    public Object result;
    public int label;
    public final ReminderRepository repository;

    public FirstStepContinuation(ReminderRepository reminderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = reminderRepository;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // Only the sign bit is added, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchConfig(0, this);
    }
}
