/*
 * Mutable holder for a timeout in milliseconds and a retry count.
 */
package dfu;

public final class DfuError {
    public int timeoutMillis;
    public int retryCount;
}
