/*
 * UiState variant that carries a Throwable as its error.
 */
package app.alarm;

public final class Failure extends UiState {

    public final Throwable error;

    public Failure(Throwable throwable) {
        super();
        this.error = throwable;
    }


}
