/*
 * Maps each real-time sport status to a one-item Boolean flow. When the status's sportTimeId
 * equals the configured type, it sends a command and then yields TRUE. Otherwise it yields FALSE
 * and sends nothing.
 */
package app.config;

import app.connector.FcConnector;
import chains.DelayedResult;
import kotlin.jvm.internal.Intrinsics;
import functions.Mapper;
import packets.DateUtils;
import fc.packet.Packet;
import reactive.CoroutineContextHolder;
import streams.ChatCall;
import streams.ContactsFlow;
import fc.sportdata.SportRealTimeStatus;
import app.download.DownloadUtils;

public final class SyncStatusFunction implements Mapper {
    public final int type;
    public final SyncManager feature;
    public final boolean enable;
    public final int value;

    public SyncStatusFunction(int type, SyncManager syncManager, boolean enable, int value) {
        this.type = type;
        this.feature = syncManager;
        this.enable = enable;
        this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        SportRealTimeStatus sportRealTimeStatus = (SportRealTimeStatus) t;
        Intrinsics.checkNotNullParameter(sportRealTimeStatus, "status");
        // For type 4 with enable true and value 10, the packet is buildPacket(4, 0, 2, 10). With
        // enable false the third argument becomes 3.
        if (sportRealTimeStatus.sportTimeId == this.type) {
            // Send the sync command first, then emit TRUE.
            Packet packetBuildPacket = DateUtils.buildPacket(this.type, 0, this.enable ? 2 : 3, this.value);
            FcConnector fcConnector = this.feature.connector;
            ChatCall call = DownloadUtils.toSendFlow(fcConnector, packetBuildPacket);
            ContactsFlow result = CoroutineContextHolder.just(Boolean.TRUE);
            return new DelayedResult(result, call, 2);
        }
        // A status for any other type yields FALSE with no device traffic.
        return CoroutineContextHolder.just(Boolean.FALSE);
    }
}
