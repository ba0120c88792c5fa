package app.scheduler;

import Me.r_2;

public abstract class Schedulers {

    public static final r_2 MAIN_THREAD;

    static {
        try {
            r_2 scheduler = HandlerSchedulers.MAIN_SCHEDULER;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            MAIN_THREAD = scheduler;
        } catch (Throwable th) {
            // Any failure is rethrown through ef.e_2.d and fails class initialization.
            throw ef.e_2.d(th);
        }
    }

    /**
     * Never returns null; throws NullPointerException instead.
     */
    public static r_2 mainThread() {
        r_2 scheduler = Schedulers.MAIN_THREAD;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
