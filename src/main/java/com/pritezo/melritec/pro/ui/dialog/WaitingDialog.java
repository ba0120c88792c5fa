/*
 * Base dialog fragment whose dismiss() closes the dialog and then waits on resultQueue, so a
 * dismiss call does not return until other code puts an item there.
 */
package com.pritezo.melritec.pro.ui.dialog;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.concurrent.LinkedBlockingQueue;

public class WaitingDialog extends AppCompatDialogFragment {

    public final LinkedBlockingQueue<Object> resultQueue = new LinkedBlockingQueue<>();

    // Dismisses, then blocks the calling thread until an item is put into resultQueue.
    @Override
    public final void dismiss() {
        try {
            super.dismiss();
            // take() blocks with no timeout and consumes one item per dismiss call; an
            // InterruptedException it throws is rethrown unwrapped.
            resultQueue.take();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared or wrapped. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
