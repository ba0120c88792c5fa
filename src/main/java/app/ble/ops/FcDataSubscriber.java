package app.ble.ops;

import io.reactivex.rxjava3.core.ObservableEmitter;
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import bluetooth.bond.ByteUtils;

/**
 * Turns incoming frames into arrays of 2-byte values and finishes when the end frame arrives.
 */
public final class FcDataSubscriber extends FcQueueBaseEmitterWrapper {
    public byte[] store;
    public final FcProtocolQueue queue;

    public FcDataSubscriber(ObservableEmitter cancelableTask, FcReleaseSemaphore deviceContext, FcProtocolQueue fcProtocolQueue) {
        super(cancelableTask, deviceContext);
        Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        this.queue = fcProtocolQueue;
    }

    public final void emitShorts(byte[] bArr) {
        // An odd trailing byte is dropped, so 5 bytes give 2 values.
        int length = bArr.length / 2;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            iArr[i] = ByteUtils.readValue(bArr, i * 2, 2, true);
        }
        this.getEmitter().onNext(iArr);
    }

    public final void handleFrame(byte[] bArr) {
        byte[] bArr2 = this.store;
        // a held-back header followed by an end frame finishes the transfer
        if (bArr2 != null && bArr.length == 15 && bArr[0] == 5 && bArr[1] == 0 && bArr[2] == 'A' && bArr[3] == 0 && bArr[4] == 10) {
            // An end frame with byte 5 equal to 1 discards the held header without completing.
            if (bArr[5] == 1) {
                this.store = null;
                return;
            }
            // The index comes from bytes 6 and 7 of the held header, high byte first; for example
            // 0x01 and 0x02 give 258.
            int index = (bArr2[6] << 8 | bArr2[7] & 0xff) & 0xffff;
            this.queue.setReceiveRawData(false);
            Completable ack = this.queue.sendAckPacketAsync(false, index);
            ack.onErrorComplete().subscribe();
            onComplete();
            return;
        }
        // A held header that is not followed by an end frame is sent on as ordinary data.
        if (bArr2 != null) {
            emitShorts(bArr2);
            this.store = null;
        }
        if (bArr.length == 8 && bArr[0] == -85 && bArr[1] == 0 && bArr[2] == 0 && bArr[3] == 15) {
            this.store = bArr;
            return;
        }
        emitShorts(bArr);
    }

    @Override // fc.operation.OperationObserver
    public final void onNext(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bArr, "data");
        try {
            handleFrame(bArr);
        } catch (Exception e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
