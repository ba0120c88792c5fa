/*
 * Collects the raw frames of a ReadDataCommand transfer into the owner's result list. It holds
 * back any 8-byte frame that matches the trailer-header pattern until the next frame shows what it
 * was. If that next frame is the 9-byte size frame, the receiver compares the size it carries with
 * the summed length of the collected chunks. It then acknowledges the header's packet id and sends
 * a 05/0x20 result packet. Finally it either emits the whole list and completes, or fails with
 * ProtocolException. The owner's ready flag must already be set by the start reply, or every frame
 * is rejected.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import errors.ProtocolException;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import fc.packet.Packet;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import bluetooth.bond.ByteUtils;
import java.util.ArrayList;

public final class DataChunkReceiver extends FcQueueBaseEmitterWrapper {
    public final ReadDataCommand owner;
    public final FcProtocolQueue queue;
    /**
     * This is the last frame that matched the header pattern, kept out of the result until the
     * next frame decides whether it was a trailer header or ordinary data.
     */
    public byte[] pendingHeader;
    public final FcReleaseSemaphore context;

    public DataChunkReceiver(ReadDataCommand owner, io.reactivex.rxjava3.core.ObservableEmitter downstream, FcReleaseSemaphore context, FcProtocolQueue fcProtocolQueue) {
        super(downstream, context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        this.owner = owner;
        this.context = context;
        this.queue = fcProtocolQueue;
    }

    public final void handleData(byte[] data) throws Exception {
        // A frame that arrives before the owner has seen its start reply is a protocol error and
        // ends the transfer.
        if(!owner.ready) {
            owner.getClass();
            onError(new ProtocolException());
            return;
        }

        byte[] pending = pendingHeader;

        if(pending != null && data.length == 0x09
                && data[0x00] == 0x05 && data[0x01] == 0x00 && data[0x02] == 0x08
                && data[0x03] == 0x00 && data[0x04] == 0x04)
        {
            // The packet id comes from header bytes 6 and 7, high byte first; for example 0x01 and
            // 0x2C give 300. The final mask undoes the sign extension of byte 6.
            int packetId = (pending[0x06] << 8 | (pending[0x07] & 0xFF)) & 0xFFFF;
            // The expected total size is read from the four bytes starting at offset 5 of the size
            // frame.
            int receivedSize = ByteUtils.readInt(data, 0x05, 0x04, true);
            ArrayList chunks = owner.result;
            // result is assigned in the same step that sets ready, so after the ready check this
            // branch throws only if that order is broken.
            if (chunks == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            }

            // Only the stored chunks are counted; the held header and the size frame are not. For
            // example, chunks of 20, 20 and 7 bytes give 47.
            int totalSize = 0;
            for (byte[] element : (Iterable<byte[]>) chunks)
                totalSize += element.length;

            boolean sizeMatch = receivedSize == totalSize;
            // Raw delivery is turned off as soon as the size frame arrives, before any reply is
            // sent.
            queue.setReceiveRawData(false);
            io.reactivex.rxjava3.core.Completable completion = queue.sendAckPacketAsync(false, packetId);
            // Errors from the acknowledgement are swallowed by onErrorComplete, so a failed
            // acknowledgement cannot fail the transfer.
            completion.onErrorComplete().subscribe();
            // The result byte is 0 when the sizes match and 1 when they differ; it is sent in both
            // cases, before the outcome is signalled.
            queue.sendProtocolPacket(new Packet((byte) 5, (byte) 32, new byte[]{(byte) (sizeMatch ? 0 : 1)}), context);

            // If the received size matches, pass the chunks downstream and complete
            if (sizeMatch) {
                io.reactivex.rxjava3.core.ObservableEmitter target = getEmitter();
                ArrayList chunks2 = owner.result;
                if (chunks2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                target.onNext(chunks2);
                onComplete();
                return;
            }

            owner.getClass();
            this.onError(new ProtocolException());
            return;
        } else {
            // A held header followed by anything other than the size frame was ordinary data, so
            // it is stored ahead of the current frame to keep arrival order.
            if(pending != null) {
                ArrayList chunks = owner.result;
                if (chunks == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }

                chunks.add(pending);
                ReadDataCommand owner = this.owner;
                owner.listener.onProgress(data.length);
                pendingHeader = null;
            }

            // An 8-byte frame starting AB 00 00 09 (-0x55 is the byte 0xAB) may be the trailer
            // header, so it is held rather than stored, and the next call decides what it was.
            if(data.length == 0x08 && data[0] == -0x55 && data[1] == 0x00 && data[2] == 0x00 && data[3] == 0x09) {
                pendingHeader = data;
                return;
            }
            else {
                // Any other frame is a data chunk; it is appended, and its length is reported as
                // progress.
                ArrayList chunks = this.owner.result;
                if (chunks == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }

                chunks.add(data);
                ReadDataCommand owner2 = this.owner;
                owner2.listener.onProgress(data.length);
            }
        }
    }

    @Override
    public final void onNext(Object o) {
        // Raw frames are routed through handleData. Non-fatal exceptions become onError, and fatal
        // ones are rethrown by throwIfFatal.
        byte[] data = (byte[]) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");

        try {
            handleData(data);
        } catch (Exception e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
