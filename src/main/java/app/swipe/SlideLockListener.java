/*
 * Marker interface for slide-lock listeners; the drag callback casts its instance to
 * ActionDispatcher before use.
 */
package app.swipe;

public interface SlideLockListener {
}
