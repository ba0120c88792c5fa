package app.ble.ops;

import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;

/**
 * Switches the queue's raw-data delivery off. Index 0 is used as the terminate action and 1 as the dispose
 * action, and both do the same thing.
 */
public final class QueueUnblocker implements io.reactivex.rxjava3.functions.Action {
    public final int index;
    public final FcProtocolQueue queue;

    public QueueUnblocker(FcProtocolQueue fcProtocolQueue, int index) {
        this.index = index;
        queue = fcProtocolQueue;
    }

    @Override
    public final void run() {
         switch(index) {
             case(0) : {
                 kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queue, "$fcProtocolQueue");
                 // Raw-data delivery ends with the operation, whether it finishes or is
                 // cancelled.
                 queue.setReceiveRawData(false);
                 break;
             }

             default : {
                 kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queue, "$fcProtocolQueue");
                 queue.setReceiveRawData(false);
                 break;
             }
         }
    }
}
