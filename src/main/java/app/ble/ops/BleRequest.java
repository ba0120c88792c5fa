/*
 * Describes one request operation for a response-based queue, with the behavior chosen by the type
 * field that each constructor sets. Type 0 comes from the no-argument constructor. It sends a
 * fixed packet, expects a reply only when the device info in first supports feature 552, and takes
 * its reply transformer from third. Type 1 sends and expects the two packets given to the
 * three-argument constructor and reports the priority stored in third.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.sdk.adapter.FcAbsResponseOperation;
import fc.packet.Packet;
import com.pritezo.melritec.sdk.operation.FcPriority;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Two variants share fields: type 0 is the feature query, where first holds features and third the
 * reply transformer; type 1 sends first and follows with second at the given priority.
 */
public final class BleRequest extends FcAbsResponseOperation {
    public final int type;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Type 0 leaves first and third unset here, yet getReceive casts first and getReceiveCompose
     * casts third, so both must be assigned before either is called.
     */
    public BleRequest() {
        super();
        type = 0;
    }

    @Override
    public FcPriority definedPriority() {
        switch (type) {
            case 1:
                return (FcPriority) this.third;
            default:
                return super.definedPriority();
        }
    }

    @Override
    public final Packet getReceive() {
        switch (type) {
            case 0:
                // When feature 552 is absent, the receive packet is null; otherwise a new packet
                // with bytes 2 and -24 is built on each call.
                return ((FcDeviceInfo) this.first).isSupportFeature(552) ? new Packet((byte) 2, (byte) -24, null) : null;
            default:
                return (Packet) this.second;
        }
    }

    @Override
    public ObservableTransformer getReceiveCompose() {
        switch (type) {
            case 0:
                return (ObservableTransformer) this.third;
            default:
                return super.getReceiveCompose();
        }
    }

    @Override
    public final Packet getSend() {
        switch (type) {
            case 0:
                return new Packet((byte) 2, (byte) -25, null);
            default:
                return (Packet) this.first;
        }
    }

    public BleRequest(Packet first, Packet second, FcPriority priority) {
        super();
        type = 1;
        // Only priority is null-checked; either packet may be null and is returned as given.
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.first = first;
        this.second = second;
        this.third = priority;
    }
}
