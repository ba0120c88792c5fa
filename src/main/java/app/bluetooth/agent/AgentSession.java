/*
 * Holds the state of an agent session: the connector, the SDK instance, a receiver callback, a
 * disposable and a connection handle filled in after construction, and a listener bound to this
 * session. The static block fixes the custom GATT service UUID and its write and notify
 * characteristic UUIDs. GattMapper reads these to locate the service and its characteristics.
 */
package app.bluetooth.agent;

import kotlin.jvm.internal.Intrinsics;

import ble.ConnectionHandle;

import app.friend.MultiCallbackHolder;

import com.pritezo.melritec.sdk.v2.FcConnectorImpl;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback;

import java.util.UUID;

public final class AgentSession {
    /**
     * Volatile so a flag change made on one thread is seen by callback threads.
     */
    public volatile boolean started;
    public volatile IBtReceiverCallback receiverCallback;
    /**
     * Not set by the constructor; null until assigned elsewhere.
     */
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    public ConnectionHandle receiver;
    public final FcConnectorImpl connector;
    public final AliAgentSdk aliAgent;
    public final MultiCallbackHolder listener;

    static {
        // UUID.fromString never returns null, so these checks only keep the Kotlin null contract;
        // a malformed string would throw IllegalArgumentException during class initialization.
        UUID serviceUuid = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
        Intrinsics.checkNotNullExpressionValue(serviceUuid, "fromString(\"000001ff-3c17-d293-8e48-14fe2e4da212\")");
        SERVICE_UUID = serviceUuid;
        // Both characteristic UUIDs use the Bluetooth base UUID form with 16-bit ids ff05 and
        // ff04, while the service UUID is a full 128-bit custom value.
        UUID writeCharUuid = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(writeCharUuid, "fromString(\"0000ff05-0000-1000-8000-00805f9b34fb\")");
        WRITE_CHAR_UUID = writeCharUuid;
        UUID notifyCharUuid = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(notifyCharUuid, "fromString(\"0000ff04-0000-1000-8000-00805f9b34fb\")");
        NOTIFY_CHAR_UUID = notifyCharUuid;
    }

    public AgentSession(FcConnectorImpl connector, AliAgentSdk aliAgent) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(aliAgent, "aliAgent");
        this.connector = connector;
        this.aliAgent = aliAgent;
        listener = new MultiCallbackHolder(this);
    }

    public static final UUID SERVICE_UUID;
    public static final UUID WRITE_CHAR_UUID;
    public static final UUID NOTIFY_CHAR_UUID;
}
