package app.ble.ops;

import functions.Task;
import protocol.FcProtocolQueue;
import app.data.dao.DeviceContext;
import command.DateUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both id values do the same work: mark the queue idle and send packet 16 with the flag false.
 */
public final class FcQueueRunnable implements Task {
    public final int id;
    public final FcProtocolQueue extra;
    public final DeviceContext remote;

    /**
     * The queue is checked for null only in run, not here.
     */
    public FcQueueRunnable(FcProtocolQueue fcProtocolQueue, DeviceContext deviceContext, int i) {
        this.id = i;
        this.extra = fcProtocolQueue;
        this.remote = deviceContext;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                FcProtocolQueue fcProtocolQueue = this.extra;
                DeviceContext deviceContext = this.remote;
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "$fcProtocolQueue");
                fcProtocolQueue.running = false;
                fcProtocolQueue.send(DateUtils.buildPacket(16, 0, false), deviceContext);
                return;
            default:
                FcProtocolQueue fcProtocolQueue2 = this.extra;
                DeviceContext deviceContext2 = this.remote;
                Intrinsics.checkNotNullParameter(fcProtocolQueue2, "$fcProtocolQueue");
                fcProtocolQueue2.running = false;
                fcProtocolQueue2.send(DateUtils.buildPacket(16, 0, false), deviceContext2);
                return;
        }
    }
}
