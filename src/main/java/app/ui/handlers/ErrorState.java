/*
 * UI state carrying the Throwable that caused an error, fixed at construction.
 */
package app.ui.handlers;

public final class ErrorState extends UiStateBase {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
