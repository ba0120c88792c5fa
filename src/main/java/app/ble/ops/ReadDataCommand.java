/*
 * Reads a bulk data block. It sends 05/01 with body 07, waits up to 15 seconds for the 05/07
 * reply, then switches the queue to raw delivery and forwards raw frames to a DataChunkReceiver,
 * which ends the transfer. ready and result are shared with that receiver, and both are set when
 * the reply arrives. The raw stream fails if 5 seconds pass without a frame. QueueUnblocker turns
 * raw delivery off both on terminate and on dispose. The command runs at BULK priority.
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
import java.util.concurrent.TimeUnit;
import bluetooth.bond.ByteUtils;

public final class ReadDataCommand extends FcProtocolOperation {
    public final ProgressListener listener;
    /**
     * This is set only in the reply step; the receiver rejects every frame while it is false.
     */
    public boolean ready;
    /**
     * This stays null until the reply arrives; after that, the receiver appends every data chunk
     * here.
     */
    public ArrayList result;

    public ReadDataCommand(ProgressListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final FcPriority definedPriority() {
        return ExecutionContexts.BULK;
    }

    @Override
    public final void protectedRun(io.reactivex.rxjava3.core.ObservableEmitter downstream, FcReleaseSemaphore context, FcProtocolQueue fcProtocolQueue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        FcQueueBaseEmitterWrapper observer = new DataChunkReceiver(this, downstream, context, fcProtocolQueue);

        io.reactivex.rxjava3.core.Observable timed = fcProtocolQueue.receiveProtocolPacket()
                .filter((Packet p) -> p.command == 5 && p.key == 7)
                .timeout(15L, java.util.concurrent.TimeUnit.SECONDS);
        // firstOrError lets only the first 05/07 reply start the transfer. A 15-second gap before
        // it ends the stream with a timeout error.
        io.reactivex.rxjava3.core.ObservableSource source = timed.firstOrError().flatMapObservable(reply -> {
                    // The step of the merged R8 bag BleStepFunction (kind 3) that belongs to this
                    // read: the first four body bytes give the total size (512 when shorter), the
                    // list is sized for 20-byte chunks, and the raw stream is cut off after 5
                    // seconds without data.
                    ready = true;
                    byte[] body = ((Packet) reply).data;
                    // A total of 1000 gives a capacity of ceil(1000 / 20) = 50, and the 512
                    // fallback gives 26. The capacity is only a size hint, not a limit.
                    int chunk = body != null && body.length >= 4 ? ByteUtils.readInt(body, 0, 4, true) : 512;
                    result = new ArrayList<>((int) (float) Math.ceil(chunk / 20.0f));
                    // Raw delivery is switched on only after the reply has arrived as a protocol
                    // packet.
                    fcProtocolQueue.setReceiveRawData(true);
                    return fcProtocolQueue.receiveProtocolRaw().timeout(5L, TimeUnit.SECONDS);
                })
                .doOnTerminate(new QueueUnblocker(fcProtocolQueue, 0));
        QueueUnblocker onDispose = new QueueUnblocker(fcProtocolQueue, 1);
        io.reactivex.rxjava3.functions.Consumer onSubscribe = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        try {
            // Disposing this subscription runs the index-1 QueueUnblocker, so raw delivery is also
            // turned off on cancellation.
            source.subscribe(new io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Subscription failures may only surface as NullPointerException
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        try {
            // The request is sent after subscribing, so the reply cannot arrive unobserved.
            fcProtocolQueue.sendProtocolPacket(new Packet((byte) 0x05, (byte) 0x01, new byte[]{(byte) 0x07}), context);
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
