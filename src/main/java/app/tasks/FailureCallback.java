/*
 * Callback told of the exception from a task that did not succeed.
 */
package app.tasks;

public interface FailureCallback
{
	void onFailure(Exception e);
}
