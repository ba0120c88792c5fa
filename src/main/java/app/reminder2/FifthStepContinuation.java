/*
 * Resumes ReminderRepository.saveConfig: invokeSuspend records the value delivered on resumption
 * and calls saveConfig again with this object, passing null as the first argument.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import health.cycle.WomenHealthConfig;

public final class FifthStepContinuation extends ContinuationImpl {

    public ReminderRepository savedRepository;
    public WomenHealthConfig savedConfig;
    public long savedValue;
    public Object result;
    public int label;
    public final ReminderRepository repository;

    public FifthStepContinuation(ReminderRepository reminderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = reminderRepository;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // OR-ing in the sign bit leaves the step number in the low bits intact, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveConfig(null, this);
    }
}
