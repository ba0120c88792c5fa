/*
 * Small static bridges to Android, AndroidX and Kotlin coroutine library calls, so callers don't
 * touch those APIs directly. The only shared state is the main-thread handler: it is created once
 * under a class lock and then reused by every caller. The two coroutine helpers pair up.
 * createCoroutine builds a continuation that has not started, intercepted wraps it for its
 * dispatcher, and resuming the wrapped one with Unit starts the block on that dispatcher.
 */
package helper;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Small shared helpers: cursor columns, notification-listener access, the main-thread handler,
 * fragment results and coroutine plumbing.
 */
public abstract class CursorUtil {

    /**
     * Volatile so that a thread which sees a non-null handler also sees it fully constructed; it
     * is written only inside the synchronized block below.
     */
    private static volatile Handler mainHandler;

    /** Index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** True when this app is among the enabled notification listeners. */
    public static boolean isListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static boolean hasNotificationAccess(Context context) {
        // Gives the same answer as isListenerEnabled, so both names reach one check.
        return isListenerEnabled(context);
    }

    /** One asynchronous handler on the main looper, created on first use. */
    public static Handler mainHandler() {
        // The volatile field is read once into a local, so the common path, where the handler
        // already exists, takes no lock.
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (CursorUtil.class) {
                // Re-read under the lock because another thread may have created the handler
                // between the first check and entering here; only one instance must ever be
                // stored.
                handler = mainHandler;
                if (handler == null) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    mainHandler = handler;
                }
            }
        }
        return handler;
    }

    /** Hands result to the listener registered under key on fragment's parent fragment manager. */
    public static void setResult(Bundle result, Fragment fragment, String key) {
        fragment.getParentFragmentManager().setFragmentResult(key, result);
    }

    /** continuation wrapped by its dispatcher, so resuming it runs on the dispatcher's thread. */
    @SuppressWarnings("unchecked")
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** A coroutine of block on receiver, not yet started and not intercepted; it ends in completion. */
    @SuppressWarnings("unchecked")
    public static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
