/*
 * Runnable that is also a Disposable, in one of two roles chosen by the constructor. Kind 0 wraps
 * a task posted to a Handler, and kind 1 runs a task for a Worker. The target and delegate fields
 * swap meanings between the roles, so every method switches on kind before casting them.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler.Worker;
import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable implements Runnable, Disposable {
    // 0: task posted to a Handler; 1: task run on behalf of a worker
    public final int kind;
    public final Object target;
    public final Object delegate;
    public volatile boolean disposed;

    public ScheduledRunnable(Runnable runnable, Worker worker) {
        this.kind = 1;
        // The runnable must also be an AtomicReference, or this cast throws ClassCastException.
        this.target = (AtomicReference) runnable;
        this.delegate = worker;
    }

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.kind = 0;
        this.target = handler;
        this.delegate = runnable;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).removeCallbacks(this);
                this.disposed = true;
                break;
            default:
                this.disposed = true;
                ((Worker) this.delegate).dispose();
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    ((Runnable) this.delegate).run();
                } catch (Throwable error) {
                    // Errors go to RxJavaPlugins and are not rethrown into the handler.
                    io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
                }
                break;
            default:
                if (!this.disposed) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable error) {
                        // A failing task disposes itself, and with it the worker, before the error
                        // is reported and rethrown.
                        dispose();
                        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
                        throw error;
                    }
                }
                break;
        }
    }
}
