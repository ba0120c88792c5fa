/*
 * Static wrappers over Android Trace; setCounter takes the value first, widening it to long.
 */
package app.trace;

import android.os.Trace;

public abstract class TraceHelper {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int value, String name) {
        Trace.setCounter(name, value);
    }
}
