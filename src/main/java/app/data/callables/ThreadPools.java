/*
 * Groups an I/O executor, a work scheduler and a callback executor so they can be handed around as
 * one immutable value.
 */
package app.data.callables;

import reactive.WorkScheduler;

import java.util.concurrent.ExecutorService;

public final class ThreadPools
{
	public final ExecutorService ioExecutor;

	public final WorkScheduler scheduler;

	public final ExecutorService callbackExecutor;

	public ThreadPools(ExecutorService ioExecutor, WorkScheduler scheduler, ExecutorService callbackExecutor)
	{
		this.ioExecutor       = ioExecutor;
		this.scheduler        = scheduler;
		this.callbackExecutor = callbackExecutor;
	}
}
