/*
 * Handles the protocol packets of a StartTransferCommand. A key 0x07 packet marks the transfer
 * started. Each key 0x30 body is appended to the owner's data list, with progress reported. A key
 * 0x08 packet carries the expected total length. Any 0x30 or 0x08 packet that arrives before 0x07
 * fails with ProtocolException. On 0x08 the receiver sums the stored lengths, sends a 05/0x20
 * packet with 0 on a match or 1 otherwise, and then either emits the list and completes, or
 * errors.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import app.device3.ProgressListener;
import errors.ProtocolException;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import fc.packet.Packet;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import bluetooth.bond.ByteUtils;
import java.util.ArrayList;

public final class DownloadStatusReceiver extends FcQueueBaseEmitterWrapper {
    public final StartTransferCommand owner;
    public final FcProtocolQueue queue;
    public final FcReleaseSemaphore context;

    public DownloadStatusReceiver(StartTransferCommand owner, io.reactivex.rxjava3.core.ObservableEmitter downstream, FcReleaseSemaphore context, FcProtocolQueue fcProtocolQueue) {
        super(downstream, context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        this.owner = owner;
        this.context = context;
        this.queue = fcProtocolQueue;
    }

    public final void handleResponse(Packet packet) throws Exception {
        byte type = packet.key;

        // The start reply only sets the flag and emits nothing; a repeated 0x07 leaves the
        // collected data untouched.
        if (type == 0x07) {
            owner.started = true;
            return;
        }

        if (!owner.started) {
            onError(new ProtocolException());
            return;
        }

        ArrayList collectedData = owner.data;
        byte[] payload = packet.data;

        if (type == 0x30) {
            // A 0x30 packet with no body is ignored: it is neither stored nor counted for
            // progress. The listener may be null because the constructor does not check it.
            if (payload != null) {
                collectedData.add(payload);
                ProgressListener listener = owner.listener;
                if (listener != null) {
                    listener.onProgress(payload.length);
                }
            }
        } else if (type == 0x08) {
            // The expected length is taken only from a body of exactly four bytes. Any other body,
            // or none, gives 0, which matches only when nothing was collected.
            int remoteChecksum = (payload != null && payload.length == 0x04) ? ByteUtils.readInt(payload, 0, 0x04, true) : 0;

            // The local value is the total byte count of all stored chunks; for example, chunks of
            // 20, 20 and 12 bytes give 52.
            int localChecksum = 0;
            for (byte[] chunk : (Iterable<byte[]>) collectedData) {
                localChecksum += chunk.length;
            }

            boolean crcMatch = (remoteChecksum == localChecksum);
            byte[] verificationPayload = crcMatch ? new byte[]{0x00} : new byte[]{0x01};
            // The result packet is sent before either outcome is signalled downstream.
            queue.sendProtocolPacket(new Packet((byte) 0x05, (byte) 0x20, verificationPayload), context);

            // If the received size matches, pass the data downstream and complete
            if (crcMatch) {
                getEmitter().onNext(collectedData);
                onComplete();
            } else {
                onError(new ProtocolException());
            }
        }
    }

    @Override
    public final void onNext(Object o) {
        // Packets are routed through handleResponse. Non-fatal exceptions become onError, and
        // fatal ones are rethrown.
        Packet packet = (Packet) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packet, "packet");
        try {
            handleResponse(packet);
        } catch (Exception e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
