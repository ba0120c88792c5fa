package app.work.scheduling;

/**
 * Receives one completion notice per task, keyed by container id.
 */
public interface TaskCallback {
    /**
     * Invoked once a task has completed.
     *
     * @param containerId identifies the task
     * @param success     the result flag reported for the task
     */
    void onCompleted(String containerId, boolean success);
}
