/*
 * Shared stop signals: the first recorded exception and a finished flag.
 */
package app.audio.mp3;

public final class TaskState {
    public volatile Exception error;
    public volatile boolean finished;
}
