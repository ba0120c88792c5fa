package app.album;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener that blocks the back key so a non-cancelable dialog stays open.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    // Consumes the back key so the dialog cannot be dismissed with it
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        return i == 4;
    }
}
