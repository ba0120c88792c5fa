/*
 * An RxJava Action that, when run, calls onComplete on the completer stored in its UartClient. The
 * index chooses a switch branch, but every branch does the same thing, so the index does not
 * change the result.
 */
package app.ble2;

import kotlin.jvm.internal.Intrinsics;

import Me.d_2;

import io.reactivex.rxjava3.functions.Action;

public final class CompleteRunnable implements Action {

    public final int index;
    public final UartClient client;

    public CompleteRunnable(UartClient uartClient, int i) {
        this.index = i;
        this.client = uartClient;
    }

    @Override
    public final void run() {
        UartClient uartClient = this.client;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(uartClient, "this$0");
                d_2 completer = uartClient.completer;
                // A null completer makes run a no-op instead of an error, so the action can fire
                // before a completer is set.
                if (completer != null) {
                    completer.onComplete();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(uartClient, "this$0");
                d_2 completer2 = uartClient.completer;
                if (completer2 != null) {
                    completer2.onComplete();
                    return;
                }
                return;
        }
    }
}
