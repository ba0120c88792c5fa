/*
 * RxJava worker that posts each task as a Handler message tagged with itself. The volatile
 * disposed flag stops new work and is checked both before and after each post.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler.Worker;
import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {

    public final Handler handler;

    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        boolean isDisposed = this.disposed;
        Qe.c_2 emptyDisposable = Qe.c_2.INSTANCE;
        if (isDisposed) {
            return emptyDisposable;
        }
        Handler handler = this.handler;
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);
        Message messageObtain = Message.obtain(handler, scheduledRunnable);
        // The dispose method's removeCallbacksAndMessages(this) matches this tag. Without it,
        // disposing would leave the worker's pending tasks queued.
        messageObtain.obj = this;
        if (this.async) {
            K2.a_2.i(messageObtain);
        }
        this.handler.sendMessageDelayed(messageObtain, timeUnit.toMillis(j));
        // dispose may run on another thread between the first check and the send. This second
        // check withdraws the task just posted so that it does not run after disposal.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduledRunnable);
            return emptyDisposable;
        }
        return scheduledRunnable;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
