/*
 * Holds one process-wide ProfileManager around the application context, which outlives any
 * activity that passes its own context to init.
 */
package bluetooth;

import android.content.Context;

/**
 * Process-wide Bluetooth profile manager that the Realtek connection manager sets up once, from
 * the application context, before it opens any connection (BaseConnectionManager's constructor:
 * {@code if (instance == null) init(context)}).
 */
public final class ProfileManager {

    /**
     * Volatile, so a thread that reads it without the lock sees the fully built instance once init
     * has set it.
     */
    public static volatile ProfileManager instance;

    public final Context context;

    private ProfileManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance from the application context; later calls keep the first one.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ProfileManager(context.getApplicationContext());
        }
    }
}
