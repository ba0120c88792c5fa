package app.work.scheduling;

import app.work.model.TaskSpec;

/**
 * isAvailable decides which batch Schedulers hands an implementation: the limited batch or every
 * eligible spec.
 */
public interface Scheduler {
    /**
     * Schedules the given specs on this Scheduler.
     *
     * @param workSpecs the specs to schedule
     */
    void schedule(TaskSpec... workSpecs);

    /**
     * Cancels work with the given id.
     *
     * @param workSpecId the id of the work to cancel
     */
    void cancel(String workSpecId);

    /**
     * @return whether this scheduler is available
     */
    boolean isAvailable();
}
