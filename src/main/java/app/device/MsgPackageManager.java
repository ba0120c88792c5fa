/*
 * Manages message packaging and acknowledgement state through two separate singletons whose fields
 * are used differently. The getSharedInstance object keeps HashMaps for ack flags, expected packet
 * counts and pending acks. On it, initAckFlags seeds the flags, sendAck packs them into a hex ack
 * queued on AckQueueState, and sendToHandler forwards a finished BleMessage. The getInstance
 * object allocates no maps. A manager handed to WorkerThread kind 0 or WebViewLoadTask uses
 * pendingAcks as a Context, ackIds as the DeviceMessageHandler that postPacket sends to,
 * distributeHandler as a path string, worker as a WebView and jsPayload as the bytes sent to the
 * page.
 */
package app.device;

import app.ack.AckQueueState;
import app.ble.BleMessage;
import app.util.ByteUtil;
import app.core.BtMsgReceiver;
import app.core.PacketLooperThread;
import app.logging.Logger;

import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public final class MsgPackageManager {
    public int count;
    public static MsgPackageManager sharedInstance;
    public Object distributeHandler;
    public Object ackFlags;
    public Object ackIds;
    public Object pendingAcks;
    public Object pending;
    public boolean enabled;

    public static MsgPackageManager instance;
    public Object jsPayload;
    public Object worker;


    /**
     * Creates the manager lazily under a class lock. Unlike getSharedInstance, it allocates no
     * maps, so the map-based static helpers would hit null fields on this object.
     */
    public static MsgPackageManager getInstance() {
        if (MsgPackageManager.instance == null) {
            synchronized (MsgPackageManager.class) {
                if (MsgPackageManager.instance == null) {
                    final MsgPackageManager manager = new MsgPackageManager();
                    manager.enabled = false;
                    manager.count = 0;
                    MsgPackageManager.instance = manager;
                }
            }
        }
        return MsgPackageManager.instance;
    }

    /**
     * Starts ack tracking for one message id: the first flag is "1" and all others are "0", and
     * ackIds records lastIndex + 1 as the packet count. For lastIndex 9, packetCount is 10 and the
     * remainder is 2, so flagCount is 8 - 2 + 10 = 16. A repeated id replaces the earlier entry.
     */
    public static void initAckFlags(final MsgPackageManager msgPackageManager, final int id, final int lastIndex) {
        final int packetCount = lastIndex + 1;
        final int remainder = packetCount % 8;
        // One flag per packet, rounded up to whole bytes.
        final int flagCount = (remainder != 0) ? (8 - remainder + packetCount) : packetCount;
        final String[] ackFlag = new String[flagCount];
        for (int j = 0; j < flagCount; ++j) {
            if (j == 0) {
                ackFlag[j] = "1";
            } else {
                ackFlag[j] = "0";
            }
        }
        Logger.log("MsgPackageManage", "\u65b0\u5efaackflag--" + flagCount);
        ((HashMap) msgPackageManager.ackFlags).put(id, ackFlag);
        ((HashMap) msgPackageManager.ackIds).put(id, packetCount);
    }

    /**
     * Builds the ack string from one hex byte of sequence, then "0000", then one hex byte for each
     * complete group of eight flags. Each group is reversed before bitsToByte, so the first flag
     * of a group becomes the last bit character. Flags after the last full group of eight are not
     * sent. The string is mapped to id and queued. If the queue is not running, it is marked
     * running, sendIndex is reset to 0 and message 101 is sent to its handler.
     */
    public static void sendAck(final MsgPackageManager msgPackageManager, final int sequence, final String[] ackFlag, final int id) {
        Logger.log("MsgPackageManage", "sendAck--sendAck--" + sequence + "-ackFlag-" + ackFlag.length + "--id--" + id);
        final StringBuffer sb = new StringBuffer();
        sb.append(ByteUtil.bytesToHex(ByteUtil.intToBytes(sequence, 1)));
        sb.append("0000");
        final StringBuffer sb2 = new StringBuffer();
        for (int index = 0; index < ackFlag.length; ++index) {
            sb2.append(ackFlag[index]);
            if (index != 0 && (index + 1) % 8 == 0) {
                sb2.reverse();
                Logger.log("MsgPackageManage", "distributeBleData--，进行ackFlag赋值--" + sb2.toString());
                sb.append(ByteUtil.byteToHex(ByteUtil.bitsToByte(sb2.toString())));
                sb2.delete(0, sb2.length());
            }
        }
        final AckQueueState ackQueue = AckQueueState.getInstance();
        final String ackString = sb.toString();
        ((HashMap) ackQueue.ackIds).put(ackString, id);
        ((ArrayList) ackQueue.queue).add(ackString);
        Logger.log("AckQueue", "addAck--" + ackQueue.running);
        if (!ackQueue.running) {
            ackQueue.sendIndex = 0;
            ackQueue.running = true;
            ((DeviceMessageHandler) ackQueue.handler).sendEmptyMessage(101);
        }
    }

    /**
     * Posts the message to the distribute handler with what set to the header type, then drops the
     * pending-ack entry for the packet id. distributeHandler must already hold a BtMsgReceiver.
     */
    public static void sendToHandler(final MsgPackageManager msgPackageManager, final BleMessage bleMessage) {
        final Message message = new Message();
        message.what = bleMessage.header.type;
        message.obj = bleMessage;
        ((BtMsgReceiver) msgPackageManager.distributeHandler).sendMessage(message);
        ((HashMap) msgPackageManager.pendingAcks).remove(bleMessage.packet.id);
    }


    /**
     * Creates the manager on the first call with all three ack maps allocated. This is the
     * instance that WorkerThread kind 6 registers its distribute handler with.
     */
    public static MsgPackageManager getSharedInstance() {
        if (MsgPackageManager.sharedInstance == null) {
            final MsgPackageManager manager = new MsgPackageManager();
            manager.pendingAcks = new HashMap();
            manager.ackFlags = new HashMap();
            manager.enabled = false;
            manager.count = 0;
            manager.ackIds = new HashMap();
            MsgPackageManager.sharedInstance = manager;
        }
        return MsgPackageManager.sharedInstance;
    }


    /**
     * Sends the packet to the handler stored in ackIds, with what taken from the packet. A packet
     * posted before WorkerThread kind 0 has created that handler is discarded without notice.
     */
    public synchronized void postPacket(final MessagePacket messagePacket) {
        if (this.ackIds == null) {
            return;
        }
        final Message message = new Message();
        message.what = messagePacket.what;
        message.obj = messagePacket;
        ((DeviceMessageHandler) this.ackIds).sendMessage(message);
    }


    /**
     * Stores the handler and starts a PacketLooperThread for this manager on the first call only;
     * later calls just replace the handler.
     */
    public void setDistributeHandler(final BtMsgReceiver distributeHandler) {
        this.distributeHandler = distributeHandler;
        Logger.log("MsgPackageManage", "mDistributeHandler---" + this.distributeHandler);
        if (this.worker == null) {
            (this.worker = new PacketLooperThread(this)).start();
        }
    }


}
