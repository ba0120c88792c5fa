/*
 * Binds and unbinds service connections, refusing to bind when the target app is flagged as
 * stopped. bindService first checks the explicit component's application flags, then binds through
 * an executor on API 29 and later when an executor is supplied, otherwise through the flag-based
 * Context.bindService.
 */
package app.connection;

import device.DeviceState;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import app.util.ServiceBindCompat;
import service.ErrorResult;

public final class ServiceBinder {

    /**
     * Volatile so that a write to this slot from one thread is seen by others; lock is a shared
     * monitor object.
     */
    public static volatile ServiceBinder instance;
    public static final Object lock = new Object();

    /**
     * Swallows the exceptions raised when the connection was never bound or was already unbound,
     * so callers can unbind without tracking that state.
     */
    public final void unbindService(Context context, ErrorResult connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // ignored: the connection could not be unbound
        }
    }

    public final boolean bindService(Context context, String name, Intent intent, ErrorResult connection, Executor executor) {
        ComponentName component = intent.getComponent();
        // Intents with no explicit component skip the stopped-package check and go straight to
        // binding.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                stopped = (DeviceState.wrap(context).context.getPackageManager()
                        .getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found counts as not stopped, so the bind is still
                // attempted.
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        // Returns whatever the platform bind reports; below API 29, or with a null executor, the
        // classic call with its fixed flag value is used.
        return Build.VERSION.SDK_INT >= 29 && executor != null
                ? ServiceBindCompat.bindServiceWithExecutor(context, intent, executor, connection)
                : context.bindService(intent, connection, 4225);
    }
}
