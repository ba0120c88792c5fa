/*
 * Non-instantiable, as the private constructor shows; each call passes straight to logcat with no
 * buffering or level check of its own.
 */
package app.logging;

import android.util.Log;

/**
 * Static logcat logger of the H5 map bridge (app/galsatro: MapManager, JsBridge, JsMessageTask,
 * GpsListener): log(tag, msg) writes at debug level, info(msg) at info level under its own tag.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
