/*
 * Receives log lines as a numeric level, a tag and a message text.
 */
package app.data.callables;

public interface LogSink
{
	void log(int level, String tag, String message);
}
