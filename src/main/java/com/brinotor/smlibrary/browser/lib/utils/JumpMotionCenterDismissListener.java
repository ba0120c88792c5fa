/*
 * Dialog dismiss listener, with no state of its own, that passes the dismissed dialog to
 * SmIntentUtils$jumpMotionCenter$2.clearLockListener.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.content.DialogInterface;

public final class JumpMotionCenterDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SmIntentUtils$jumpMotionCenter$2.clearLockListener(dialogInterface);
    }
}
