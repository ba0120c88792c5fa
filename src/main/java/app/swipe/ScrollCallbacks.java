/*
 * Pair of hooks notified when a drag gesture begins and ends.
 */
package app.swipe;

public interface ScrollCallbacks {
    void onDragEnd();

    void onDragStart();
}
