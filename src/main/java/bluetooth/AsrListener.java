/*
 * Holds one process-wide AsrListener built around the application context, so it never keeps an
 * activity alive.
 */
package bluetooth;

import android.content.Context;

/**
 * Process-wide Bluetooth listener that the Realtek connection manager sets up once, from the
 * application context, before it opens any connection (BaseConnectionManager's constructor:
 * {@code if (instance == null) init(context)}).
 */
public final class AsrListener {

    public static volatile AsrListener instance;

    public final Context context;

    private AsrListener(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance from the application context; later calls keep the first one.
     */
    public static synchronized void init(Context context) {
        // The check is repeated under the lock, so callers that each saw a null instance still
        // create only one.
        if (instance == null) {
            instance = new AsrListener(context.getApplicationContext());
        }
    }
}
