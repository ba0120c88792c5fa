/*
 * An event carrying a failure that the collectors show through DbUtil.showError.
 */
package app.flow;

public final class ErrorMessage extends DialPushEvent {
    public final Throwable error;

    public ErrorMessage(final Throwable error) {
        super();
        this.error = error;
    }
}
