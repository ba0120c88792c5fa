/*
 * Continuation for ContactsSyncTask.sync that keeps the last result and the resume label while the
 * sync is suspended.
 */
package contacts;

import app.alarm.ContactsSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactsSyncTask repository;

    public TaskContinuation(ContactsSyncTask contactsSyncTask, ContinuationImpl continuation) {
        super(continuation);
        this.repository = contactsSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks a resume, so sync continues from its saved step
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(this);
    }
}
