/*
 * BaseSink built with 0 that carries one message string.
 */
package app.s3;

import checksum.BaseSink;

public final class ErrorInfo extends BaseSink {
    public String message;

    public ErrorInfo() {
        super(0);
    }
}
