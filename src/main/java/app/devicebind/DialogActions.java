/*
 * Callbacks that a parent fragment implements to receive the cancel and retry clicks that
 * ClickHandler forwards.
 */
package app.devicebind;

public interface DialogActions {
    void onDialogCancel();

    void retry();
}
