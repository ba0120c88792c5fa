package app.album;

/**
 * Callback run when the user confirms a dialog; TextDialogFragment calls it from its OK button.
 */
public interface AlbumConfirmListener {
    void onConfirm();
}
