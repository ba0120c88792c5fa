/*
 * Stateless dismiss listener that hands every dismissed dialog to SmBrowserAc.handleDialogDismiss.
 */
package com.brinotor.smlibrary.browser.lib.ac;

import android.content.DialogInterface;

public final class BrowserDismissListener implements DialogInterface.OnDismissListener {
    public BrowserDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SmBrowserAc.handleDialogDismiss(dialog);
    }
}
