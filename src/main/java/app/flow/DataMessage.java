/*
 * An event carrying a result payload that the collectors pass to the fragment's handleResult.
 */
package app.flow;

public final class DataMessage extends DialPushEvent {
    public final Object data;

    public DataMessage(final Object data) {
        this.data = data;
    }
}
