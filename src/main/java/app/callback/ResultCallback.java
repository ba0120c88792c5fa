/*
 * Callback interface that hands a single untyped result object to its listener.
 */
package app.callback;

public interface ResultCallback {
    void onResult(Object result);
}
