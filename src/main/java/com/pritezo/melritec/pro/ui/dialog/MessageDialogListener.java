/*
 * Gives the parent one callback per confirmed message dialog, with the dialog's tag to tell
 * several dialogs apart.
 */
package com.pritezo.melritec.pro.ui.dialog;

/**
 * Implemented by the parent fragment of a MessageDialogFragment to hear that OK was pressed; the
 * tag tells which of its message dialogs it was.
 */
public interface MessageDialogListener {
    void onMessageConfirmed(String tag);
}
