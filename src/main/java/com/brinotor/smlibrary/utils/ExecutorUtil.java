/*
 * One static helper over one main-looper Handler.
 */
package com.brinotor.smlibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when already there, else posted.
 */
public class ExecutorUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ExecutorUtil() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Posted work runs later, after what the main thread is doing now, so the caller does
            // not wait for it.
            MAIN_HANDLER.post(runnable);
        }
    }
}
