/*
 * Coordinates data sync with a device through the connector, gated by the settings holder's device
 * features. The constructor restores a stored value per supported data type from preferences.
 * buildSyncRequest and buildTypeSync send request packets unless feature 20 is supported.
 * observeSync passes each item of the request flow through SyncStatusFunction, which may send a
 * per-type command. SyncCallback later resets the running and syncing fields and publishes the end
 * status on syncStatusSubject.
 */
package app.config;

import app.connector.FcConnector;
import app.device3.DeviceCallback;
import app.di.ProcessLifecycleObserver;
import kotlin.jvm.internal.Intrinsics;
import app.sequence.ChecksumUtil;
import outcomes.NoneResult;
import packets.DateUtils;
import fc.packet.Packet;
import reactive.CoroutineContextHolder;
import reactive.Result2;
import singles.FlowOperator;
import subjects.PublishSubject;
import subjects.Subject;
import kotlin.ResultKt;
import fc.sportdata.SupportedDataTypes;
import app.download.DownloadUtils;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SyncManager {
    public final FcConnector connector;
    public final AgentSettings configFeature;
    public final ProcessLifecycleObserver processLifecycle;
    public final boolean enabled;
    public final SharedPreferences sharedPreferences;
    public final Subject syncStatusSubject;
    public volatile boolean syncing;
    public volatile int status;
    public final DeviceCallback syncTrigger;
    public final AtomicInteger syncCounter;
    public final AtomicBoolean running;
    /**
     * Keyed by data type, in the iteration order of the supported types. Each value is the stored
     * preference, or 0 when none is stored.
     */
    public final LinkedHashMap syncTimes;

    public SyncManager(FcConnector connector, AgentSettings configFeature, ProcessLifecycleObserver processLifecycle, boolean enabled, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(configFeature, "configFeature");
        Intrinsics.checkNotNullParameter(processLifecycle, "processLifecycleObserver");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.connector = connector;
        this.configFeature = configFeature;
        this.processLifecycle = processLifecycle;
        this.enabled = enabled;
        this.sharedPreferences = sharedPreferences;
        this.syncStatusSubject = new PublishSubject().toSubject();
        this.syncCounter = new AtomicInteger(0);
        this.running = new AtomicBoolean(false);
        this.syncTimes = new LinkedHashMap();
        Iterator iterator = SupportedDataTypes.getSupportedTypes().iterator();
        while (iterator.hasNext()) {
            int i = ((Number) iterator.next()).intValue();
            // For type 5 this reads the preference key syncTimes5, falling back to 0 when it is
            // absent.
            this.syncTimes.put(Integer.valueOf(i), Integer.valueOf(this.sharedPreferences.getInt("syncTimes" + i, 0)));
        }
        // The callback receives this manager and is created only after syncTimes has been loaded.
        this.syncTrigger = new DeviceCallback(18, this);
    }

    public final CoroutineContextHolder buildSyncRequest() {
        // When the device features report 20 as supported, no start/finish exchange is made and
        // ChecksumUtil.empty() is returned instead.
        if (ResultKt.isSupported(configFeature.deviceFeatures, 20)) {
            return ChecksumUtil.empty();
        }
        // Packets with command 5 and keys 72 and 73 bound the range exchange. Its items are then
        // filtered before they reach callers.
        Packet start = new Packet((byte) 5, (byte) 72, null);
        Packet finish = new Packet((byte) 5, (byte) 73, null);
        return DownloadUtils.toFlowRange(connector, start, finish).map(ContactsSwapEvent.FILTER);
    }

    public final Result2 buildTypeSync(int type) {
        // Same feature-20 gate as buildSyncRequest, but it returns NoneResult instead of sending
        // anything.
        if (ResultKt.isSupported(configFeature.deviceFeatures, 20)) {
            return NoneResult.get();
        }
        // All three trailing arguments are 0 here, whereas SyncStatusFunction fills them with 2 or
        // 3 and a caller value.
        Packet packetBuildPacket = DateUtils.buildPacket(type, 0, 0, 0);
        return DownloadUtils.toSendFlow(connector, packetBuildPacket);
    }

    public final FlowOperator observeSync(int type, int param, boolean auto) {
        CoroutineContextHolder requestFlow = buildSyncRequest();
        // The argument order differs: auto becomes the enable flag, and param becomes the value
        // placed in the command packet.
        SyncStatusFunction action = new SyncStatusFunction(type, this, auto, param);
        return new FlowOperator(requestFlow, action, 0);
    }
}
