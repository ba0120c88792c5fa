/*
 * Callback given the result of a task that succeeded.
 */
package app.tasks;

public interface SuccessCallback
{
	void onSuccess(Object result);
}
