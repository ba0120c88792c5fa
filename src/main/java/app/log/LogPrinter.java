/*
 * Sink interface that Logger sends each message to, with an int priority, a tag and the text.
 */
package app.log;

public interface LogPrinter {
    void print(int priority, String tag, String msg);
}
