package app.ble.ops;

import transport.FcProtocolQueue;

/**
 * Clears the queue's busy flag. Index 0 is used as the terminate action and 1 as the dispose
 * action, and both do the same thing.
 */
public final class QueueUnblocker implements Pe.a_2 {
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
                 Ff.j_2.f(queue, "$fcProtocolQueue");
                 // Resetting busy lets the queue send its next operation after this one ends,
                 // whether it finishes or is cancelled.
                 queue.busy = false;
                 break;
             }

             default : {
                 Ff.j_2.f(queue, "$fcProtocolQueue");
                 queue.busy = false;
                 break;
             }
         }
    }
}
