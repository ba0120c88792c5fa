/*
 * IOException carrying one int error type, which getMessage reports as "errorType=<value>" instead
 * of any stored message.
 */
package app.error;

import java.io.IOException;

public final class ErrorTypeException extends IOException {

    public final int errorType;

    public ErrorTypeException(int errorType) {
        this.errorType = errorType;
    }

    @Override
    public String getMessage() {
        return "errorType=" + errorType;
    }
}
