package app.ble.ops;

import app.data.dao.DeviceContext;
import app.device3.ProgressListener;
import execution.ExecutionContexts;
import fc.operation.FcProtocolOperation;
import fc.operation.OperationObserver;
import fc.packet.Packet;
import transport.FcProtocolQueue;
import java.util.ArrayList;

/**
 * Bulk read that collects raw chunks through a DataChunkReceiver and emits the full list once the
 * device-reported size matches.
 */
public final class ReadDataCommand extends FcProtocolOperation {
    public final ProgressListener listener;
    /**
     * ready is set outside this class; until then every chunk is rejected.
     */
    public boolean ready;
    public ArrayList result;

    public ReadDataCommand(ProgressListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final ExecutionContexts getCommandType() {
        return ExecutionContexts.BULK;
    }

    @Override
    public final void execute(io.reactivex.rxjava3.core.ObservableEmitter downstream, DeviceContext context, FcProtocolQueue fcProtocolQueue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        OperationObserver observer = new DataChunkReceiver(this, downstream, context, fcProtocolQueue);

        // Only packets passing ackOnlyFilter are used, with a 15-unit timeout applied by A(15L).
        Ye.n_2 timed = fcProtocolQueue.getStream()
                .j(PacketFilter.ackOnlyFilter)
                .A(15L);
        // BleStepFunction(3, ...) drives the exchange from the first matching packet, and
        // QueueUnblocker frees the queue when the stream ends.
        io.reactivex.rxjava3.core.ObservableSource source = new Xe.b_2(3, new Ye.j_2(timed, 1), new BleStepFunction(3, this, fcProtocolQueue))
                .h(new QueueUnblocker(fcProtocolQueue, 0));
        QueueUnblocker onDispose = new QueueUnblocker(fcProtocolQueue, 1);
        t7.e_2 onSubscribe = Re.f_2.d;
        // Subscribing before sending makes sure the first reply is not lost.
        try {
            source.b(new Te.h_2(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Subscription failures may only surface as NullPointerException
            com.bumptech.glide.e_2.o(e);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        try {
            // Request 05 01 07 starts the read; a send failure goes to the observer instead of
            // being thrown.
            fcProtocolQueue.send(new Packet((byte) 0x05, (byte) 0x01, new byte[]{(byte) 0x07}), context);
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
