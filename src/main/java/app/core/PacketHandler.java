/*
 * Handles messages on the packet looper thread in one of two modes chosen by workerType: type 0
 * resends acknowledgements for a finished packet group, and any other type collects split BLE
 * packets and reassembles them. Both modes share MsgPackageManager state. pendingAcks maps a
 * message id to its stored packets, ackFlags maps it to a per-sequence flag array, ackIds maps it
 * to a remaining count, and count tracks ack sends. Reassembly cancels queued ack retries on each
 * packet, acks a finished group, joins the bodies into the first packet and forwards it with
 * sendToHandler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.util.ByteUtil;
import app.device.MsgPackageManager;
import app.device.TppgRecData;
import app.log.Logger;
import app.packet.ArraySlice;
import app.protocol.BleMessage;
import app.protocol.MessageHeader;
import app.sport.detail.FieldComparator;
import app.strings.StringHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class PacketHandler extends Handler {
    public final PacketLooperThread looperThread;
    public final int workerType;

    public PacketHandler(PacketLooperThread packetLooperThread, Looper looper, int workerType) {
        super(looper);
        this.workerType = workerType;
        this.looperThread = packetLooperThread;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (workerType) {
            // Resends the ack for a completed packet group, up to four times
            case 0:
                super.handleMessage(message);
                // Only message 1002 is acted on. Its obj carries the flag array, arg1 the command
                // type and arg2 the message id, and the retry below copies all three so each
                // resend is identical.
                if (message.what != 1002) {
                    return;
                }
                MsgPackageManager msgPackageManager = looperThread.manager;
                Logger.debug("MsgPackageManage", "接收完成，发送ack");
                msgPackageManager.count++;
                String[] ackFlags = (String[]) message.obj;
                int cmdType = message.arg1;
                int msgId = message.arg2;
                StringHelpers.appendAndLog(new StringBuilder("handle--ack--"), msgPackageManager.count, "MsgPackageManage");
                MsgPackageManager.sendAck(msgPackageManager, cmdType, ackFlags, msgId);
                // count is only incremented here. If it starts at 0, sends happen at counts 1 to
                // 4, 10 ms apart, and the fourth posts no retry.
                if (msgPackageManager.count < 4) {
                    Message retryMessage = new Message();
                    retryMessage.what = 1002;
                    retryMessage.obj = ackFlags;
                    retryMessage.arg1 = cmdType;
                    retryMessage.arg2 = msgId;
                    ((PacketHandler) msgPackageManager.jsPayload).sendMessageDelayed(retryMessage, 10L);
                    return;
                }
                return;
            // Collects split BLE packets by message id and reassembles them
            default:
                super.handleMessage(message);
                BleMessage bleMessage = null;
                ArraySlice arraySlice = null;
                // A failed cast is swallowed and leaves bleMessage null. Only message 1001 is
                // processed below.
                try {
                    bleMessage = (BleMessage) message.obj;
                    if (bleMessage != null) {
                        arraySlice = bleMessage.body;
                    }
                } catch (Exception e) {
                }
                if (message.what == 1001) {
                    MsgPackageManager packageManager = looperThread.manager;
                    Log.d("MsgPackageManage", "distributeBleData--需要组包");
                    // Each new packet removes queued 1002 retries from the type-0 handler, so ack
                    // resends stop once more data arrives.
                    MessageHeader header = bleMessage.header;
                    ((PacketHandler) packageManager.jsPayload).removeMessages(1002);
                    boolean assembled = false;
                    if (((HashMap) packageManager.pendingAcks).containsKey(header.msgId)) {
                        ArrayList packets = (ArrayList) ((HashMap) packageManager.pendingAcks).get(header.msgId);
                        int firstCmdType = ((BleMessage) packets.get(0)).body.cmdType;
                        // When enabled is set, for example after the partial-length report below,
                        // a command-66 group has its flags and remaining count reset before the
                        // new packet is marked. enabled is cleared so the reset happens once.
                        if (packageManager.enabled) {
                            if (firstCmdType == 66) {
                                packageManager.enabled = false;
                                MsgPackageManager.initAckFlags(packageManager, header.msgId, header.total);
                            }
                        }
                        String[] flags = (String[]) ((HashMap) packageManager.ackFlags).get(header.msgId);
                        int seq = header.seq;
                        // A seq beyond the flag array is rejected with a hex dump of its data.
                        // Otherwise its flag becomes "1" and the id's remaining count drops by
                        // one.
                        if (seq < flags.length) {
                            flags[seq] = "1";
                            int remaining = ((Integer) ((HashMap) packageManager.ackIds).get(header.msgId)).intValue() - 1;
                            ((HashMap) packageManager.ackIds).put(header.msgId, remaining);
                            int total = header.total;
                            // A packet whose command type differs from the group's first packet is
                            // logged and not stored. The flag and count updates above still stand.
                            if (arraySlice.cmdType == firstCmdType) {
                                Log.d("MsgPackageManage", "distributeBleData--处理 分包数据");
                                // The packet whose seq equals total is treated as the last one, so
                                // its ack goes out at once even if earlier packets are missing.
                                // assembled then prevents a second ack below.
                                if (header.seq == header.total) {
                                    Logger.log("MsgPackageManage", "distributeBleData--组包完成，进行消息处理 并进行ack回复");
                                    MsgPackageManager.sendAck(packageManager, firstCmdType, flags, header.msgId);
                                    assembled = true;
                                }
                                packets.add(bleMessage);
                                ((HashMap) packageManager.pendingAcks).put(header.msgId, packets);
                                // Seq runs from 0 to total, so total+1 stored packets complete the
                                // group: with total 2, packets 0, 1 and 2 complete it.
                                if (packets.size() == total + 1) {
                                    if (!assembled) {
                                        MsgPackageManager.sendAck(packageManager, firstCmdType, flags, header.msgId);
                                    }
                                    // Packets may arrive out of order, so they are sorted with
                                    // FieldComparator(15). Their data is then joined in that order
                                    // into the first packet's body.
                                    Collections.sort(packets, new FieldComparator(15));
                                    Log.d("MsgPackageManage", "组包数据收取完成--dataArrayList--" + packets.size());
                                    BleMessage firstMessage = (BleMessage) packets.get(0);
                                    ArraySlice firstBody = firstMessage.body;
                                    byte[] data = firstBody.data;
                                    for (int i = 1; i < packets.size(); i++) {
                                        data = ByteUtil.concat(data, ((BleMessage) packets.get(i)).body.data);
                                    }
                                    StringHelpers.appendAndLog(new StringBuilder("组包完成--"), data.length, "MsgPackageManage");
                                    firstBody.data = data;
                                    firstMessage.body = firstBody;
                                    int bodyCmdType = firstBody.cmdType;
                                    // A command-66 group is forwarded only when fileInfo exists
                                    // and the joined data reaches its totalLength. Otherwise this
                                    // returns without forwarding.
                                    if (bodyCmdType == 66) {
                                        if (ContactsErrorEvent.getInstance().fileInfo == null) {
                                            return;
                                        }
                                        StringHelpers.appendAndLog(new StringBuilder("--文件-- 组包--已接收--")
                                                .append(firstBody.data.length).append("--总长度--"),
                                                ContactsErrorEvent.getInstance().fileInfo.totalLength, "MsgPackageManage");
                                        if (firstBody.data.length < ContactsErrorEvent.getInstance().fileInfo.totalLength) {
                                            Log.d("MsgPackageManage", "还未接收完成--发送已接收数据");
                                            // Reports the received length so the sender can continue the file
                                            byte[] receivedAck = ByteUtil.concat(ByteUtil.numberToBytes(3, 1), ByteUtil.intToBytes(firstBody.data.length, 4));
                                            // The reply is the 1-byte value 3 followed by the
                                            // 4-byte received length. For example, 1000 bytes
                                            // received of a 4096-byte file sends 3 and 1000 under
                                            // command 66.
                                            AckRegistry registry = AckRegistry.getInstance();
                                            registry.sendCommand(66, header.msgId, receivedAck);
                                            // Setting enabled makes the next packet of this id
                                            // reset its ack flags, through the branch above.
                                            packageManager.enabled = true;
                                            return;
                                        }
                                    }
                                    if (bodyCmdType == 127) {
                                        TppgRecData.getInstance();
                                    }
                                    MsgPackageManager.sendToHandler(packageManager, firstMessage);
                                    return;
                                }
                                return;
                            }
                            Logger.log("MsgPackageManage", "distributeBleData--msgId相同，但是cmdType不同--不做处理");
                            return;
                        }
                        Logger.log("MsgPackageManage", "数据 seq大于tol --拒绝处理--" + ByteUtil.toHexString(arraySlice.data));
                        return;
                    }
                    Logger.log("MsgPackageManage", "distributeBleData--第一次收到该msgId的分包");
                    // The first packet of a new id only opens its list and ack flags. It is not
                    // checked against seq or forwarded here.
                    ArrayList newPackets = new ArrayList();
                    newPackets.add(bleMessage);
                    ((HashMap) packageManager.pendingAcks).put(header.msgId, newPackets);
                    MsgPackageManager.initAckFlags(packageManager, header.msgId, header.total);
                    if (arraySlice.cmdType == 127 && arraySlice.subType == 1) {
                        TppgRecData instance = TppgRecData.getInstance();
                        instance.retryCount = DeviceState.getInstance().settings.maxPacketLength - 4;
                        long currentTimeMillis = System.currentTimeMillis();
                        // Records how long the previous record took, keyed by its index as a
                        // string. With lastIndex 0, a stored timestamp of 1000 and now 1250,
                        // states gets "0" → 250 and lastIndex becomes 1. A lastIndex of -1 means
                        // no earlier start exists.
                        if (instance.lastIndex != -1) {
                            long elapsed = currentTimeMillis - instance.timestamp;
                            String key = StringHelpers.appendToString(new StringBuilder(), instance.lastIndex, "");
                            instance.states.put(key, elapsed);
                        }
                        instance.timestamp = currentTimeMillis;
                        instance.lastIndex++;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
