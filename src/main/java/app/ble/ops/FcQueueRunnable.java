/*
 * Stop action for the raw-data command run by FcCommandHandler id 0, attached once for termination
 * and once for disposal, so it can run twice for one stream.
 */
package app.ble.ops;

import io.reactivex.rxjava3.functions.Action;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import fc.packet.DateUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both id values do the same work: switch the queue's raw-data delivery off and send packet 16 with the flag false.
 */
public final class FcQueueRunnable implements Action {
    /**
     * Chosen by the caller to tell the two attachment points apart; run() treats 0 and every other
     * value alike.
     */
    public final int id;
    public final FcProtocolQueue extra;
    public final FcReleaseSemaphore remote;

    public FcQueueRunnable(FcProtocolQueue fcProtocolQueue, FcReleaseSemaphore deviceContext, int id) {
        this.id = id;
        this.extra = fcProtocolQueue;
        this.remote = deviceContext;
    }

    @Override
    public final void run() throws Exception {
        switch (this.id) {
            case 0:
                FcProtocolQueue fcProtocolQueue = this.extra;
                FcReleaseSemaphore deviceContext = this.remote;
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "$fcProtocolQueue");
                // Raw delivery is switched off before the stop packet is sent; an exception from
                // sendProtocolPacket leaves run() and goes to whichever operator invoked the
                // action.
                fcProtocolQueue.setReceiveRawData(false);
                fcProtocolQueue.sendProtocolPacket(DateUtils.buildSettingPacket(16, 0, false), deviceContext);
                return;
            default:
                FcProtocolQueue fcProtocolQueue2 = this.extra;
                FcReleaseSemaphore deviceContext2 = this.remote;
                Intrinsics.checkNotNullParameter(fcProtocolQueue2, "$fcProtocolQueue");
                fcProtocolQueue2.setReceiveRawData(false);
                fcProtocolQueue2.sendProtocolPacket(DateUtils.buildSettingPacket(16, 0, false), deviceContext2);
                return;
        }
    }
}
