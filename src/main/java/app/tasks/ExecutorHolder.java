/*
 * Holds one TaskExecutor, created at class load and shared through a static field.
 */
package app.tasks;

import app.util3.TaskExecutor;

public abstract class ExecutorHolder
{
	public static final TaskExecutor executor = new TaskExecutor(1);
}
