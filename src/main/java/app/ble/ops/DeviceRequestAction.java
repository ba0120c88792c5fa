/*
 * Sends a setting packet, built from the owning command's mode, through the protocol queue when
 * the RxJava action runs, and passes along the release callback given at construction. The type 0
 * branch and the default branch do the same work, so the type code does not change the outcome.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import kotlin.jvm.internal.Intrinsics;
import fc.packet.DateUtils;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;

public final class DeviceRequestAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final FcProtocolQueue protocolQueue;
    public final ProtocolCommand owner;
    public final FcReleaseSemaphore callback;

    public DeviceRequestAction(FcProtocolQueue protocolQueue, ProtocolCommand owner, FcReleaseSemaphore callback, int type) {
        this.type = type;
        this.protocolQueue = protocolQueue;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() throws Exception {
        switch (this.type) {
            case 0: {
                final FcProtocolQueue protocolQueue = this.protocolQueue;
                // Only the queue and the owner are null-checked; the callback is passed through
                // unchecked.
                Intrinsics.checkNotNullParameter(protocolQueue, "$fcProtocolQueue");
                final ProtocolCommand owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final FcReleaseSemaphore callback = this.callback;
                // Mode is read when the action runs, not at construction, and the other packet
                // arguments are always 0 and false.
                protocolQueue.sendProtocolPacket(DateUtils.buildSettingPacket(owner.mode, 0, false), callback);
                return;
            }
            default: {
                final FcProtocolQueue protocolQueue2 = this.protocolQueue;
                Intrinsics.checkNotNullParameter(protocolQueue2, "$fcProtocolQueue");
                final ProtocolCommand owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                final FcReleaseSemaphore callback2 = this.callback;
                protocolQueue2.sendProtocolPacket(DateUtils.buildSettingPacket(owner2.mode, 0, false), callback2);
            }
        }
    }
}
