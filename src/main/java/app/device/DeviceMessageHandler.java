/*
 * Routes Android Handler messages for many unrelated owners. The branch is picked by the kind
 * fixed at construction, and owner, or the target of a WorkerThread owner, is cast to the type
 * that branch needs. Several branches drive a device link: they queue and pace frame sends, resend
 * the frames that a resend request marks with zero flags, retry acknowledgements and init probes,
 * and arm timeouts by posting delayed messages back to the same handlers. Other branches forward
 * DFU events, deliver queued broadcasts, report periodic GPS fixes to the device, answer a
 * platform service reply, keep a WebSocket alive and feed buffers to a MediaCodec. handleMessage
 * runs on the handler's Looper thread, apart from the threads it starts, so the sleeps in the send
 * loops delay every later message for that handler.
 */
package app.device;

import app.dispatch2.TaskRunner;

import ack.AckQueueState;

import app.device2.DeviceManager;

import app.ui.bridge.FragmentHolder;

import app.data.dao.DownloadCallback;

import app.data.dao.TaskHolder;

import broadcast.ReceiverRegistry;

import broadcast.ReceiverEntry;

import app.agent.BufferInfo;

import app.agent.CodecWrapper;

import app.core.DeviceLink;

import app.core.FileSendManager;

import app.core.TransferConfig;

import app.core.DeviceSession;

import core.LogText;

import app.dispatch5.CallbackDispatcher;

import app.dispatch4.MultiDispatcher;

import app.galsatro.MapManager;

import chat.WebSocketClient;

import platform.PlatformConnection;

import dfu.BluetoothDfuAdapter;

import shared.SharedState;

import transfer.ChunkSender;

import text.StringBuilders;

import app.util.ByteUtil;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import logging.Logger;

import tags.LogTags;

import permission.PermissionChecker;

import protocol.ResendRequest;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * One Handler subclass serves every owner. The caller must pass an owner of the type that the
 * chosen kind expects, or the cast in handleMessage throws ClassCastException.
 */
public final class DeviceMessageHandler extends Handler {
    /**
     * Selects the handleMessage branch: 0 package manager, 1 map, 2 receiver registry, 3 DFU
     * adapter, 4 ack queue, 5 device link, 6 transfer config, 7 file sender, 8 platform
     * connection, 9 WebSocket client. Any other value is treated as a codec wrapper.
     */
    public final int kind;
    /**
     * Holds the owner object itself for kinds 2, 3, 8, 9 and the codec default. For kinds 0, 1, 4,
     * 5, 6 and 7 it holds a WorkerThread whose target field has the real owner.
     */
    public final Object owner;

    /**
     * Runs on the given looper. kind and owner must agree as listed for the kind field.
     */
    public DeviceMessageHandler(Object owner, Looper looper, int i) {
        super(looper);
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's Looper and
     * fails if that thread has none. kind is fixed to 8 so messages reach the platform connection
     * branch.
     */
    public DeviceMessageHandler(PlatformConnection platformConnection) {
        super();
        this.kind = 8;
        this.owner = platformConnection;
    }

    /**
     * Delivers queued broadcast intents for what 1. Any other what goes to the default Handler
     * handling.
     */
    private final void dispatchReceivers(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        ReceiverRegistry receiverRegistry = (ReceiverRegistry) this.owner;
        // Loops until pending is empty, so intents queued by receivers during one pass are
        // delivered by the next pass instead of waiting for another message.
        while (true) {
            int size;
            TaskHolder[] taskHolderArr;
            // pending is copied and cleared under the registry lock, and receivers run after the
            // lock is released, so the lock is held only for the copy.
            synchronized (receiverRegistry.lock) {
                size = receiverRegistry.pending.size();
                // An empty queue ends the call. This is the only exit from the loop.
                if (size <= 0) {
                    return;
                }
                taskHolderArr = new TaskHolder[size];
                receiverRegistry.pending.toArray(taskHolderArr);
                receiverRegistry.pending.clear();
            }
            // Each TaskHolder pairs an Intent (primary) with a list of ReceiverEntry items
            // (secondary). Each entry not flagged removed gets onReceive with the registry
            // context.
            for (int i = 0; i < size; i++) {
                TaskHolder taskHolder = taskHolderArr[i];
                int size2 = ((ArrayList) taskHolder.secondary).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ReceiverEntry receiverEntry = (ReceiverEntry) ((ArrayList) taskHolder.secondary).get(i2);
                    if (!receiverEntry.removed) {
                        receiverEntry.receiver.onReceive(receiverRegistry.context, (Intent) taskHolder.primary);
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind. Each kind's case ends in a return, so control never falls through from
     * one kind into the next.
     */
    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Set only by the codec branch, so that buffer-queue messages (what 1 and 2) can hand
        // their BufferInfo back to CodecWrapper.recycle at the end.
        BufferInfo bufferInfo;
        switch (this.kind) {
            case 0: {
                super.handleMessage(message);
                MessagePacket messagePacket2 = null;
                // A message whose obj is not a MessagePacket leaves messagePacket2 null instead of
                // throwing. The packet cases then return early on null.
                try {
                    messagePacket2 = (MessagePacket) message.obj;
                } catch (Exception unused) {
                }
                int i4 = message.what;
                MsgPackageManager msgPackageManager = (MsgPackageManager) ((WorkerThread) this.owner).target;
                // Packet types 0–6, 64–65 and 128–134 carry a MessagePacket. Values 1001–1006 are
                // internal steps and timeouts that carry ints, a String or a Bundle.
                switch (i4) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    // Each packet starts a new thread running SharedState with the ack handler
                    // taken from msgPackageManager.ackIds. The work leaves the looper thread, and
                    // nothing is acknowledged here.
                    case 6: {
                        if (messagePacket2 == null) {
                            return;
                        }
                        DeviceMessageHandler ackHandler = (DeviceMessageHandler) msgPackageManager.ackIds;
                        String path = DownloadHolder.path;
                        new Thread(new SharedState(1, messagePacket2, ackHandler)).start();
                        return;
                    }
                    // Starts a TaskRunner thread that is handed 1002, a what this switch handles
                    // later, and installs a new download callback. break, not return, lets the
                    // code after the switch send an immediate acknowledgement.
                    case 64: {
                        if (messagePacket2 == null) {
                            return;
                        }
                        Logger.debug("HttpClientManage", "0x40--" + messagePacket2.toString());
                        DeviceMessageHandler ackHandler = (DeviceMessageHandler) msgPackageManager.ackIds;
                        String path = DownloadHolder.path;
                        new Thread(new TaskRunner(messagePacket2, 1002, ackHandler, 2)).start();
                        DownloadHolder.callback = new MultiDispatcher(9, this);
                        break;
                    }
                    // Follows the same path as 64, with 1004 as the follow-up what and a
                    // CallbackDispatcher as the download callback.
                    case 65: {
                        if (messagePacket2 == null) {
                            return;
                        }
                        Logger.debug("HttpClientManage", "0x41--" + messagePacket2.toString());
                        DeviceMessageHandler ackHandler = (DeviceMessageHandler) msgPackageManager.ackIds;
                        String path = DownloadHolder.path;
                        new Thread(new TaskRunner(messagePacket2, 1004, ackHandler, 2)).start();
                        DownloadHolder.callback = new CallbackDispatcher(9, this);
                        break;
                    }
                    case 128:
                    case 129:
                    case 130:
                    case 131:
                    case 132:
                    case 133:
                    case 134:
                        // Needs both a packet and a WebView. The payload and packet are stored on
                        // the manager before the load task runs, since the task is given only the
                        // manager and a mode.
                        if (messagePacket2 != null && ((WebView) msgPackageManager.worker) != null) {
                            msgPackageManager.jsPayload = messagePacket2.jsPayload;
                            msgPackageManager.pending = messagePacket2;
                            new WebViewLoadTask(msgPackageManager, 1).execute(new Void[0]);
                        }
                        return;
                    // Sends obj, a hex string, on channel arg1 with code 67. The string is
                    // prefixed with the hex of arg2 as one byte, and the whole text is converted
                    // back to bytes once.
                    case 1001: {
                        int arg1 = message.arg1;
                        int arg2 = message.arg2;
                        String str = (String) message.obj;
                        StringBuffer buffer = new StringBuffer()
                                .append(ByteUtil.bytesToHex(ByteUtil.intToBytes(arg2, 1))).append(str);
                        DeviceLink.getInstance().sendPacket(67, arg1, ByteUtil.hexToBytes(buffer.toString()));
                        return;
                    }
                    // These are the follow-up whats passed to the TaskRunner threads. Both first
                    // cancel the pending 1006 timeout on the ack handler. arg2 3001 starts sending
                    // the file whose path is in obj; otherwise the hex string stored under reqAck
                    // in the message data goes back on channel arg1.
                    case 1002:
                    case 1004:
                        ((DeviceMessageHandler) msgPackageManager.ackIds).removeMessages(1006);
                        if (message.arg2 == 3001) {
                            FileSendManager.getInstance().startSendFile((String) message.obj);
                            return;
                        } else {
                            DeviceLink.getInstance().sendPacket(67, message.arg1, ByteUtil.hexToBytes(message.getData().getString("reqAck")));
                            return;
                        }
                    // Runs the WebView load task with mode 0, the 128–134 packets use 1. It works
                    // on whatever payload and packet are already stored on the manager.
                    case 1003:
                        new WebViewLoadTask(msgPackageManager, 0).execute(new Void[0]);
                        return;
                    // Starts an asynchronous OSS fetch of the ble_analyze.js object. The result
                    // goes to a DownloadCallback that holds the manager's context and a
                    // FragmentHolder wrapping this handler.
                    case 1005: {
                        Context context = (Context) msgPackageManager.pendingAcks;
                        FragmentHolder fragmentHolder = new FragmentHolder(9, this);
                        Logger.debug(LogTags.TAG, "do OSSDownLoad");
                        OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "");
                        new OSSClient(context, "https://oss-cn-shanghai.aliyuncs.com", oSSStsTokenCredentialProvider).asyncGetObject(new GetObjectRequest("YOUR_OSS_BUCKET", "ble_analyze.js"), new DownloadCallback(21, context, fragmentHolder));
                        return;
                    }
                    // Reached when no 1002 or 1004 removed this timeout first. The file transfer
                    // is then ended with status 1.
                    case 1006:
                        Logger.debug("HttpClientManage", "-----MSG_HTTP_DOWNLOAD_TIMEOUT---------");
                        FileSendManager.getInstance().sendFileOver(1);
                        return;
                    default:
                        return;
                }
                // Reached only from types 64 and 65. The acknowledgement holds the packet type,
                // the fixed 3000 in four bytes, the length of the request-count text in two bytes,
                // then that text. Example: requestCount going from 9 to 10 gives the text "10", so
                // the length field holds 2 and two digit bytes follow; it is sent on the packet's
                // channel.
                msgPackageManager.requestCount++;
                String count = StringBuilders.appendToString(new StringBuilder(), msgPackageManager.requestCount, "");
                byte[] typeBytes = ByteUtil.encodeField(messagePacket2.type, 1);
                byte[] timeoutBytes = ByteUtil.intToBytes(3000, 4);
                byte[] lengthBytes = ByteUtil.intToBytes(count.length(), 2);
                byte[] countBytes = count.getBytes();
                byte[] payload = ByteUtil.concat(ByteUtil.concat(typeBytes, timeoutBytes), ByteUtil.concat(lengthBytes, countBytes));
                DeviceLink.getInstance().sendPacket(67, messagePacket2.channel, payload);
                return;
            }
            case 1:
                super.handleMessage(message);
                // Each what 101 sends one location report and schedules the next 101 on
                // mapManager.fileHandler after refreshIntervalMs. The loop therefore runs until
                // something removes 101.
                if (message.what == 101) {
                    MapManager mapManager = (MapManager) ((WorkerThread) this.owner).target;
                    // Without location permission nothing is read; the report is only rescheduled.
                    // Polling continues until permission is granted.
                    if (PermissionChecker.check(mapManager.context) != 0) {
                        mapManager.fileHandler.sendEmptyMessageDelayed(101, mapManager.refreshIntervalMs);
                        Logger.debug("MapManage", "no ACCESS_FINE_LOCATION Permission");
                        return;
                    }
                    // With no cached GPS fix, GPS updates are requested (1000 ms, 2.0) on the
                    // manager's listener and the network provider's last fix is used. That read is
                    // still the cached value, so the new updates only help later rounds.
                    Location lastKnownLocation = mapManager.locationManager.getLastKnownLocation("gps");
                    if (lastKnownLocation == null) {
                        mapManager.locationManager.requestLocationUpdates("gps", 1000L, 2.0f, mapManager.locationListener);
                        lastKnownLocation = mapManager.locationManager.getLastKnownLocation("network");
                    }
                    // The zeros stay when no fix exists, so the device still gets a report with
                    // zero position, bearing and speed.
                    int i5 = 0;
                    int i6 = 0;
                    int i7 = 0;
                    int i8 = 0;
                    if (lastKnownLocation != null) {
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("当前的位置信息：\n");
                        sb5.append(("精度：" + lastKnownLocation.getLongitude() + "\n"));
                        sb5.append(("纬度：" + lastKnownLocation.getLatitude() + "\n"));
                        sb5.append(("速度：" + lastKnownLocation.getSpeed() + "\n"));
                        sb5.append(("方向：" + lastKnownLocation.getBearing() + "\n"));
                        Logger.info("MapManage", "location--" + ((Object) sb5));
                        // Degrees are scaled to millionths, and bearing and speed to hundredths,
                        // then truncated toward zero by the int cast. Example: longitude
                        // 121.4737015 becomes 121473701, a bearing of 90.5 becomes 9050 and a
                        // speed of 1.234 becomes 123.
                        i8 = (int) (lastKnownLocation.getLongitude() * 1000000.0d);
                        i7 = (int) (lastKnownLocation.getLatitude() * 1000000.0d);
                        i6 = (int) (lastKnownLocation.getBearing() * 100.0f);
                        i5 = (int) (lastKnownLocation.getSpeed() * 100.0f);
                        // The history list grows only once the manager is initialized. Each entry
                        // reads "longitude:latitude:millis".
                        if (mapManager.initialized) {
                            mapManager.mapList.add(lastKnownLocation.getLongitude() + ":" + lastKnownLocation.getLatitude() + ":" + System.currentTimeMillis());
                        }
                    } else {
                        Logger.info("MapManage", "location is null");
                    }
                    // longitude, latitude, bearing, speed, then the time in seconds
                    StringBuffer buffer = new StringBuffer("1201");
                    byte[] longitudeBytes = ByteUtil.intToBytes(i8, 4);
                    byte[] latitudeBytes = ByteUtil.intToBytes(i7, 4);
                    byte[] bearingBytes = ByteUtil.intToBytes(i6, 2);
                    byte[] speedBytes = ByteUtil.intToBytes(i5, 2);
                    byte[] timeBytes = ByteUtil.intToBytes((int) (System.currentTimeMillis() / 1000L), 4);
                    // Builds hex text first and converts it once. The payload is the "1201" prefix
                    // followed by the hex of the 4-, 4-, 2-, 2- and 4-byte fields, sent raw with
                    // code 79.
                    StringBuffer buffer1 = buffer.append(ByteUtil.bytesToHex(longitudeBytes)).append(ByteUtil.bytesToHex(latitudeBytes))
                            .append(ByteUtil.bytesToHex(bearingBytes)).append(ByteUtil.bytesToHex(speedBytes))
                            .append(ByteUtil.bytesToHex(timeBytes));
                    DeviceLink.getInstance().sendRaw(79, ByteUtil.hexToBytes(buffer1.toString()));
                    mapManager.fileHandler.sendEmptyMessageDelayed(101, mapManager.refreshIntervalMs);
                    return;
                }
                return;
            case 2:
                dispatchReceivers(message);
                return;
            case 3:
                // Forwards DFU events 1 to 4 with the same code and the message obj. Other codes
                // reach only the default Handler handling that follows.
                BluetoothDfuAdapter bluetoothDfuAdapter = (BluetoothDfuAdapter) this.owner;
                int i9 = message.what;
                if (i9 != 1) {
                    if (i9 != 2) {
                        if (i9 != 3) {
                            if (i9 == 4) {
                                BluetoothDfuAdapter.dispatchCallback(bluetoothDfuAdapter, 4, message.obj);
                            }
                        } else {
                            BluetoothDfuAdapter.dispatchCallback(bluetoothDfuAdapter, 3, message.obj);
                        }
                    } else {
                        BluetoothDfuAdapter.dispatchCallback(bluetoothDfuAdapter, 2, message.obj);
                    }
                } else {
                    BluetoothDfuAdapter.dispatchCallback(bluetoothDfuAdapter, 1, message.obj);
                }
                super.handleMessage(message);
                return;
            case 4:
                super.handleMessage(message);
                // On each ack retry tick, the head of the queue is sent up to four times, 200 ms
                // apart, then dropped so the next entry gets its turn.
                if (message.what == 101) {
                    AckQueueState ackQueueState = (AckQueueState) ((WorkerThread) this.owner).target;
                    // With a null ackIds map the tick does nothing and schedules no further tick.
                    if (((HashMap) ackQueueState.ackIds) != null) {
                        StringBuilders.appendAndLog(new StringBuilder("MSG_SEND_ACK--"), ackQueueState.retryCount, "AckQueue");
                        int retryCount = ackQueueState.retryCount;
                        ArrayList queue = (ArrayList) ackQueueState.queue;
                        // Trace: at retryCount 0, 1, 2 and 3 the head is sent and the count rises
                        // by one. At 4 the head is removed from both ackIds and queue, and the
                        // count returns to 0.
                        if (retryCount < 4) {
                            // An empty queue ends the cycle: busy is cleared and any queued tick
                            // removed, so a new entry needs a fresh 101 to restart sending.
                            if (queue.size() == 0) {
                                ackQueueState.retryCount = 0;
                                ackQueueState.busy = false;
                                ((DeviceMessageHandler) ackQueueState.handler).removeMessages(101);
                            } else {
                                ackQueueState.retryCount++;
                                String str = (String) ((ArrayList) ackQueueState.queue).get(0);
                                // The head's key must be in ackIds, because unboxing a missing
                                // entry to int throws NullPointerException. The mapped value is
                                // the channel used with code 255.
                                int intValue = (Integer) ((HashMap) ackQueueState.ackIds).get(str);
                                byte[] bArr = ByteUtil.hexToBytes(str);
                                Logger.debug("AckQueue", "sendAck--sendAck--");
                                DeviceLink.getInstance().sendPacket(255, intValue, bArr);
                                ((DeviceMessageHandler) ackQueueState.handler).sendEmptyMessageDelayed(101, 200L);
                            }
                        } else {
                            ((HashMap) ackQueueState.ackIds).remove(queue.get(0));
                            ((ArrayList) ackQueueState.queue).remove(0);
                            ackQueueState.retryCount = 0;
                            // With more entries, the next tick runs at once instead of 200 ms
                            // later, so a new head does not wait after the previous one gave up.
                            if (((ArrayList) ackQueueState.queue).size() > 0) {
                                ((DeviceMessageHandler) ackQueueState.handler).sendEmptyMessage(101);
                            } else {
                                ackQueueState.busy = false;
                                ((DeviceMessageHandler) ackQueueState.handler).removeMessages(101);
                            }
                        }
                    }
                }
                return;
            case 5: {
                super.handleMessage(message);
                int i10 = message.what;
                // Device link messages: 101 sends one frame, 102 drains the queue one frame per
                // round, 105 sends a whole buffer paced by msgInterval, 106 only logs, 107 retries
                // init and 108 answers a resend request.
                DeviceLink deviceLink = (DeviceLink) ((WorkerThread) this.owner).target;
                switch (i10) {
                    case 101: {
                        // The frame goes to the Bluetooth callback and is then reported to
                        // TransferConfig.bleConfig as what 102 with the same bytes. With no
                        // callback, nothing is sent or reported.
                        byte[] bArr3 = (byte[]) message.obj;
                        Logger.debug("BleMsgManager", "MSG_SEND---" + ByteUtil.bytesToHex(bArr3));
                        BtMsgCallback btMsgCallback = deviceLink.btMsgCallback;
                        if (btMsgCallback != null) {
                            btMsgCallback.toSend(bArr3);
                            TransferConfig transferConfig = TransferConfig.getInstance();
                            if (transferConfig.bleConfig != null) {
                                Message message2 = new Message();
                                message2.what = 102;
                                message2.obj = bArr3;
                                transferConfig.bleConfig.sendMessage(message2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    case 102:
                        // The head is posted as 101 and then removed, and 102 is posted again
                        // while items remain. The looper runs messages in posting order, so each
                        // 101 runs before the next 102 and frames keep queue order.
                        if (deviceLink.queue.size() > 0) {
                            Message message3 = new Message();
                            message3.what = 101;
                            message3.obj = deviceLink.queue.get(0);
                            deviceLink.handler.sendMessage(message3);
                            deviceLink.queue.remove(0);
                        }
                        Logger.debug("BleMsgManager", "MSG_CHECKSENDMSG---" + deviceLink.queue.size());
                        if (deviceLink.queue.size() > 0) {
                            deviceLink.handler.removeMessages(102);
                            deviceLink.handler.sendEmptyMessage(102);
                            return;
                        } else {
                            deviceLink.handler.removeMessages(102);
                            return;
                        }
                    case 105: {
                        // Each run re-arms the 5 s 106 timeout, which only logs.
                        deviceLink.handler.removeMessages(106);
                        deviceLink.handler.sendEmptyMessageDelayed(106, 5000L);
                        String intervalLog = "msgInterval---" + deviceLink.msgInterval + "--size--" + deviceLink.sendBuffer.size();
                        if (!Logger.disabled) {
                            Log.i("BleMsgManager", intervalLog);
                        }
                        if (deviceLink.sendBuffer.size() > 0) {
                            // Every frame in sendBuffer is sent and then followed by a msgInterval
                            // sleep, the last frame included, because i11 stays below the size
                            // inside the loop. Example: 10 frames at msgInterval 20 hold this
                            // looper for at least 200 ms.
                            int i11 = -1;
                            while (i11 < deviceLink.sendBuffer.size() - 1) {
                                i11++;
                                BtMsgCallback btMsgCallback2 = deviceLink.btMsgCallback;
                                if (btMsgCallback2 != null) {
                                    btMsgCallback2.toSend((byte[]) deviceLink.sendBuffer.get(i11));
                                    TransferConfig transferConfig2 = TransferConfig.getInstance();
                                    byte[] bArr4 = (byte[]) deviceLink.sendBuffer.get(i11);
                                    if (transferConfig2.bleConfig != null) {
                                        Message message4 = new Message();
                                        message4.what = 102;
                                        message4.obj = bArr4;
                                        transferConfig2.bleConfig.sendMessage(message4);
                                    }
                                }
                                if (i11 < deviceLink.sendBuffer.size()) {
                                    try {
                                        Thread.sleep(deviceLink.msgInterval);
                                    } catch (InterruptedException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                            // After the pass, sending is cleared and the buffer emptied. i11 + 1
                            // is the number of frames sent.
                            deviceLink.sending = false;
                            deviceLink.sendBuffer.clear();
                            Logger.debug("BleMsgManager", "msgSendSize---" + (i11 + 1));
                            return;
                        }
                        return;
                    }
                    case 106:
                        Logger.debug("BleMsgManager", "MSG_SENDSPLIT_TIMEOUT");
                        return;
                    case 107:
                        // Uses a pre-increment: initRetries goes from 1 to 9 with one "0000" probe
                        // per second. The round that reaches 10 calls onFail instead, removes
                        // pending probes and resets the count to 0 for a later init.
                        if (++deviceLink.initRetries < 10) {
                            deviceLink.sendRaw(79, ByteUtil.hexToBytes("0000"));
                            deviceLink.handler.removeMessages(107);
                            deviceLink.handler.sendEmptyMessageDelayed(107, 1000L);
                            return;
                        }
                        OnBtInitStateListener onBtInitStateListener = deviceLink.initCallback;
                        if (onBtInitStateListener != null) {
                            onBtInitStateListener.onFail();
                        }
                        Logger.debug("BleMsgManager", "---init fail---");
                        deviceLink.handler.removeMessages(107);
                        deviceLink.initRetries = 0;
                        return;
                    case 108: {
                        // A resend request that arrives while a buffered send is under way is
                        // dropped, not queued.
                        if (deviceLink.sending) {
                            return;
                        }
                        int i12 = message.arg1;
                        ResendRequest resendRequest = (ResendRequest) message.obj;
                        ArrayList arrayList = resendRequest.flags;
                        // Requests are keyed by the msgId in arg1. With no cached frames for it,
                        // only a log line is written.
                        if (!deviceLink.msgCache.containsKey(i12)) {
                            Logger.debug("BleMsgManager", "resendMsg----没有找到该msgId的数据记录-" + i12);
                            return;
                        }
                        ArrayList arrayList2 = new ArrayList<>();
                        ArrayList arrayList3 = (ArrayList) deviceLink.msgCache.get(i12);
                        Logger.debug("BleMsgManager", "resendMsg---resendMsgList---");
                        // each flag string covers 8 frames; a '0' marks a frame to send again
                        for (int i13 = 0; i13 < arrayList.size(); i13++) {
                            char[] flagChars = ((String) arrayList.get(i13)).toCharArray();
                            for (int i2 = 0; i2 < flagChars.length; i2++) {
                                // Each character must be a digit, or parseInt throws
                                // NumberFormatException; only '0' selects a frame. Example: the
                                // flags "11011111" and "10111111" pick frames 2 and 9. Indices
                                // past the cached list are skipped.
                                if (Integer.parseInt("" + flagChars[i2]) == 0) {
                                    int i14 = (i13 * 8) + i2;
                                    if (arrayList3 != null && i14 < arrayList3.size()) {
                                        Log.d("BleMsgManager", "resendMsg---index---" + i14);
                                        arrayList2.add((byte[]) arrayList3.get(i14));
                                    }
                                }
                            }
                        }
                        Log.d("BleMsgManager", "resendMsg---resendMsgList---" + arrayList3.size());
                        // When frames are found, they are queued on sendBuffer and sending is set,
                        // so later requests are dropped. The shared 105 post at the end sends
                        // them.
                        if (arrayList2.size() > 0) {
                            deviceLink.sending = true;
                            deviceLink.sendBuffer.addAll(arrayList2);
                            deviceLink.handler.removeMessages(105);
                        } else {
                            Logger.debug("BleMsgManager", "resendMsg---无需重发--" + deviceLink.resendIndex);
                            if (!Logger.disabled) {
                                Log.i("BleMsgManager", "sendAckrsp--");
                            }
                            // With nothing to resend, the request is confirmed with code 255, its
                            // type byte and two flag bytes built from "11" plus hexPayload. The
                            // first eight characters fill byte 1 and the next eight fill byte 0.
                            // The text must reach 16 characters, or substring throws
                            // StringIndexOutOfBoundsException.
                            StringBuffer buffer = new StringBuffer("11");
                            buffer.append(resendRequest.hexPayload);
                            byte[] flagBytes = new byte[2];
                            flagBytes[1] = ByteUtil.binaryToByte(buffer.substring(0, 8));
                            flagBytes[0] = ByteUtil.binaryToByte(buffer.substring(8, 16));
                            deviceLink.sendPacket(255, i12, ByteUtil.concat(ByteUtil.intToBytes(resendRequest.type, 1), flagBytes));
                            try {
                                // Waits 3 ms after the confirmation before the next group is
                                // loaded.
                                Thread.sleep(3L);
                            } catch (InterruptedException e2) {
                                throw new RuntimeException(e2);
                            }
                            // Moves to the next group in flagMap. When none exists, the current
                            // msgId's cache is dropped and no send starts.
                            int i15 = ++deviceLink.resendIndex;
                            if (!deviceLink.flagMap.containsKey(i15)) {
                                AckRegistry.getInstance();
                                deviceLink.msgCache.remove(Integer.valueOf(i12));
                                return;
                            }
                            Log.d("BleMsgManager", "resendMsg---无需重发--111");
                            // The next group's frames are queued and also cached under its msgId
                            // from msgIds, so a later resend request for that id can find them.
                            deviceLink.sendBuffer.addAll((Collection) deviceLink.flagMap.get(Integer.valueOf(deviceLink.resendIndex)));
                            deviceLink.msgCache.put((Integer) deviceLink.msgIds.get(deviceLink.resendIndex), (ArrayList) deviceLink.flagMap.get(deviceLink.resendIndex));
                            // A send starts only if frames were queued and no file transfer is
                            // running. Otherwise the frames stay in sendBuffer with sending still
                            // clear.
                            if (deviceLink.sendBuffer.size() == 0 || FileSendManager.getInstance().isSending()) {
                                return;
                            }
                            deviceLink.sending = true;
                            deviceLink.handler.removeMessages(105);
                        }
                        deviceLink.handler.sendEmptyMessage(105);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 6:
                super.handleMessage(message);
                if (message.what == 102) {
                    // Counts each frame handed to the link: index rises by one and offset by the
                    // frame's length. Reaching maxSize only logs; nothing is reset or stopped
                    // here.
                    byte[] bArr5 = (byte[]) message.obj;
                    WorkerThread workerThread = (WorkerThread) this.owner;
                    TransferConfig transferConfig3 = (TransferConfig) workerThread.target;
                    transferConfig3.index++;
                    transferConfig3.offset += bArr5.length;
                    if (transferConfig3.offset >= transferConfig3.maxSize) {
                        Log.d("CacheManage", "MSG_ADDCACHE---cacheingSize--" + ((TransferConfig) workerThread.target).offset);
                        return;
                    }
                    return;
                }
                return;
            case 7: {
                super.handleMessage(message);
                int i16 = message.what;
                // File sending messages: 103 sends pendingFrames, 104 prepares the next block, 108
                // is the no-reply timeout and 109 handles a resend request.
                FileSendManager fileSendManager = (FileSendManager) ((WorkerThread) this.owner).target;
                if (i16 != 103) {
                    if (i16 != 104) {
                        if (i16 == 108) {
                            String tag = FileSendManager.tag;
                            Logger.debug("FileManage", "---MSG_CHECK_FILE_TIMEOUT fileFinish---");
                            // Runs when no reply arrived in time, and finishes the transfer with
                            // -2.
                            FileSendManager.getInstance().finishTransfer(-2);
                            return;
                        }
                        if (i16 != 109) {
                            return;
                        }
                        // A resend reply cancels the timeout. It is acted on only in state 4 with
                        // no send running, and only for a msgId not in receivedFlags.
                        fileSendManager.handler.removeMessages(108);
                        if (fileSendManager.transferState != 4 || fileSendManager.transferring) {
                            return;
                        }
                        int i17 = message.arg1;
                        if (fileSendManager.receivedFlags.containsKey(i17)) {
                            return;
                        }
                        // State 5 marks the scan in progress; both outcomes set the state back to
                        // 4.
                        fileSendManager.transferState = 5;
                        ResendRequest resendRequest2 = (ResendRequest) message.obj;
                        ArrayList arrayList4 = resendRequest2.flags;
                        ArrayList arrayList5 = new ArrayList<>();
                        // Takes frames from frameLists at blockCount, the block being sent now.
                        ArrayList arrayList6 = (ArrayList) fileSendManager.frameLists.get(fileSendManager.blockCount);
                        // each flag string covers 8 frames; a '0' marks a frame to send again
                        for (int i18 = 0; i18 < arrayList4.size(); i18++) {
                            String str3 = (String) arrayList4.get(i18);
                            Logger.debug("FileManage", "resendFile---flagStr---" + str3 + "--i--" + i18);
                            char[] flagChars = str3.toCharArray();
                            for (int i2 = 0; i2 < flagChars.length; i2++) {
                                if (Integer.parseInt("" + flagChars[i2]) == 0) {
                                    int i19 = (i18 * 8) + i2;
                                    if (arrayList6 != null && i19 < arrayList6.size()) {
                                        arrayList5.add((byte[]) arrayList6.get(i19));
                                    }
                                }
                            }
                        }
                        // With no frame to resend, the reply is confirmed with code 255 as in the
                        // device link branch, under the same 16-character rule for "11" plus
                        // hexPayload.
                        if (arrayList5.size() <= 0) {
                            Logger.debug("FileManage",
                                    LogText.build(i17, "resendFile---无需重发---msgId--", "--nowid--")
                                    .append(fileSendManager.sequence).toString());
                            StringBuffer buffer = new StringBuffer("11");
                            buffer.append(resendRequest2.hexPayload);
                            byte[] flagBytes = new byte[2];
                            flagBytes[1] = ByteUtil.binaryToByte(buffer.substring(0, 8));
                            flagBytes[0] = ByteUtil.binaryToByte(buffer.substring(8, 16));
                            byte[] concat = ByteUtil.concat(ByteUtil.intToBytes(resendRequest2.type, 1), flagBytes);
                            DeviceLink.getInstance().sendPacket(255, i17, concat);
                            fileSendManager.transferState = 4;
                            // When the confirmed msgId is the current sequence, the block's frames
                            // are dropped and 110 is armed for 3 s. In either case the no-reply
                            // timeout is re-armed for 10 s.
                            if (i17 == fileSendManager.sequence) {
                                fileSendManager.frameLists.remove(Integer.valueOf(fileSendManager.blockCount));
                                fileSendManager.handler.removeMessages(110);
                                fileSendManager.handler.sendEmptyMessageDelayed(110, 3000L);
                            }
                            fileSendManager.handler.removeMessages(108);
                            fileSendManager.handler.sendEmptyMessageDelayed(108, 10000L);
                            return;
                        }
                        Logger.debug("FileManage", "resendFile---size---" + arrayList5.size());
                        // transferring is set before 103 is posted, so another 109 arriving in
                        // between is ignored.
                        fileSendManager.transferring = true;
                        fileSendManager.transferState = 4;
                        fileSendManager.pendingFrames.addAll(arrayList5);
                        fileSendManager.handler.removeMessages(103);
                        fileSendManager.handler.sendEmptyMessage(103);
                        return;
                    }
                    String tag = FileSendManager.tag;
                    StringBuilders.appendAndLog(new StringBuilder("MSG_SEND_FILEMAPMSG---").append(fileSendManager.frameLists.size())
                            .append("---file_send_page---"), fileSendManager.blockCount, "FileManage");
                    // A block already split into frameLists is queued and sent through 103.
                    if (fileSendManager.frameLists.containsKey(fileSendManager.blockCount)) {
                        fileSendManager.pendingFrames.addAll((Collection) fileSendManager.frameLists.get(Integer.valueOf(fileSendManager.blockCount)));
                        if (fileSendManager.pendingFrames.size() > 0) {
                            fileSendManager.transferring = true;
                            fileSendManager.handler.removeMessages(103);
                            fileSendManager.handler.sendEmptyMessage(103);
                            return;
                        }
                        return;
                    }
                    // With no prepared block, nothing starts while a send is running. Otherwise
                    // the file is done once confirmedLength covers the content, and
                    // sendFileOver(0) ends it.
                    if (fileSendManager.transferring) {
                        return;
                    }
                    StringBuilders.appendAndLog(new StringBuilder("准备进入下一块数据发送---"), fileSendManager.confirmedLength, "FileManage");
                    if (fileSendManager.fileInfo.content.length <= fileSendManager.confirmedLength) {
                        fileSendManager.sendFileOver(0);
                        return;
                    }
                    // Each new block starts from an empty frame map with blockCount at 0.
                    fileSendManager.blockCount = 0;
                    fileSendManager.frameLists.clear();
                    byte[] bArr7 = fileSendManager.fileInfo.content;
                    Log.d("FileManage", "sendFileData----content--" + bArr7.length);
                    // The block size is (mtu − 3) × 88, capped by the device's maxLength, minus 2.
                    // Example: mtu 247 gives 244 × 88 = 21472; with maxLength 4096 the block is
                    // 4094 bytes. With 10000 bytes of content and 8188 confirmed, the last block
                    // is trimmed to 1812.
                    int min = Math.min((DeviceLink.getInstance().getMtu() - 3) * 88, DeviceSession.getInstance().deviceInfo.maxLength) - 2;
                    byte[] bArr8 = new byte[min];
                    int confirmedLength = fileSendManager.confirmedLength;
                    if (min + confirmedLength > bArr7.length) {
                        bArr8 = new byte[bArr7.length - confirmedLength];
                    }
                    // A block shorter than maxFrameSize goes out as one packet: byte 2, then bytes
                    // 66 and 2, then the data. A ChunkSender thread then gets the new confirmed
                    // length and this handler.
                    if (fileSendManager.maxFrameSize > bArr8.length) {
                        Logger.debug("FileManage", "sendFileData----不需要分包发送");
                        System.arraycopy(bArr7, fileSendManager.confirmedLength, bArr8, 0, bArr8.length);
                        fileSendManager.sendFileNoSplit(ByteUtil.concat(new byte[]{2}, ByteUtil.concat(new byte[]{66, 2}, bArr8)));
                        int sentLength = fileSendManager.confirmedLength + bArr8.length;
                        new Thread(new ChunkSender(sentLength, 3, this)).start();
                        return;
                    }
                    // Larger blocks are split by splitFileData, and 104 runs again so the next
                    // pass can queue the block from frameLists.
                    fileSendManager.splitFileData();
                    fileSendManager.handler.removeMessages(104);
                    fileSendManager.handler.sendEmptyMessage(104);
                    return;
                } else {
                    String tag = FileSendManager.tag;
                    Logger.debug("FileManage", "MSG_CHECK_SENDFILEMSG---" + fileSendManager.pendingFrames.size());
                    // Sending cancels the 108 timeout, which is re-armed for 8 s once the batch is
                    // out. Frames are cleared and transferring reset even when the batch was
                    // empty.
                    fileSendManager.handler.removeMessages(108);
                    if (fileSendManager.pendingFrames.size() > 0) {
                        fileSendManager.transferring = true;
                        // retryLimit serves as the spacing in ms between frames, and the sleep
                        // follows every frame even when no callback is set. Example with 30: frame
                        // 0 finishes at 2 ms, sleeps 30 and sets the target to 32. Frame 1
                        // finishes at 37 ms, past 32, so it sleeps 0 and the target moves to 62.
                        // Frame 2 finishes at 40 ms and sleeps 22.
                        long interval = fileSendManager.retryLimit;
                        long nextSendAt = 0L;
                        int i24 = -1;
                        while (i24 < fileSendManager.pendingFrames.size() - 1) {
                            i24++;
                            if (fileSendManager.btMsgCallback != null) {
                                if (i24 == fileSendManager.pendingFrames.size() - 1) {
                                    Logger.debug("FileManage", "MSG_CHECK_SENDFILEMSG---1---last");
                                }
                                fileSendManager.btMsgCallback.toSend((byte[]) fileSendManager.pendingFrames.get(i24));
                                if (i24 == fileSendManager.pendingFrames.size() - 1) {
                                    Logger.debug("FileManage", "MSG_CHECK_SENDFILEMSG---2---last");
                                }
                            }
                            // frames go out on a fixed schedule, so the sleep shrinks when sending was slow
                            long currentTimeMillis = System.currentTimeMillis();
                            long j2;
                            if (nextSendAt == 0L) {
                                nextSendAt = currentTimeMillis + interval;
                                j2 = interval;
                            } else {
                                j2 = nextSendAt - currentTimeMillis;
                                if (j2 < 0L) {
                                    j2 = 0L;
                                }
                                nextSendAt += interval;
                            }
                            try {
                                Logger.debug("FileManage", "sleep_time---" + j2);
                                Thread.sleep(j2);
                            } catch (InterruptedException e3) {
                                throw new RuntimeException(e3);
                            }
                        }
                        Logger.debug("FileManage", "MSG_CHECK_SENDFILEMSG---over---" + (i24 + 1));
                    }
                    fileSendManager.handler.sendEmptyMessageDelayed(108, 8000L);
                    fileSendManager.pendingFrames.clear();
                    fileSendManager.transferring = false;
                    return;
                }
            }
            case 8:
                // Once this handler is flagged as crashing, messages are ignored. Any Throwable in
                // the body goes to handleThrowable instead of propagating.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(message, "message");
                    PlatformConnection platformConnection = (PlatformConnection) this.owner;
                    // Only the reply matching requestCode is handled. A reply that carries the
                    // error-type key yields a null result; otherwise its data bundle is passed on.
                    if (message.what == platformConnection.requestCode) {
                        Bundle data = message.getData();
                        if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                            platformConnection.handleResult(null);
                        } else {
                            platformConnection.handleResult(data);
                        }
                        // Unbinds after each handled reply. unbindService throws
                        // IllegalArgumentException when the service is not bound, and that case is
                        // ignored.
                        try {
                            platformConnection.context.unbindService(platformConnection);
                            return;
                        } catch (IllegalArgumentException unused2) {
                            return;
                        }
                    }
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                    return;
                }
            case 9:
                Intrinsics.checkNotNullParameter(message, "msg");
                WebSocketClient webSocketClient = (WebSocketClient) this.owner;
                // What 1000 is the keep-alive tick. With closed set, the flag is cleared; if b_2.n
                // accepts the listener, a ping carrying the token is sent and the next tick is due
                // in 20 s, otherwise the client disconnects. With closed clear, the tick calls
                // connect().
                if (1000 == message.what) {
                    if (webSocketClient.closed) {
                        webSocketClient.closed = false;
                        DeviceManager deviceManager = webSocketClient.listener;
                        // An unset listener throws the Kotlin uninitialized-property exception,
                        // not a NullPointerException.
                        if (deviceManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
                            throw null;
                        }
                        if (android.support.v4.media.session.b_2.n(deviceManager)) {
                            String str5 = webSocketClient.token;
                            Intrinsics.checkNotNullParameter(str5, "token");
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("action", "ping");
                            jSONObject2.put("token", str5);
                            String jSONObject3 = jSONObject2.toString();
                            Intrinsics.checkNotNullExpressionValue(jSONObject3, "json.toString()");
                            webSocketClient.sendMessage(jSONObject3);
                            sendEmptyMessageDelayed(1000, 20 * 1000);
                            return;
                        }
                        webSocketClient.disconnect("device disConnect");
                        return;
                    }
                    webSocketClient.connect();
                    return;
                }
                return;
            default:
                // Codec requests: 1 queues a plain input buffer, 2 a secure one, 3 flushes the
                // event sink and 4 sets parameters. Any other what is stored as an
                // IllegalStateException whose message is that number.
                CodecWrapper codecWrapper = (CodecWrapper) this.owner;
                int i25 = message.what;
                if (i25 != 1) {
                    if (i25 != 2) {
                        if (i25 != 3) {
                            if (i25 != 4) {
                                // Failures are stored in errorRef instead of being thrown.
                                // compareAndSet succeeds only while the reference is null, so a
                                // later error never replaces the first, and the loop ends once any
                                // error is stored.
                                AtomicReference errorRef = codecWrapper.errorRef;
                                IllegalStateException error = new IllegalStateException(String.valueOf(message.what));
                                // keep only the first recorded error
                                while (!errorRef.compareAndSet(null, error) && errorRef.get() == null) {
                                }
                            } else {
                                Bundle bundle = (Bundle) message.obj;
                                try {
                                    codecWrapper.codec.setParameters(bundle);
                                } catch (RuntimeException e4) {
                                    AtomicReference errorRef = codecWrapper.errorRef;
                                    while (!errorRef.compareAndSet(null, e4) && errorRef.get() == null) {
                                    }
                                }
                            }
                        } else {
                            codecWrapper.eventSink.flush();
                        }
                        bufferInfo = null;
                    } else {
                        bufferInfo = (BufferInfo) message.obj;
                        int i26 = bufferInfo.index;
                        MediaCodec.CryptoInfo cryptoInfo = bufferInfo.cryptoInfo;
                        long j3 = bufferInfo.presentationTimeUs;
                        int i27 = bufferInfo.flags;
                        try {
                            // The secure queue call runs under the shared CodecWrapper.LOCK; the
                            // plain queue call for what 1 does not take it.
                            synchronized (CodecWrapper.LOCK) {
                                codecWrapper.codec.queueSecureInputBuffer(i26, 0, cryptoInfo, j3, i27);
                            }
                        } catch (RuntimeException e5) {
                            AtomicReference errorRef = codecWrapper.errorRef;
                            while (!errorRef.compareAndSet(null, e5) && errorRef.get() == null) {
                            }
                        }
                    }
                } else {
                    bufferInfo = (BufferInfo) message.obj;
                    int i28 = bufferInfo.index;
                    int i29 = bufferInfo.size;
                    long j4 = bufferInfo.presentationTimeUs;
                    int i30 = bufferInfo.flags;
                    try {
                        // The offset is always 0; size, presentation time and flags come from the
                        // BufferInfo.
                        codecWrapper.codec.queueInputBuffer(i28, 0, i29, j4, i30);
                    } catch (RuntimeException e6) {
                        AtomicReference errorRef = codecWrapper.errorRef;
                        while (!errorRef.compareAndSet(null, e6) && errorRef.get() == null) {
                        }
                    }
                }
                // Only what 1 and 2 carry a BufferInfo. It is recycled even when queuing failed
                // and the error was stored.
                if (bufferInfo == null) {
                    return;
                }
                CodecWrapper.recycle(bufferInfo);
                return;
        }
    }
}
