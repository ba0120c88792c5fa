package app.config;

/**
 * Pairs a numeric error code with the Throwable that caused it.
 */
public final class ErrorInfo {
    public final int code;
    public final Throwable error;

    public ErrorInfo(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }
}
