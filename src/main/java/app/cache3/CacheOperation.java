/*
 * Four cache modes: read only, write only, or read and request combined in either order.
 */
package app.cache3;

public enum CacheOperation {
    READ,
    WRITE,
    READ_THEN_REQUEST,
    REQUEST_THEN_READ;

    private CacheOperation() {
    }
}
