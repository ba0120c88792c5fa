/*
 * Single-method callback with no arguments or result, fired through onRefresh.
 */
package app.swipe;

public interface RefreshCallback {
    void onRefresh();
}
