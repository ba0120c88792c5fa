/*
 * Gathers a run of protocol packets whose keys must rise by one from 0x51 to 0x57, keeping each
 * non-null body in order. A key out of sequence fails with ProtocolException. When 0x57 arrives,
 * the bodies are wrapped in an FcSyncData with a MultiRecordParser and passed to Mf.g_2.c. A
 * non-null list result is emitted, and the stream completes either way.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;
import errors.ProtocolException;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import app.sensor.MultiRecordParser;
import fc.packet.Packet;
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData;
import java.util.ArrayList;
import java.util.List;

public final class PacketCollector extends FcQueueBaseEmitterWrapper {
    /**
     * The initial capacity of 7 matches the seven keys from 0x51 through 0x57.
     */
    public final ArrayList packets = new ArrayList<byte[]>(7);
    public byte lastType;

    public PacketCollector(io.reactivex.rxjava3.core.ObservableEmitter downstream, FcReleaseSemaphore context) {
        super(downstream, context);
    }

    public final void handlePacket(Packet packet) {
        byte type = packet.key;
        // While lastType is still 0, key 0x51 starts the run, and so does key 0x01, since 1 − 0 is
        // 1. After that, each key must be exactly one more than the last; for example, after 0x53
        // only 0x54 passes.
        if((lastType == 0x00 && (type == 0x51)) || ((type - lastType) == 0x01)) {
            // A packet without a body still advances the sequence, but it adds nothing to the
            // list.
            if (packet.data != null) packets.add(packet.data);
            lastType = type;
            if (type == 0x57) {
                FcSyncData syncPayload = new FcSyncData(2, packets, new FcDeviceInfo(null));
                List result = Mf.g_2.c(syncPayload, new MultiRecordParser(5));

                if(result != null) {
                    getEmitter().onNext(result);
                }
                onComplete();
            }
        } else {
            onError(new ProtocolException());
        }
    }

    @Override
    public final void onNext(Object o) {
        Packet packet = (Packet) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packet, "packet");

        try {
            handlePacket(packet);
        } catch (Exception e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
