/*
 * Single-method listener through which a bottom action dialog hands its cancel to the screen that
 * opened it.
 */
package app.device3;

/**
 * Called after the cancel button of a bottom action dialog is clicked, once any dismiss has
 * happened.
 */
public interface ContactsErrorEvent {
    void onCancel();
}
