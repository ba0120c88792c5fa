/*
 * Gives each thread its own value of the kind chosen at construction: a boxed zero, date
 * formatters, a looper-bound listener, a Random, a map, path objects, a float buffer, or a SHA-256
 * digest. ThreadLocal calls initialValue on a thread's first get, and later gets on that thread
 * reuse the same object.
 */
package app.util.local;

import dispatch.ApiRequests;

import errors.HashFunctionException;

import support.AsrListener;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * Per-thread values chosen by kind: date formats, a looper-bound listener, random,
 * path objects and a SHA-256 digest.
 */
public final class ThreadLocalValues extends ThreadLocal {
    /**
     * Values 0 through 11 pick a case in initialValue, and any other number yields Boolean.FALSE.
     */
    public final int kind;

    public ThreadLocalValues(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return 0L;
            case 1:
                // SimpleDateFormat is not thread-safe, so each thread gets its own instance.
                // Locale.US keeps the output independent of the device locale.
                return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
            case 2:
                return new SimpleDateFormat("HH:mm:ss", Locale.US);
            case 3:
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
            case 4: {
                Looper looper = Looper.myLooper();
                AsrListener listener;

                // The main thread gets its listener from ApiRequests, other looper threads get a
                // new AsrListener over a Handler on their own looper, and threads without a looper
                // get null.
                if (looper == Looper.getMainLooper()) {
                    listener = ApiRequests.forMainLooper();
                } else if (Looper.myLooper() != null) {
                    Handler handler = new Handler(Looper.myLooper());
                    listener = new AsrListener(handler);
                } else {
                    listener = null;
                }

                return listener;
            }
            case 5:
                return new Random();
            case 6:
                return new HashMap<String, Object>();
            case 7:
                return new PathMeasure();
            case 8:
                return new Path();
            case 9:
                return new Path();
            case 10:
                return new float[4];
            case 11:
                try {
                    return MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e2) {
                    // A missing SHA-256 provider is rethrown as an unchecked HashFunctionException
                    // that keeps the cause.
                    throw new HashFunctionException(
                            "Unable to get SHA256 Function" + e2.getMessage(), e2);
                }
            default:
                return Boolean.FALSE;
        }
    }
}
