package bluetooth;

import android.content.Context;

import profile.BluetoothProfileBase;

/**
 * Process-wide holder of the Bluetooth profile state; callers create it through getInstance and
 * then read the public instance field.
 */
public final class BluetoothProfileManager extends BluetoothProfileBase {

    /**
     * Creates the singleton from the application context if it does not exist yet.
     *
     * @param ctx any context
     */
    public static synchronized void getInstance(Context ctx) {
        // Only the first call creates the instance; later calls keep it, so a different context
        // passed later has no effect.
        if (instance == null) {
            synchronized (BluetoothProfileManager.class) {
                if (instance == null) {
                    // The application context is stored rather than the caller's, so the singleton
                    // does not keep an activity alive.
                    instance = new BluetoothProfileManager(ctx.getApplicationContext());
                }
            }
        }
    }

    public BluetoothProfileManager(Context context) {
        super(context);
    }

    /**
     * The one necessary reference to the current instance
     */
    public static BluetoothProfileManager instance;
}
