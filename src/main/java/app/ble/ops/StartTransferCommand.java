/*
 * Downloads one channel's data. It sends 05/01 with the channel as a single byte, then feeds 05
 * packets with keys 7, 48 (0x30) and 8 to a DownloadStatusReceiver. That receiver fills the shared
 * data list and sets the started flag. The stream fails with a timeout error if 15 seconds pass
 * between matching packets. The command runs at BULK priority.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import app.device3.ProgressListener;
import com.pritezo.melritec.sdk.operation.FcPriority;
import com.pritezo.melritec.sdk.adapter.FcProtocolOperation;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import fc.packet.Packet;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import java.util.ArrayList;

public final class StartTransferCommand extends FcProtocolOperation {
    public final int channel;
    public final ArrayList data;
    public final ProgressListener listener;
    /**
     * This is set by the 0x07 reply; the receiver rejects data and trailer packets while it is
     * false.
     */
    public boolean started;

    public StartTransferCommand(int channel, ProgressListener listener) {
        this.channel = channel;
        this.listener = listener;
        // The list is created once per command and is never cleared by the shown code; 128 is only
        // an initial capacity.
        data = new ArrayList<byte[]>(128);
    }

    @Override
    public final FcPriority definedPriority() {
        return ExecutionContexts.BULK;
    }

    @Override
    public final void protectedRun(io.reactivex.rxjava3.core.ObservableEmitter downstream, FcReleaseSemaphore context, FcProtocolQueue fcProtocolQueue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        FcQueueBaseEmitterWrapper observer = new DownloadStatusReceiver(this, downstream, context, fcProtocolQueue);

        io.reactivex.rxjava3.core.Observable<Packet> source = fcProtocolQueue
                .receiveProtocolPacket()
                .filter((Packet p) -> p.command == 5 && (p.key == 7 || p.key == 48 || p.key == 8))
                .timeout(15L, java.util.concurrent.TimeUnit.SECONDS);
        try {
            // The takeUntil predicate lets the key 8 packet through and then completes, so the
            // receiver still sees the trailer. No dispose action is attached here, unlike
            // ReadDataCommand.
            source.takeUntil((Packet p) -> p.key == 8).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Subscription failures may only surface as NullPointerException
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            // A non-fatal failure is reported to RxJavaPlugins and then rethrown as an NPE that
            // carries the original cause.
            npe.initCause(e);
            throw npe;
        }

        try {
            // The channel is cast to a byte, so only its low 8 bits are sent; for example, 260
            // sends 4.
            fcProtocolQueue.sendProtocolPacket(new Packet((byte) 0x05, (byte) 0x01, new byte[]{(byte)channel}), context);
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
