/*
 * Receives raw frames of a data transfer, turns them into int arrays of 2-byte values and sends
 * them to the emitter. An 8-byte header frame is held in store until the next frame shows whether
 * it is data or part of an end sequence; that end sequence triggers an acknowledgement and
 * completion.
 */
package app.ble.ops;

import io.reactivex.rxjava3.core.ObservableEmitter;
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import bluetooth.bond.ByteUtils;

public final class FcDataSubscriber extends FcQueueBaseEmitterWrapper {
    public byte[] store;
    public final FcProtocolQueue queue;

    public FcDataSubscriber(ObservableEmitter cancelableTask, FcReleaseSemaphore deviceContext, FcProtocolQueue fcProtocolQueue) {
        super(cancelableTask, deviceContext);
        Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        this.queue = fcProtocolQueue;
    }

    public final void emitShorts(byte[] bytes) {
        // Values are read two bytes at a time and an odd trailing byte is dropped, so a 5-byte
        // frame gives 2 values.
        int length = bytes.length / 2;
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = ByteUtils.readValue(bytes, i * 2, 2, true);
        }
        this.getEmitter().onNext(values);
    }

    public final void handleFrame(byte[] frame) {
        byte[] held = this.store;
        // a held-back header followed by an end frame finishes the transfer
        if (held != null && frame.length == 15 && frame[0] == 5 && frame[1] == 0 && frame[2] == 'A' && frame[3] == 0 && frame[4] == 10) {
            // Status 1 in the end frame drops the held header without emitting, acknowledging or
            // completing.
            if (frame[5] == 1) {
                this.store = null;
                return;
            }
            // Bytes 6 and 7 of the header form a big-endian 16-bit index, so 0x01 then 0x02 give
            // 258.
            int index = (held[6] << 8 | held[7] & 0xff) & 0xffff;
            this.queue.setReceiveRawData(false);
            Completable ack = this.queue.sendAckPacketAsync(false, index);
            // Errors of the acknowledgement are swallowed, so the completion below does not depend
            // on it.
            ack.onErrorComplete().subscribe();
            onComplete();
            return;
        }
        if (held != null) {
            emitShorts(held);
            this.store = null;
        }
        if (frame.length == 8 && frame[0] == -85 && frame[1] == 0 && frame[2] == 0 && frame[3] == 15) {
            this.store = frame;
            return;
        }
        emitShorts(frame);
    }

    @Override // fc.operation.OperationObserver
    public final void onNext(Object item) {
        byte[] data = (byte[]) item;
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            handleFrame(data);
        } catch (Exception e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
