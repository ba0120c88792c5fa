/*
 * Turns raw BLE frames from a device into parsed messages and acts on the command each one
 * carries, as an Android Handler whose behavior is fixed by its mode. In mode 0 it decodes a
 * frame's flag byte, two-byte message id, optional packet index and count, command type and
 * payload. It then checks the session's receivedMessages map for repeats, posts whole messages to
 * the session's dispatchHandler under their command type, and sends split packets to the package
 * manager's handler for reassembly. In any other mode it reads what as a command type and obj as a
 * BleMessage, and updates shared singletons: the link, file sender, strip width test, map manager,
 * key store and ack queue, often replying through DeviceLink. Several branches rely on state that
 * earlier messages stored, such as the device key needed before the session key can be derived.
 */
package app.core;

import app.ack.AckQueueState;

import app.util.ByteUtil;
import app.cache.MiscHelpers;
import app.events.Base64Util;
import app.device.MessagePacket;
import app.device.MsgPackageManager;
import app.device.StripWidthTestManager;
import app.device.WorkerThread;
import app.log.Logger;
import app.galsatro.MapManager;
import app.netspeed.SpeedSampler;
import app.payload.ArraySlice;
import app.permission.PermissionChecker;
import app.protocol.BleMessage;
import app.protocol.DeviceInfo2;
import app.protocol.MessageHeader;
import app.protocol.ResendRequest;
import app.sequence.ChecksumUtil;
import text.StringBuilders;
import app.ui.bridge.FragmentHolder;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;
import com.alibaba.aliagentsdk.domain.H5CurrentData;
import com.alibaba.aliagentsdk.domain.TrajectoryData;
import com.google.gson.Gson;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * As a Handler bound to the given Looper, every message for one instance runs in turn on that
 * looper's thread, so the branches below never overlap for the same instance.
 */
public final class BtMsgReceiver extends Handler {
    /**
     * Its target field is cast to DeviceSession wherever session state is needed, so it must hold
     * one for both modes.
     */
    public final WorkerThread owner;
    /**
     * Selects the role in handleMessage: 0 parses raw frames, and any other value handles already
     * parsed messages by command type.
     */
    public final int mode;

    public BtMsgReceiver(WorkerThread owner, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Decodes one raw frame into a BleMessage and routes it; only what 101 (raw bytes in obj) and
     * what 102 do anything here.
     */
    private final void parseAndDistribute(Message message) {
        // The base Handler.handleMessage has an empty body, so this call does not affect parsing.
        super.handleMessage(message);
        int what = message.what;
        if (what != 101) {
            if (what != 102) {
                return;
            }

            // A what 102 message carries a message id in arg1 and is answered with a fixed reply
            // under command 79 using that id.
            int msgId = message.arg1;
            DeviceLink.getInstance().sendReply(79, msgId, ByteUtil.hexToBytes("F10100"));
            return;
        }

        byte[] raw = (byte[]) message.obj;
        // Four bytes is the least a frame can hold: flag byte, two id bytes and a command or
        // packet index byte.
        if (raw == null || raw.length < 4) {
            return;
        }

        BleMessage bleMessage = new BleMessage();
        MessageHeader header = new MessageHeader();
        // first byte: code bits, version bit and split flag
        String bits = ByteUtil.byteToHex(raw[0]);
        // The text must be at least 8 characters long; the code is its first four, the version is
        // character 6 and the split flag character 7, and each single-character parseInt yields
        // the flag's numeric value.
        header.code = bits.substring(0, 4);
        header.version = Integer.parseInt(bits.substring(6, 7));
        header.split = Integer.parseInt(bits.substring(7, 8));
        byte[] idBytes = new byte[2];
        System.arraycopy(raw, 1, idBytes, 0, 2);
        // Bytes 1 and 2 of every frame form the message id that deduplication, replies and acks
        // key on.
        header.msgId = ByteUtil.bytesToInt(idBytes);
        ArraySlice body = new ArraySlice();
        byte[] data;
        // Split packets put the packet index in byte 3 and the packet count in byte 4, so at least
        // five bytes are needed.
        if (header.split == 1) {
            Logger.info("BleDataTool", "处理分包数据");
            if (raw.length < 5) {
                return;
            }

            header.packetIndex = raw[3] & 255;
            int packetCount = raw[4] & 255;
            header.packetCount = packetCount;
            // A packet with count 0 also carries command and data type in bytes 5 and 6; other
            // packets leave them unset here.
            if (packetCount == 0) {
                if (raw.length < 7) {
                    return;
                }

                body.cmdType = raw[5] & 255;
                body.dataType = raw[6] & 255;
            }

            // Version 1 frames copy length minus 8 bytes from byte 6, so the last two bytes stay
            // out of the data; a 12-byte frame yields raw[6] to raw[9].
            if (header.version == 1) {
                if (raw.length < 8) {
                    return;
                }

                data = new byte[raw.length - 8];
                System.arraycopy(raw, 6, data, 0, raw.length - 8);
            } else if (packetCount == 0) {
                // For a count-0 packet of command 66 the data starts one byte later, at byte 7,
                // than for other commands.
                if (body.cmdType == 66) {
                    data = new byte[raw.length - 7];
                    System.arraycopy(raw, 7, data, 0, raw.length - 7);
                } else {
                    data = new byte[raw.length - 6];
                    System.arraycopy(raw, 6, data, 0, raw.length - 6);
                }
            } else {
                // Packets with a nonzero count have no command bytes, so their data starts right
                // after the count at byte 5.
                data = new byte[raw.length - 5];
                System.arraycopy(raw, 5, data, 0, raw.length - 5);
            }

            body.data = data;
        } else {
            Logger.info("BleDataTool", "处理不是分包数据");
            // Whole messages carry the command type in byte 3 and data from byte 4 onward.
            body.cmdType = raw[3] & 255;
            if (header.version == 1) {
                if (raw.length < 6) {
                    return;
                }

                // Version 1 keeps the last two bytes out of the data: a 10-byte frame gives four
                // data bytes, raw[4] to raw[7].
                data = new byte[raw.length - 6];
                System.arraycopy(raw, 4, data, 0, raw.length - 6);
            } else {
                data = new byte[raw.length - 4];
                System.arraycopy(raw, 4, data, 0, raw.length - 4);
            }

            body.data = data;
        }

        // Empty data is dropped, which also ensures data[0] exists for the next step.
        if (body.data.length == 0) {
            return;
        }

        // The data type is always taken from the first data byte, replacing the value read from
        // byte 6 of a count-0 split packet.
        body.dataType = body.data[0] & 255;
        if (header.version == 1) {
            byte[] crc = new byte[2];
            // The CRC is the two bytes starting three from the end; for a 10-byte frame that is
            // raw[7] and raw[8].
            System.arraycopy(raw, raw.length - 3, crc, 0, 2);
            bleMessage.crc = crc;
        }

        bleMessage.header = header;
        bleMessage.payload = body;
        // The session's receivedMessages map keys messages by id and holds the latest one stored
        // for each id.
        DeviceSession session = (DeviceSession) this.owner.target;
        // A message is dropped only when its id was seen before, its split flag is neither 0 nor
        // 1, and its data has the same hex text as the stored one; every other case carries on.
        if (session.receivedMessages.containsKey(header.msgId) && bleMessage.header.split != 0) {
            BleMessage previous = (BleMessage) session.receivedMessages.get(bleMessage.header.msgId);
            if (bleMessage.header.split == 1) {
                Log.i("BtMsgReceiverHandler", "分包数据 --处理-");
            } else if (ByteUtil.bytesToHex(previous.payload.data).equals(ByteUtil.bytesToHex(bleMessage.payload.data))) {
                Log.i("BtMsgReceiverHandler", "---收到过该消息---不做处理---");
                return;
            }
        } else {
            Log.i("BtMsgReceiverHandler", "---没有收到过该消息---马上处理---");
        }

        // Storing after the check replaces any earlier message with this id, so later duplicates
        // are compared against the newest copy.
        session.receivedMessages.put(bleMessage.header.msgId, bleMessage);
        Logger.info("BtMsgReceiverHandler", "distributeBleData--CmdType--" + ByteUtil.bytesToHex(ByteUtil.intToBytes(bleMessage.payload.cmdType, 1)));
        MessageHeader received = bleMessage.header;
        Message dispatch = new Message();
        // A whole message goes straight to the dispatch handler, with its command type as what so
        // that handler can switch on it.
        if (received.split == 0) {
            dispatch.what = bleMessage.payload.cmdType;
            dispatch.obj = bleMessage;
            session.dispatchHandler.sendMessage(dispatch);
            return;
        }

        // split packets go to the package manager for reassembly
        MsgPackageManager packageManager = MsgPackageManager.getSharedInstance();
        Message packageMessage = new Message();
        packageMessage.obj = bleMessage;
        // What 1001 marks the message as a packet to reassemble; the manager's handler field must
        // hold a SplitPacketHandler for this cast.
        packageMessage.what = 1001;
        ((SplitPacketHandler) packageManager.handler).sendMessage(packageMessage);
    }

    @Override
    public final void handleMessage(Message message) {
        // Mode 0 handles raw frames; every other mode runs the command handling below.
        switch (this.mode) {
            case 0: {
                this.parseAndDistribute(message);
                return;
            }
            default: {
                super.handleMessage(message);
                // These stay null when obj is missing or not a BleMessage, and every command
                // branch below expects a BleMessage with a payload.
                BleMessage bleMessage = null;
                ArraySlice body = null;
                MessageHeader header = null;
                try {
                    bleMessage = (BleMessage) message.obj;
                    if (bleMessage != null) {
                        body = bleMessage.payload;
                        header = bleMessage.header;
                    }
                } catch (Exception e) {
                    // a payload of another type leaves body and header empty
                }

                int what = message.what;
                WorkerThread owner = this.owner;
                // Command 127 drives the strip width test held in the StripWidthTestManager
                // singleton: data type 0 steps or resets the test, and data type 1 records an
                // uploaded block.
                if (what == 127) {
                    Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_CUSTOM_DATA");
                    byte[] data = body.data;
                    int dataType = body.dataType;
                    if (dataType == 0) {
                        if (data.length < 2) {
                            return;
                        }

                        // The action byte follows the data type byte, so two data bytes are the
                        // minimum.
                        byte action = data[1];
                        if (action == 5) {
                            StripWidthTestManager testManager = StripWidthTestManager.getInstance();
                            long currentTimeMillis = System.currentTimeMillis();
                            // A stripWidth of -1 means no page has been timed yet, so the first
                            // step only starts the clock; otherwise the previous page's time is
                            // stored, for example width 2 started at 1000 ms and now 1350 gives
                            // key "0-2" mapped to 350.
                            if (testManager.stripWidth != -1) {
                                long elapsed = currentTimeMillis - testManager.startTime;
                                String key = "0-" + testManager.stripWidth;
                                testManager.ordered.put(key, elapsed);
                            }

                            testManager.startTime = currentTimeMillis;
                            // Moving to the next width before the lookup means the page sent is
                            // the one after the width just timed.
                            testManager.stripWidth++;
                            StringBuilders.logValue(new StringBuilder("next---"), testManager.stripWidth, "StripWidthTestManage");
                            HashMap widthCache = testManager.widthCache;
                            // If the cache holds no page for the new width, nothing is sent and
                            // the test simply stops stepping.
                            if (widthCache.containsKey(testManager.stripWidth)) {
                                Logger.debug("StripWidthTestManage", "send--page--" + (testManager.stripWidth + 1) + "/" + widthCache.keySet().size());
                                DeviceLink.getInstance().sendData(127, (byte[]) widthCache.get(testManager.stripWidth));
                                // A SpeedSampler thread is started alongside each page that is
                                // sent.
                                new Thread(new SpeedSampler(8, testManager)).start();
                            }
                        } else if (action == 6 && data.length >= 4) {
                            byte resetResults = data[2];
                            // When both flags are 1 the manager's clear() runs instead of the two
                            // partial resets.
                            if (resetResults == 1 && data[3] == 1) {
                                StripWidthTestManager.getInstance().clear();
                            } else {
                                if (resetResults == 1) {
                                    // The partial reset drops upload CRCs and timings and sets
                                    // lastIndex back to -1.
                                    StripWidthTestManager testManager = StripWidthTestManager.getInstance();
                                    testManager.results.clear();
                                    testManager.states.clear();
                                    testManager.lastIndex = -1;
                                }

                                if (data[3] == 1) {
                                    // This reset drops cached pages and timings and returns
                                    // stripWidth to -1, so the next step starts timing from
                                    // scratch.
                                    StripWidthTestManager testManager = StripWidthTestManager.getInstance();
                                    testManager.widthCache.clear();
                                    testManager.ordered.clear();
                                    testManager.stripWidth = -1;
                                }
                            }
                        }
                    } else if (dataType == 1) {
                        // The uploaded block is laid out as data type byte, two CRC bytes sent by
                        // the device, then the content.
                        StripWidthTestManager testManager = StripWidthTestManager.getInstance();
                        int msgId = header.msgId;
                        byte[] received = body.data;
                        Logger.debug("StripWidthTestManage", "--reciverNum--" + (testManager.lastIndex + 1) + "/0");
                        // Three bytes is the least: type and CRC with empty content.
                        if (received.length < 3) {
                            return;
                        }
                        // Content length is everything after the first three bytes; 10 data bytes
                        // give 7 content bytes.
                        int length = received.length - 3;
                        byte[] content = new byte[length];
                        byte[] crcBytes = new byte[2];
                        System.arraycopy(received, 1, crcBytes, 0, 2);
                        System.arraycopy(received, 3, content, 0, length);
                        String checksum = ChecksumUtil.checksum(content);
                        AbstractMap results = testManager.results;
                        // Each entry pairs the device's CRC in hex with the locally computed
                        // checksum, keyed by message id, so the report can show both side by side.
                        results.put(msgId, ByteUtil.bytesToHex(crcBytes) + "-" + checksum);
                        long elapsed = System.currentTimeMillis() - testManager.timestamp;
                        // Timings are keyed by lastIndex as text and measured from the manager's
                        // timestamp field.
                        String index = StringBuilders.concat(new StringBuilder(), testManager.lastIndex, "");
                        AbstractMap states = testManager.states;
                        states.put(index, elapsed);
                        // The report and clear run whenever lastIndex is -1 or higher; for -1, the
                        // sum is 0, which passes.
                        if (testManager.lastIndex + 1 >= 0) {
                            Logger.debug("StripWidthTestManage", "------带宽测试上行结束------");
                            Logger.debug("StripWidthTestManage", "带宽测试配置：null");
                            Logger.debug("StripWidthTestManage", "设备缓冲区：" + testManager.retryCount);
                            Logger.debug("StripWidthTestManage", "MTU：" + DeviceLink.getInstance().getMtu());
                            Logger.debug("StripWidthTestManage", "------上行数据CRC统计------");
                            LinkedHashMap<Integer, String> crcMap = new LinkedHashMap<>();
                            // Copying into a LinkedHashMap keeps the order the source map yields,
                            // and the report iterates over a copied key list.
                            crcMap.putAll(results);
                            for (Integer id : new ArrayList<>(crcMap.keySet())) {
                                Logger.debug("StripWidthTestManage", "msgId: " + id.intValue() + " CRC: " + (String) crcMap.get(id));
                            }

                            Logger.debug("StripWidthTestManage", "------上行数据时间统计------");
                            LinkedHashMap<String, Long> timeMap = new LinkedHashMap<>();
                            timeMap.putAll(states);
                            for (String group : new ArrayList<>(timeMap.keySet())) {
                                Logger.debug("StripWidthTestManage", "第 " + group + " 组数据,接收时间：" + ((Long) timeMap.get(group)).longValue() + " ms");
                            }

                            Logger.info("StripWidthTestManage", "downing---false");
                            // Clearing after the report leaves the manager empty for the next run.
                            testManager.clear();
                        }
                    }
                    return;
                }

                // Command 240 reports an error: the code in data[1] is passed on as the code minus
                // 1000, so 5 becomes -995 and every byte value lands in -1000 to -745.
                if (what == 240) {
                    Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_ERROR_CODE---" + ByteUtil.bytesToHex(body.data));
                    if (body.data.length < 2) {
                        return;
                    }

                    int errorCode = body.data[1] & 255;
                    FileSendManager.getInstance().finishTransfer(errorCode - 1000);
                    // An error also ends any strip width test.
                    StripWidthTestManager.getInstance().clear();
                    return;
                }

                // Every command below reads or writes this session state.
                DeviceSession session = (DeviceSession) owner.target;
                switch (what) {
                    case 64:
                        Logger.log("receiver--data--CMD_ATTRIBUTE_CONFIG");
                        return;
                    case 65: {
                        // Command 65 hands the raw data bytes to the upload callback, and nothing
                        // is done when no callback is set.
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_FGS_FND_GTD--" + session.uploadCallback);
                        IBtDataUploadCallback uploadCallback = session.uploadCallback;
                        if (uploadCallback != null) {
                            uploadCallback.onDataUpload(body.data);
                        }
                        return;
                    }
                    case 66:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_FILE");
                        // File commands get the session's stored device info together with the
                        // whole message, not just the data.
                        FileSendManager.getInstance().handleFileCommand(session.deviceInfo, bleMessage);
                        return;
                    case 67: {
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_HTTP");
                        // The request built from the data is given the incoming message id before
                        // being handed to the package manager.
                        MessagePacket packet = ChecksumUtil.toRequest(body.data);
                        packet.msgId = header.msgId;
                        Logger.debug("BtMsgReceiverHandler", "receiver--data--requestBean--" + packet.toString());
                        MsgPackageManager.getInstance().sendMessage2(packet);
                        return;
                    }
                    case 68:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_SOCKET");
                        return;
                    case 69:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_PHYSICAL_MODEL");
                        return;
                    case 70:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_LOCATION_DATA--" + ByteUtil.bytesToHex(body.data));
                        // Command 70 handles map and location messages, choosing the action by
                        // data type.
                        switch (body.dataType) {
                            case 1:
                                if (body.data.length < 2) {
                                    return;
                                }

                                // data[1] picks the trajectory action: 10 starts recording, 11 and
                                // 12 both stop it.
                                switch (body.data[1] & 255) {
                                    case 10: {
                                        MapManager mapManager = MapManager.getInstance();
                                        Logger.debug("MapManage", "startTra");
                                        // The initialized flag records that a trajectory is being
                                        // recorded; a stop without a prior start does nothing.
                                        mapManager.initialized = true;
                                        return;
                                    }
                                    case 11:
                                    case 12: {
                                        MapManager mapManager = MapManager.getInstance();
                                        Logger.debug("MapManage", "stopTra--" + mapManager.mapCallback + "--startTrajectory--" + mapManager.initialized);
                                        if (mapManager.initialized) {
                                            // The flag is cleared before the callback check, so
                                            // with no callback a stop ends recording but leaves
                                            // the collected points.
                                            mapManager.initialized = false;
                                            if (mapManager.mapCallback != null) {
                                                ArrayList<String> points = mapManager.mapList;
                                                Logger.info("MapManage", "stopTra---" + points.size());
                                                if (points.size() == 0) {
                                                    return;
                                                }

                                                long currentTimeMillis = System.currentTimeMillis();
                                                TrajectoryData trajectory = new TrajectoryData();
                                                // The id is the third colon-separated field of the
                                                // first point and is parsed as a long start time, so
                                                // each first point must have at least three fields
                                                // with a numeric third.
                                                String id = ((String) points.get(0)).split(":")[2];
                                                trajectory.setId(id);
                                                trajectory.setStartTime(Long.parseLong(id));
                                                trajectory.setEndTime(currentTimeMillis);
                                                ArrayList<String> trajectoryList = new ArrayList<>();
                                                // The points are copied into a new list before the
                                                // shared list is cleared at the end.
                                                trajectoryList.addAll(points);
                                                trajectory.setTrajectoryList(trajectoryList);
                                                H5CurrentData h5Data = new H5CurrentData();
                                                h5Data.setChannel("TO APP");
                                                h5Data.setAction("addTrajectory");
                                                HashMap<String, String> params = new HashMap<>();
                                                params.put("id", id);
                                                // The trajectory is JSON inside the params JSON,
                                                // which in turn is JSON inside the outer message,
                                                // giving three levels of encoding.
                                                params.put("value", (new Gson()).toJson(trajectory));
                                                h5Data.setParams((new Gson()).toJson(params));
                                                mapManager.mapCallback.IH5CurrentSdkToApp((new Gson()).toJson(h5Data));
                                                points.clear();
                                            }
                                        }
                                        return;
                                    }
                                    default:
                                        return;
                                }
                            // Data type 6 supplies a key as text after the type byte; a one-byte
                            // data array yields an empty key.
                            case 6: {
                                byte[] data = body.data;
                                byte[] keyBytes = new byte[data.length - 1];
                                System.arraycopy(data, 1, keyBytes, 0, data.length - 1);
                                String key = ByteUtil.bytesToText(keyBytes);
                                MapManager mapManager = MapManager.getInstance();
                                mapManager.pendingKey = key;
                                // With no file path set, progress -3 goes to the page and no data
                                // is sent.
                                if (TextUtils.isEmpty(mapManager.sendFilePath)) {
                                    mapManager.sendProgressToH5(-3);
                                    return;
                                }

                                new File(mapManager.sendFilePath).length();
                                // The outgoing text is "09" followed by the stored sendFileBase64
                                // field, and the whole string goes through hexToBytes before
                                // sending under command 70.
                                String payload = "09" + mapManager.sendFileBase64;
                                DeviceLink.getInstance().sendData(70, ByteUtil.hexToBytes(payload));
                                return;
                            }
                            case 8: {
                                if (body.data.length < 3) {
                                    return;
                                }

                                // Data type 8 carries the current and highest map level, sent to
                                // the page as one string; levels 3 and 18 become "3&%&18".
                                int level = body.data[1] & 255;
                                int maxLevel = body.data[2] & 255;
                                MapManager mapManager = MapManager.getInstance();
                                H5CurrentData h5Data = new H5CurrentData();
                                h5Data.setChannel("TO H5");
                                h5Data.setAction("refreshMapLevel");
                                h5Data.setParams(level + "&%&" + maxLevel);
                                mapManager.sendToH5((new Gson()).toJson(h5Data));
                                return;
                            }
                            case 10: {
                                MapManager mapManager = MapManager.getInstance();
                                File file = new File(mapManager.sendFilePath);
                                // The transfer spec joins the file path and the pending key plus
                                // file name with "&&&"; path /a/b.map and key K1 give
                                // "/a/b.map&&&K1/b.map".
                                FileSendManager.getInstance().startSendFile(mapManager.sendFilePath + "&&&" + mapManager.pendingKey + "/" + file.getName());
                                // The progress callback is assigned only after startSendFile has
                                // been called.
                                FileSendManager.getInstance().progressCallback = new FragmentHolder(10, mapManager);
                                return;
                            }
                            case 12: {
                                byte[] data = body.data;
                                // Data type 12 needs the type byte plus two storage bytes.
                                if (data.length < 3) {
                                    return;
                                }

                                byte[] storageBytes = new byte[data.length - 1];
                                System.arraycopy(data, 1, storageBytes, 0, data.length - 1);
                                // The two bytes after the type form a big-endian unsigned 16-bit
                                // value; 0x01 and 0x2C give 256 + 44 = 300, and the 0xff00 mask
                                // removes sign bits from the shifted byte.
                                int storage = storageBytes[1] & 255 | storageBytes[0] << 8 & 0xff00;
                                MapManager mapManager = MapManager.getInstance();
                                H5CurrentData h5Data = new H5CurrentData();
                                h5Data.setChannel("TO H5");
                                h5Data.setAction("refreshDeviceStorage");
                                h5Data.setParams("" + storage);
                                mapManager.sendToH5((new Gson()).toJson(h5Data));
                                return;
                            }
                            case 14: {
                                // Data type 14 carries the map list as text after the type byte.
                                int length = body.data.length - 1;
                                byte[] mapListBytes = new byte[length];
                                Logger.info("BtMsgReceiverHandler", "deviceMapList--" + ByteUtil.bytesToHex(mapListBytes));
                                // A type byte with nothing after it sends an empty list to the
                                // page.
                                if (length == 0) {
                                    MapManager.getInstance().sendMapListToH5("");
                                    return;
                                }

                                System.arraycopy(body.data, 1, mapListBytes, 0, length);
                                MapManager.getInstance().sendMapListToH5(ByteUtil.bytesToText(mapListBytes));
                                return;
                            }
                            case 16: {
                                if (body.data.length < 2) {
                                    return;
                                }

                                // Data types 16 and 18 each pass one unsigned byte to the page as
                                // decimal text.
                                int radius = body.data[1] & 255;
                                Logger.info("BtMsgReceiverHandler", "sendRadius--" + radius);
                                MapManager mapManager = MapManager.getInstance();
                                H5CurrentData h5Data = new H5CurrentData();
                                h5Data.setChannel("TO H5");
                                h5Data.setAction("setRadius");
                                h5Data.setParams("" + radius);
                                mapManager.sendToH5((new Gson()).toJson(h5Data));
                                return;
                            }
                            case 18: {
                                if (body.data.length < 2) {
                                    return;
                                }

                                int storageStatus = body.data[1] & 255;
                                Logger.info("BtMsgReceiverHandler", "refreshMapStorageStatus--" + storageStatus);
                                MapManager mapManager = MapManager.getInstance();
                                H5CurrentData h5Data = new H5CurrentData();
                                h5Data.setChannel("TO H5");
                                h5Data.setAction("refreshMapStorageStatus");
                                h5Data.setParams("" + storageStatus);
                                mapManager.sendToH5((new Gson()).toJson(h5Data));
                                return;
                            }
                            default:
                                return;
                        }
                    case 79: {
                        // Command 79 carries device info, connection and time requests, the
                        // handshake and location sync, chosen by data type.
                        StringBuilders.logValue(new StringBuilder("receiver--data--CMD_APP_INTERACTING--dataLenth"), body.data.length, "BtMsgReceiverHandler");
                        int dataType = body.dataType;
                        if (dataType == 0) {
                            byte[] data = body.data;
                            // Device info needs 27 bytes: type, two flag bytes, an 11-byte name
                            // from byte 3, 6 MAC bytes from 14, 2 MTU bytes from 20, 2 bytes from
                            // 22 and 3 bytes from 24; shorter data falls through and is ignored.
                            if (data.length >= 27) {
                                DeviceInfo2 deviceInfo = new DeviceInfo2();
                                StringBuffer firstBits = new StringBuffer(ByteUtil.byteToHex(data[1]));
                                // The text of data[1] is split into halves: the last four
                                // characters become lowBits and the first four highBits.
                                deviceInfo.lowBits = firstBits.substring(4, 8);
                                deviceInfo.highBits = firstBits.substring(0, 4);
                                // Reversing the text of data[2] puts its last character at index
                                // 0, so statusBits are the final two characters, the flag the
                                // third from last, and bit4 to bit6 the next three, skipping index
                                // 3.
                                StringBuffer flagBits = new StringBuffer(ByteUtil.byteToHex(data[2])).reverse();
                                deviceInfo.statusBits = flagBits.substring(0, 2);
                                deviceInfo.statusFlag = Integer.parseInt(flagBits.substring(2, 3)) == 1;
                                deviceInfo.bit4 = Integer.parseInt(flagBits.substring(4, 5));
                                deviceInfo.bit5 = Integer.parseInt(flagBits.substring(5, 6));
                                deviceInfo.bit6 = Integer.parseInt(flagBits.substring(6, 7));
                                byte[] nameBytes = new byte[11];
                                System.arraycopy(data, 3, nameBytes, 0, 11);
                                deviceInfo.deviceName = ByteUtil.bytesToText(nameBytes);
                                byte[] macBytes = new byte[6];
                                System.arraycopy(data, 14, macBytes, 0, 6);
                                for (int i = 0; i < 6; i++) {
                                    String.format("%02X:", Byte.valueOf(macBytes[i]));
                                }

                                ByteUtil.bytesToText(macBytes);
                                deviceInfo.mac = ByteUtil.bytesToHex(macBytes);
                                byte[] mtuBytes = new byte[2];
                                System.arraycopy(data, 20, mtuBytes, 0, 2);
                                deviceInfo.mtu = ByteUtil.bytesToInt(mtuBytes);
                                byte[] secondBytes = new byte[2];
                                System.arraycopy(data, 22, secondBytes, 0, 2);
                                deviceInfo.secondWord = ByteUtil.bytesToInt(secondBytes);
                                byte[] thirdBytes = new byte[3];
                                System.arraycopy(data, 24, thirdBytes, 0, 3);
                                deviceInfo.thirdValue = ByteUtil.bytesToInt(thirdBytes);
                                session.deviceInfo = deviceInfo;
                                // The session's link info is attached to the new device info after
                                // it replaces the old one.
                                session.deviceInfo.linkInfo = session.linkInfo;
                                Logger.info("BtMsgReceiverHandler", "bleDeviceInfo---" + session.deviceInfo.toString());
                                // The link's MTU is only ever lowered here, to the device's value
                                // when that is smaller; a larger device value leaves it unchanged.
                                if (DeviceLink.getInstance().getMtu() > session.deviceInfo.mtu) {
                                    DeviceLink.getInstance().setMtu(session.deviceInfo.mtu);
                                }

                                DeviceLink deviceLink = DeviceLink.getInstance();
                                OnBtInitStateListener initStateListener = deviceLink.initStateListener;
                                if (initStateListener != null) {
                                    initStateListener.onSuccess();
                                }

                                Logger.info("BleMsgManager", "---init success---");
                                // After the listener's onSuccess, the link is marked initialized,
                                // any queued 107 message on its handler is dropped and its retry
                                // count is reset.
                                deviceLink.initialized = true;
                                deviceLink.handler.removeMessages(107);
                                deviceLink.retryCount = 0;
                                return;
                            }
                        }

                        if (dataType == 1) {
                            Logger.info("BtMsgReceiverHandler", "receiver--data--请求连接LP");
                            // Data type 1 asks the agent to check its state with a MiscHelpers(16)
                            // callback.
                            AliAgentSdk.getInstance().getAgent().checkFgsState(new MiscHelpers(16));
                            return;
                        } else if (dataType == 2) {
                            Logger.info("BtMsgReceiverHandler", "receiver--data--设备同步时间");
                            long currentTimeMillis = System.currentTimeMillis();
                            // Data type 2 answers with the current epoch milliseconds as 8
                            // big-endian bytes; a value of 258 would give six zero bytes then 0x01
                            // 0x02.
                            byte[] timeBytes = new byte[]{(byte) ((int) (currentTimeMillis >> 56 & 255L)), (byte) ((int) (currentTimeMillis >> 48 & 255L)), (byte) ((int) (currentTimeMillis >> 40 & 255L)), (byte) ((int) (currentTimeMillis >> 32 & 255L)), (byte) ((int) (currentTimeMillis >> 24 & 255L)), (byte) ((int) (currentTimeMillis >> 16 & 255L)), (byte) ((int) (currentTimeMillis >> 8 & 255L)), (byte) ((int) (currentTimeMillis & 255L))};
                            DeviceLink deviceLink = DeviceLink.getInstance();
                            int replyType = body.dataType;
                            Logger.info("BleMsgManager", "sendRequestMsgNoEncryption--with datatype---cmdType-222--" + ByteUtil.bytesToHex(ByteUtil.makeFrame(79, 1)) + "--msg--8");
                            StringBuffer reply = new StringBuffer();
                            // The reply is one byte holding the data type, here always 2 so "02",
                            // followed by the 8 time bytes, sent without encryption under command
                            // 79.
                            reply.append(ByteUtil.bytesToHex(ByteUtil.intToBytes(replyType, 1)));
                            reply.append(ByteUtil.bytesToHex(timeBytes));
                            deviceLink.sendNoEncryption(79, ByteUtil.hexToBytes(reply.toString()));
                            return;
                        } else if (dataType != 16 && dataType != 17 && dataType != 18 && dataType != 19) {
                            if (dataType == 240) {
                                byte[] data = body.data;
                                if (data.length < 2) {
                                    return;
                                }

                                // data[1] is the handshake state: 0 and 3 end by restarting the
                                // link's 107 message, 1 replies at once, 2 defers its reply, other
                                // values are ignored.
                                byte state = data[1];
                                Handler timeoutHandler;
                                if (state == 0) {
                                    session.handshakeStarted = true;
                                    DeviceSession.updateStatus(session, data);
                                    StringBuffer reply = new StringBuffer("F200");
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    ByteUtil.bytesToHex(ByteUtil.makeFrame(sdkInt, 2));
                                    String product = Build.PRODUCT;
                                    String model = Build.MODEL;
                                    String brand = Build.BRAND;
                                    // The phone key is built from the device's manufacturer,
                                    // product, model and brand.
                                    String phoneKey = StringBuilders.join("-", Build.MANUFACTURER, new StringBuilder().append(product).append("-").append(model).append("-").append(brand));
                                    Logger.info("BtMsgReceiverHandler", "info---" + phoneKey);
                                    // A config stored for this phone key wins; otherwise API level
                                    // 29 or lower gets "0000" and newer levels "0100".
                                    if (session.phoneConfigs.containsKey(phoneKey)) {
                                        reply.append((String) session.phoneConfigs.get(phoneKey));
                                    } else if (sdkInt <= 29) {
                                        reply.append("0000");
                                    } else {
                                        reply.append("0100");
                                    }

                                    // Every handshake reply is "F200", four config characters and
                                    // "0100"; the default for an older phone is "F20000000100",
                                    // six bytes.
                                    StringBuffer fullReply = reply.append("0100");
                                    DeviceLink.getInstance().sendReply(79, header.msgId, ByteUtil.hexToBytes(fullReply.toString()));
                                    timeoutHandler = session.receiveHandler;
                                } else {
                                    // States 1 and 2 both pass the data to updateStatus first.
                                    if (state == 2 || state == 1) {
                                        DeviceSession.updateStatus(session, data);
                                        if (data[1] == 2) {
                                            Message delayed = new Message();
                                            delayed.what = 102;
                                            delayed.arg1 = header.msgId;
                                            // State 2 sends no reply now but queues what 102 with
                                            // the message id for 1200 ms on receiveHandler; a
                                            // state 0 or 3 message arriving before then removes it
                                            // at the tail below.
                                            session.receiveHandler.sendMessageDelayed(delayed, 1200L);
                                            return;
                                        }

                                        StringBuffer reply = new StringBuffer("F200");
                                        String product = Build.PRODUCT;
                                        String model = Build.MODEL;
                                        String brand = Build.BRAND;
                                        String phoneKey = StringBuilders.join("-", Build.MANUFACTURER, new StringBuilder().append(product).append("-").append(model).append("-").append(brand));
                                        Logger.info("BtMsgReceiverHandler", "222--info---" + phoneKey);
                                        if (session.phoneConfigs.containsKey(phoneKey)) {
                                            reply.append((String) session.phoneConfigs.get(phoneKey));
                                        } else if (Build.VERSION.SDK_INT <= 29) {
                                            reply.append("0000");
                                        } else {
                                            reply.append("0100");
                                        }

                                        StringBuffer fullReply = reply.append("0100");
                                        DeviceLink.getInstance().sendReply(79, header.msgId, ByteUtil.hexToBytes(fullReply.toString()));
                                        return;
                                    }

                                    // Only state 3 reaches the shared tail from this side, after
                                    // updating status.
                                    if (state != 3) {
                                        return;
                                    }

                                    DeviceSession.updateStatus(session, data);
                                    timeoutHandler = session.receiveHandler;
                                }

                                // The tail cancels any deferred 102 reply, then removes and
                                // re-sends 107 so exactly one such message is queued on the link
                                // handler from here.
                                timeoutHandler.removeMessages(102);
                                DeviceLink deviceLink = DeviceLink.getInstance();
                                deviceLink.handler.removeMessages(107);
                                deviceLink.handler.sendEmptyMessage(107);
                            }
                            return;
                        } else {
                            MapManager mapManager = MapManager.getInstance();
                            ArraySlice payload = bleMessage.payload;
                            // Of data types 16 to 19 only 16 acts, and it needs the type byte plus
                            // four period bytes.
                            if (payload.dataType != 16 || payload.data.length < 5) {
                                return;
                            }

                            // A nonzero result from PermissionChecker.check ends the branch before
                            // any location state changes.
                            if (PermissionChecker.check(mapManager.context) != 0) {
                                Logger.info("MapManage", "no ACCESS_FINE_LOCATION Permission");
                                return;
                            }

                            byte[] periodBytes = new byte[4];
                            System.arraycopy(payload.data, 1, periodBytes, 0, 4);
                            int period = ByteUtil.bytesToInt(periodBytes);
                            Logger.debug("MapManage", "位置同步周期--" + period);
                            // A period of 0 stops syncing: collected points are cleared and the
                            // pending 101 on the file handler is removed.
                            if (period == 0) {
                                mapManager.mapList.clear();
                                Handler fileHandler = mapManager.fileHandler;
                                if (fileHandler != null) {
                                    fileHandler.removeMessages(101);
                                }
                                return;
                            }

                            // A nonzero period is stored as the refresh interval, acknowledged
                            // with a fixed reply under command 79, and syncing is restarted.
                            mapManager.refreshIntervalMs = period;
                            DeviceLink.getInstance().sendReply(79, bleMessage.header.msgId, ByteUtil.hexToBytes("110000"));
                            // Removing before sending leaves a single 101 queued, so a repeated
                            // request does not start a second sync loop.
                            mapManager.fileHandler.removeMessages(101);
                            mapManager.fileHandler.sendEmptyMessage(101);
                            return;
                        }
                    }
                    case 80: {
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_REQ_TEMPORARY_KEY");
                        // Command 80 needs 16 random bytes, taken from the start of data,
                        // including the byte already read as data type.
                        if (body.data.length < 16) {
                            return;
                        }

                        byte[] random = new byte[16];
                        System.arraycopy(body.data, 0, random, 0, 16);
                        // The reply under command 81 is baseMatrix[0] followed by baseMatrix[1],
                        // both hex text turned into bytes; it is sent before the temporary key is
                        // derived.
                        StringBuffer reply = new StringBuffer(((String[]) MapTransform.getInstance().baseMatrix)[0])
                                .append(((String[]) MapTransform.getInstance().baseMatrix)[1]);
                        DeviceLink.getInstance().sendReply(81, header.msgId, ByteUtil.hexToBytes(reply.toString()));
                        MapTransform keys = MapTransform.getInstance();
                        // The key input is the random bytes, then baseMatrix[0], then the
                        // bluetoothSource bytes, all joined as hex and converted back to bytes.
                        StringBuffer keySource = new StringBuffer(ByteUtil.bytesToHex(random));
                        keySource.append(((String[]) keys.baseMatrix)[0]);
                        keySource.append(ByteUtil.bytesToHex((byte[]) keys.bluetoothSource));
                        Logger.info("KeyManager", "setTempKey--keyByteSb");
                        byte[] digest = Base64Util.INSTANCE.sha256(ByteUtil.hexToBytes(keySource.toString()));
                        // A digest longer than 16 bytes is cut to its first 16; a 32-byte digest
                        // keeps its first half, and a shorter one is used whole.
                        if (digest.length > 16) {
                            byte[] tempKey = new byte[16];
                            keys.tempKey = tempKey;
                            System.arraycopy(digest, 0, tempKey, 0, 16);
                        } else {
                            keys.tempKey = digest;
                        }

                        Logger.info("KeyManager", "setTempKey--key");
                        return;
                    }
                    case 81:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_ACK_TEMPORARY_KEY");
                        return;
                    case 82:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_REQ_TRIPLET_INFO");
                        // Command 82 asks the agent to check its state with a MiscHelpers(17)
                        // callback.
                        AliAgentSdk.getInstance().getAgent().checkFgsState(new MiscHelpers(17));
                        return;
                    case 83:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_ACK_TRIPLET_INFO");
                        return;
                    case 84:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_SURE_TRIPLET_INFO");
                        return;
                    case 85:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_REQ_DEVICE_KEY");
                        return;
                    case 86: {
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_ACK_DEVICE_KEY");
                        MapTransform keys = MapTransform.getInstance();
                        // The whole data array becomes the device key, including its first byte
                        // that parsing also read as data type; command 89 depends on this key
                        // being stored first.
                        byte[] deviceKey = body.data;
                        keys.deviceKey = deviceKey;
                        Logger.info("KeyManager", "setDeviceKey--key");
                        return;
                    }
                    case 87:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_BIND_STATE");
                        return;
                    case 88:
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_REQ_SESSION_KEY");
                        return;
                    case 89: {
                        Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_ACK_SESSION_KEY");
                        // Command 89 derives the session key and needs 16 random bytes from the
                        // start of data.
                        if (body.data.length < 16) {
                            return;
                        }

                        byte[] random = new byte[16];
                        System.arraycopy(body.data, 0, random, 0, 16);
                        MapTransform keys = MapTransform.getInstance();
                        // The key input is viewMatrix[0], then the random bytes, then the device
                        // key stored by command 86, all as hex converted back to bytes.
                        StringBuffer keySource = new StringBuffer(((String[]) keys.viewMatrix)[0]);
                        keySource.append(ByteUtil.bytesToHex(random));
                        keySource.append(ByteUtil.bytesToHex((byte[]) keys.deviceKey));
                        Logger.info("KeyManager", "setSessionKey--keyByteSb");
                        byte[] digest = Base64Util.INSTANCE.sha256(ByteUtil.hexToBytes(keySource.toString()));
                        // As with the temporary key, only the first 16 bytes of a longer digest
                        // are kept.
                        if (digest.length > 16) {
                            byte[] sessionKey = new byte[16];
                            keys.sessionKey = sessionKey;
                            System.arraycopy(digest, 0, sessionKey, 0, 16);
                        } else {
                            keys.sessionKey = digest;
                        }

                        Logger.info("KeyManager", "setSessionKey--key");
                        return;
                    }
                    default:
                        // Commands 253 and 254 are only logged, and any unmatched command is
                        // ignored.
                        switch (what) {
                            case 253:
                                StringBuilders.logValue(new StringBuilder("receiver--data--CMD_CURRENT_CONTROL--"), body.dataType, "BtMsgReceiverHandler");
                                return;
                            case 254:
                                Logger.info("BtMsgReceiverHandler", "receiver--data--CMD_HEART");
                                return;
                            case 255: {
                                // Command 255 acks split sends: data[0] names the acked command,
                                // and data[1] and data[2] hold the group and sequence.
                                byte[] data = body.data;
                                Logger.info("BtMsgReceiverHandler", "CMD_ACK_SPLIT_DATA--id--" + header.msgId + "---" + ByteUtil.bytesToHex(data));
                                if (data.length < 3) {
                                    return;
                                }

                                ResendRequest resendRequest = new ResendRequest();
                                resendRequest.cmdType = data[0] & 255;
                                String highBits = ByteUtil.byteToHex(data[2]);
                                String lowBits = ByteUtil.byteToHex(data[1]);
                                // The text of data[2] comes first, then that of data[1]; the first
                                // two characters form the group and the remaining characters the
                                // sequence.
                                StringBuffer ackBits = new StringBuffer(highBits);
                                ackBits.append(lowBits);
                                String ackGroup = ackBits.substring(0, 2);
                                String ackSeq = ackBits.substring(2, ackBits.length());
                                Logger.info("BleDataTool", "ackGroupByte--" + ackGroup);
                                Logger.info("BleDataTool", "ackSeqByte--" + ackSeq);
                                resendRequest.ackGroup = ackGroup;
                                resendRequest.ackSeq = ackSeq;
                                // Group "11" acks the whole message; any other group lists the
                                // packets to resend in the bytes after the third.
                                if (!ackGroup.equals("11")) {
                                    int length = data.length - 3;
                                    byte[] ackBytes = new byte[length];
                                    System.arraycopy(data, 3, ackBytes, 0, data.length - 3);
                                    ArrayList<String> ackList = new ArrayList<>();
                                    for (int i = 0; i < length; i++) {
                                        String byteBits = ByteUtil.byteToHex(ackBytes[i]);
                                        // Each byte's text is reversed, so index 0 of each entry
                                        // holds that byte's last character.
                                        ackList.add(new StringBuffer(byteBits).reverse().toString());
                                    }

                                    resendRequest.ackList = ackList;
                                    Logger.info("BleDataTool", "dataAck--" + resendRequest.toString());
                                }

                                // A non-whole ack with an empty list does nothing; otherwise the
                                // resend goes to the file manager as what 109 for command 66, or
                                // to the link as what 108, with the message id in arg1.
                                if (!resendRequest.ackGroup.equals("11")) {
                                    ArrayList ackList = resendRequest.ackList;
                                    if (ackList != null && ackList.size() > 0) {
                                        if (resendRequest.cmdType == 66) {
                                            FileSendManager fileSendManager = FileSendManager.getInstance();
                                            int msgId = header.msgId;
                                            Logger.info("FileManage", "resendFile----" + fileSendManager.transferState + "fileTransfering---" + fileSendManager.transferring);
                                            Message resend = new Message();
                                            resend.obj = resendRequest;
                                            resend.arg1 = msgId;
                                            resend.what = 109;
                                            fileSendManager.handler.sendMessage(resend);
                                        } else {
                                            Logger.info("BtMsgReceiverHandler", "CMD_ACK_SPLIT_DATA---需要处理非文件分包ack");
                                            DeviceLink deviceLink = DeviceLink.getInstance();
                                            int msgId = header.msgId;
                                            Logger.info("BleMsgManager", "resendMsg----" + ackList.toString() + "--isSplitSend--" + deviceLink.splitSend + "--msgId--" + msgId);
                                            Message resend = new Message();
                                            resend.obj = resendRequest;
                                            resend.arg1 = msgId;
                                            resend.what = 108;
                                            deviceLink.handler.sendMessage(resend);
                                        }
                                    }
                                    return;
                                }

                                Logger.info("BtMsgReceiverHandler", "CMD_ACK_SPLIT_DATA---处理ack回复");
                                // A whole-message ack advances the ack queue, and an empty queue
                                // means there is nothing to remove.
                                AckQueueState ackQueue = AckQueueState.getInstance();
                                int msgId = header.msgId;
                                if (((ArrayList) ackQueue.queue).size() == 0) {
                                    Logger.info("AckQueue", "ackList size 0");
                                    return;
                                }

                                Logger.info("AckQueue", "removeAck--111--" + msgId);
                                String firstAck = (String) ((ArrayList) ackQueue.queue).get(0);
                                // Only the queue head is checked: when its stored id matches and
                                // the queue is running, its retry 101 is cancelled, it is removed
                                // from both the queue and ackIds, and the retry count resets; a
                                // mismatched id leaves the queue unchanged.
                                if (((Integer) ((HashMap) ackQueue.ackIds).get(firstAck)).intValue() == msgId && ackQueue.running) {
                                    Logger.info("AckQueue", "removeAck--222--" + msgId);
                                    ackQueue.handler.removeMessages(101);
                                    ((ArrayList) ackQueue.queue).remove(0);
                                    ((HashMap) ackQueue.ackIds).remove(firstAck);
                                    ackQueue.retryCount = 0;
                                    // If entries remain, the next one is started at once;
                                    // otherwise the queue stops running.
                                    if (((ArrayList) ackQueue.queue).size() > 0) {
                                        ackQueue.handler.sendEmptyMessage(101);
                                    } else {
                                        ackQueue.running = false;
                                    }
                                }
                                return;
                            }
                            default:
                                return;
                        }
                }
            }
        }
    }
}
