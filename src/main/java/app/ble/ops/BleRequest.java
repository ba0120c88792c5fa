package app.ble.ops;

import features.DeviceFeatures;
import kotlin.jvm.internal.Intrinsics;
import fc.operation.FcOperation;
import fc.packet.Packet;
import priority.Priority;
import stream.ResponseSource;

/**
 * Two variants share fields: type 0 is the feature query, where first holds features and third the
 * fallback source; type 1 sends first and follows with second at the given priority.
 */
public final class BleRequest extends FcOperation {
    public final int type;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Fields stay null here and must be filled before use, since the type 0 getters cast first and
     * third.
     */
    public BleRequest() {
        super();
        type = 0;
    }

    @Override
    public Priority getPriority() {
        switch (type) {
            case 1:
                return (Priority) this.third;
            default:
                return super.getPriority();
        }
    }

    @Override
    public final Packet getFollowUp() {
        switch (type) {
            case 0:
                // A follow-up packet is sent only when feature 552 is supported; otherwise the
                // operation ends after the reply.
                return ((DeviceFeatures) this.first).supports(552) ? new Packet((byte) 2, (byte) -24, null) : null;
            default:
                return (Packet) this.second;
        }
    }

    @Override
    public Me.m_2 getFallback() {
        switch (type) {
            case 0:
                return (ResponseSource) this.third;
            default:
                return super.getFallback();
        }
    }

    @Override
    public final Packet getSendOperation() {
        switch (type) {
            case 0:
                return new Packet((byte) 2, (byte) -25, null);
            default:
                return (Packet) this.first;
        }
    }

    public BleRequest(Packet first, Packet second, Priority priority) {
        super();
        type = 1;
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.first = first;
        this.second = second;
        this.third = priority;
    }
}
