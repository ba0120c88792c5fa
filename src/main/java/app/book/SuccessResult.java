/*
 * A BookEvent that carries a success flag and an accompanying message string.
 */
package app.book;

public final class SuccessResult extends BookEvent {
    public final boolean success;
    public final String message;

    public SuccessResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
