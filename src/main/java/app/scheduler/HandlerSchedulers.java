/*
 * Builds the one main-looper HandlerScheduler during class initialization, and decides whether its
 * messages pass through K2.a_2.i.
 */
package app.scheduler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class HandlerSchedulers {
    public static final HandlerScheduler MAIN_SCHEDULER;

    static {
        Looper mainLooper = Looper.getMainLooper();
        boolean async = true;
        // Older platforms may lack asynchronous messages; probe once with a throwaway message
        if (Build.VERSION.SDK_INT < 22) {
            Message message = Message.obtain();
            try {
                K2.a_2.i(message);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // The message is recycled whether or not the probe threw, since NoSuchMethodError is
            // caught. Any other error escapes and fails class initialization.
            message.recycle();
        }
        MAIN_SCHEDULER = new HandlerScheduler(new Handler(mainLooper), async);
    }
}
