/*
 * All fields are final, so the result captured off the main thread is the one the callback
 * receives when run executes. run reads only callback and result, and the callback's return value
 * is dropped.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;

/**
 * Posted to the main thread to hand a background save result to its callback. kind names the
 * caller (21 byte saves, 22 text file saves); both deliver the result the same way.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function1 callback;
    public final Object result;

    public CallbackRunnable(int kind, Function1 callback, Object result) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.invoke(this.result);
    }
}
