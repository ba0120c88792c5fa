/*
 * Exposes the HandlerSchedulers main scheduler through a static field set at class load.
 * mainThread returns that field after a null check.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class Schedulers {

    public static final Scheduler MAIN_THREAD;

    static {
        try {
            Scheduler scheduler = HandlerSchedulers.MAIN_SCHEDULER;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            MAIN_THREAD = scheduler;
        } catch (Throwable th) {
            // Any failure here, including the null check, passes to ef.e_2.d, and its result is
            // thrown, failing class initialization.
            throw ef.e_2.d(th);
        }
    }

    public static Scheduler mainThread() {
        Scheduler scheduler = Schedulers.MAIN_THREAD;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
