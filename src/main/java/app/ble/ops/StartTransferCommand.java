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
 * Starts a bulk download for one channel; DownloadStatusReceiver fills data, and data is emitted
 * when the reported total matches.
 */
public final class StartTransferCommand extends FcProtocolOperation {
    public final int channel;
    public final ArrayList data;
    public final ProgressListener listener;
    /**
     * started is set by the receiver on the 0x07 packet and stays set for the life of this
     * instance, so an instance serves one transfer.
     */
    public boolean started;

    public StartTransferCommand(int channel, ProgressListener listener) {
        this.channel = channel;
        this.listener = listener;
        // The list belongs to this command and is emitted downstream as is when the totals match.
        data = new ArrayList<byte[]>(128);
    }

    @Override
    public final ExecutionContexts getCommandType() {
        return ExecutionContexts.BULK;
    }

    @Override
    public final void execute(io.reactivex.rxjava3.core.ObservableEmitter downstream, DeviceContext context, FcProtocolQueue fcProtocolQueue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        OperationObserver observer = new DownloadStatusReceiver(this, downstream, context, fcProtocolQueue);

        // mixedFilter selects the start, data and end packet types; A(15L) bounds the wait between
        // packets.
        io.reactivex.rxjava3.core.ObservableSource source = fcProtocolQueue
                .getStream()
                .j(PacketFilter.mixedFilter)
                .A(15L);
        try {
            // Unlike the other commands, no QueueUnblocker is attached here, so the queue's busy
            // flag is not cleared by this stream ending.
            source.b(new Ye.D0_2(observer, PacketFilter.anyFilter, 0));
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
            // The channel is sent as one byte, so only its low 8 bits reach the device.
            fcProtocolQueue.send(new Packet((byte) 0x05, (byte) 0x01, new byte[]{(byte)channel}), context);
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
