/*
 * Each constructor fixes kind from its listener type, and dispatch routes by it. Kind 0 always
 * posts a SharedState task tagged 12, kind 1 posts one tagged 13 only when the source failed, and
 * kind 2 posts one tagged 14 only when it succeeded. Each task receives this dispatcher and the
 * source and runs on the stored executor.
 */
package app.tasks;

import app.cache3.HttpRequest;
import app.data.dao.TaskHolder;
import app.util3.TaskExecutor;

import jobs.SharedState;

import java.util.concurrent.Executor;

/**
 * An object to manage and send the result to the listener for certain task.
 */
public final class ListenerDispatcher
{
	public final int kind;

	public final Object lock = new Object();

	public final Executor executor;

	public final Object listener;

	public ListenerDispatcher(TaskExecutor executor, SuccessCallback listener)
	{
		this.kind = 2;
		this.executor = executor;
		this.listener = listener;
	}

	public ListenerDispatcher(TaskExecutor executor, FailureCallback listener)
	{
		kind      = 1;
		this.executor = executor;
		this.listener = listener;
	}

	public ListenerDispatcher(Executor executor, TaskHolder listener)
	{
		kind      = 0;
		this.executor = executor;
		this.listener = listener;
	}

	/** Sends the result to the listener. */
	public void dispatch(HttpRequest source)
	{
		switch (kind)
		{
			case 0:
				dispatchComplete(source);
				return;
			case 1:
				dispatchFailure(source);
				return;
		}

		// Kind 2 comes only from the TaskExecutor constructor, so the cast to TaskExecutor below
		// holds.
		if (source.isSuccessful())
		{
			synchronized (lock)
			{
			}

			((TaskExecutor) executor).execute(new SharedState(this, source, 14, false));
		}
	}

	private void dispatchComplete(HttpRequest source)
	{
		synchronized (lock)
		{
		}

		executor.execute(new SharedState(this, source, 12, false));
	}

	private void dispatchFailure(HttpRequest source)
	{
		if (source.isSuccessful())
		{
			return;
		}

		synchronized (lock)
		{
		}

		((TaskExecutor) executor).execute(new SharedState(this, source, 13, false));
	}
}
