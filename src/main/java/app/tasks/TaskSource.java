/*
 * Completes its own HttpRequest once. setResult calls checkNotComplete and then, under the
 * request's lock, marks the request complete with a result. setException rejects a null exception
 * and silently ignores a second completion. Both flush the listener queue only after releasing the
 * lock, so listeners run without holding it.
 */
package app.tasks;

import app.cache3.HttpRequest;

import com.bumptech.glide.manager.CompletionListenerQueue;

import check.Checks;

/** A handle for completing its linked {@link HttpRequest}. */
public final class TaskSource
{
	public final HttpRequest source = new HttpRequest();

	public void setResult(Object result)
	{
		HttpRequest task = source;

		synchronized (task.lock)
		{
			task.checkNotComplete();
			task.complete = true;
			task.result = result;
		}

		((CompletionListenerQueue) task.listeners).flush(task);
	}

	public void setException(Exception e)
	{
		HttpRequest task = source;

		Checks.checkNotNull(e, "Exception must not be null");

		synchronized (task.lock)
		{
			if (task.complete)
			{
				return;
			}

			task.complete = true;
			task.exception = e;
		}

		((CompletionListenerQueue) task.listeners).flush(task);
	}
}
