/*
 * RxJava Scheduler that runs work on an Android Handler. createWorker hands out a HandlerWorker
 * that shares the handler and async setting, while scheduleDirect posts single tasks itself.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler.Worker;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long j, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        Handler handler = this.handler;
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);
        // The ScheduledRunnable is the message callback, so the handler runs it directly.
        // Returning it lets a caller cancel through dispose. The delay is truncated to whole
        // milliseconds, so a delay of 500 microseconds posts with 0.
        Message messageObtain = Message.obtain(handler, scheduledRunnable);
        if (this.async) {
            K2.a_2.i(messageObtain);
        }
        handler.sendMessageDelayed(messageObtain, unit.toMillis(j));
        return scheduledRunnable;
    }
}
