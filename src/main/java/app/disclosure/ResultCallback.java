package app.disclosure;

/**
 * Receives the final outcome of a permission request.
 */
public interface ResultCallback {
    void onResult(boolean granted);
}
