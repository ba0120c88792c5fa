/*
 * Drives one file transfer over a BLE link as a state machine held in one shared instance, and
 * also saves files that the device sends back. startSendFile opens a request, and
 * handleFileCommand then reacts to each device reply by its command byte. It reads the local file
 * and sends its size, hash, type and name, agrees a resume offset by comparing hashes of a prefix,
 * and sends the content either as one frame or as blocks that buildFrames cuts into MTU-sized
 * frames. Control messages go out through AckRegistry under command 66, while frame sending is
 * paced by messages posted to handler. fileTransferState orders the steps, and finishTransfer
 * returns everything to idle state 0.
 */
package app.core;

import app.ble.BleMessage;
import app.ble.DeviceInfo2;
import app.ble.FileInfo2;
import app.ble.MessageHeader;
import app.chunk.ChunkSender;
import app.device.DeviceMessageHandler;
import app.device.WorkerThread;
import app.frame.ArraySlice;
import app.log.Logger;
import app.sequence.ChecksumUtil;
import app.util.ByteUtil;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IFileSendProgressCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps all transfer state in public fields of one shared instance, so every reply handler and
 * helper reads and changes the same values; startSendFile refuses a new transfer until the state
 * is back at 0.
 */
public final class FileSendManager {
    public static FileSendManager instance;
    public BtMsgCallback btMsgCallback;
    public IFileSendProgressCallback progressCallback;
    public DeviceMessageHandler handler;
    /**
     * Transfer stage: 0 idle, 1 request sent, 2 file read and config sent, 3 offset agreed and
     * start sent, 4 data sending, 6 end requested; 5 is only read, by isSending. Handlers check it
     * before acting, so replies that arrive in an unexpected stage are ignored.
     */
    public int fileTransferState;
    /**
     * Local path, optionally followed by "&&&" and a device-side name; the part after the
     * separator supplies the directory sent in the request and the name sent in the config.
     */
    public String filePath;
    public FileInfo2 fileInfo;
    public int blockCount;
    /**
     * Hash of content sent as a single frame; cmd 3 waits for it, compares it with the device's
     * CRC and then sets it back to null, so each value is used once.
     */
    public byte[] contentCrc;
    /**
     * Frames of the current block, stored by buildFrames under key 0, replaced on each call and
     * cleared by finishTransfer.
     */
    public HashMap frameLists;

    public DeviceInfo2 bleDeviceInfo;
    /**
     * Complete single-frame messages queued by sendFileNoSplit before message 103 is posted.
     */
    public ArrayList mTempFrames;
    public WorkerThread helper;
    /**
     * Polled by continueSendFile, which blocks until it is false; finishTransfer clears it.
     */
    public boolean fileTransfering;
    /**
     * Sequence number taken for the latest block header in buildFrames; cmd 3 marks it in
     * receivedFlags when the device acknowledges.
     */
    public int mNextPackIndex;
    public int retryLimit;

    /**
     * Number of content bytes the device is known to hold; buildFrames starts the next block at
     * this offset and progress is computed from it.
     */
    public int receiverLen;
    public HashMap receivedFlags;
    /**
     * Link MTU; each frame carries mtu - 8 payload bytes, and the value also decides whether the
     * file goes as one frame. It is 0 until assigned outside this class.
     */
    public int mtu;
    /**
     * Directory for files received from the device, built by plain string concatenation with the
     * SDK path.
     */
    public static final String devicePath =  AliAgentSdk.getInstance().getSdkPath() + "alibtsdk/device";

    /**
     * Creates the shared instance on the first call and fills in starting values; handler and
     * callbacks are not set here, so they must be assigned before any method that uses them
     * without a null check.
     */
    public static FileSendManager getInstance() {
        if (instance == null) {
            instance = new FileSendManager();
            instance.fileTransferState = 0;
            instance.frameLists = new HashMap();
            instance.mTempFrames = new ArrayList();
            instance.fileTransfering = false;
            instance.blockCount = 0;
            instance.mtu = 0;
            instance.retryLimit = 4;
            instance.receivedFlags = new HashMap();
            instance.receiverLen = 0;
            instance.mNextPackIndex = 0;
        }
        return instance;
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete fails on a
     * non-empty directory; each failure is logged and the walk carries on instead of throwing.
     */
    public static void deleteDirectory(File file) {
        for (File child : file.listFiles()) {
            if (child.isDirectory()) {
                deleteDirectory(child);
            } else if (!child.delete()) {
                Logger.debug("FileManage", "无法删除文件 " + child.getAbsolutePath());
            }
        }
        if (!file.delete()) {
            Logger.debug("FileManage", "无法删除目录 " + file.getAbsolutePath());
        }
    }

    /**
     * Canonical paths resolve ".", ".." and symbolic links, so a name such as "../x" cannot pass;
     * the trailing separator stops a sibling such as device2 from matching device. A path that
     * cannot be resolved gives false.
     */
    private static boolean isInsideDirectory(File dir, File target) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Sums file lengths recursively; null, missing paths and directories that cannot be listed
     * count as 0, and a plain file counts as its own length.
     */
    public static long getDirectorySize(File file) {
        long size = 0L;
        if (file != null && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    size += getDirectorySize(child);
                }
                return size;
            }
        } else if (file != null && file.isFile()) {
            size = file.length();
        }
        return size;
    }

    /**
     * Runs when the device has confirmed receipt up to receiverLen: waits for any send in
     * progress, reports progress as a whole percent, counts the block and reposts message 104.
     * Example: 614 of 2456 bytes reports 25. Being synchronized, concurrent confirmations run one
     * after another.
     */
    public final synchronized void continueSendFile(int receiverLen) {
        Logger.debug("FileManage", "continueSendFile----" + this.fileTransferState + "--fileTransfering--" + this.fileTransfering);
        // Drops a pending message 108 before going on; sendFileOver removes it too.
        this.handler.removeMessages(108);

        // Busy-waits in 100 ms steps; an interrupt is only logged and the loop goes on, so this
        // returns only once fileTransfering is false.
        while(this.fileTransfering) {
            try {
                Thread.sleep(100L);
                Logger.debug("FileManage", "有数据正在发送--等待--");
            } catch (InterruptedException ex) {
                Logger.debug("FileManage", "InterruptedException----" + ex.getMessage());
            }
        }

        if (this.progressCallback != null) {
            // Float division keeps the fraction until the cast truncates it; fileInfo must already
            // be set.
            float progress = (float) receiverLen / (float) this.fileInfo.size * 100.0F;
            this.progressCallback.onProgressChange((int) progress);
        }

        ++this.blockCount;
        // Removing first leaves at most one message 104 queued even when several confirmations
        // arrive close together.
        this.handler.removeMessages(104);
        this.handler.sendEmptyMessage(104);
    }

    /**
     * Dispatches a device reply by slice.command; payload fields are read at fixed offsets in
     * slice.data, starting at index 1 or later.
     */
    public final void handleFileCommand(DeviceInfo2 mBleDeviceInfo, BleMessage message) {
        ArraySlice slice = message.slice;
        int cmd = slice.command;
        MessageHeader header = message.header;
        Logger.debug("FileManage", "receiver--data--CMD_FILE--" + ByteUtil.bytesToHex(ByteUtil.intToBytes(cmd, 1)));
        // 0xF1 answers the F0 request with free space and memory; only in state 1 is the local
        // file then read and described to the device.
        if (cmd == 241) {
            Logger.debug("FileManage", "bleDeviceInfo--" + mBleDeviceInfo);
            if (mBleDeviceInfo != null) {
                Logger.debug("FileManage", "");
                byte[] infoSpace = new byte[4];
                // Bytes 1-4 are free space; bytes 5-8 are only read when the payload is longer
                // than 8 bytes, otherwise memory keeps its earlier value.
                System.arraycopy(slice.data, 1, infoSpace, 0, 4);
                mBleDeviceInfo.freeSpace = ByteUtil.bytesToInt(infoSpace);

                if (slice.data.length > 8) {
                    infoSpace = new byte[4];
                    System.arraycopy(slice.data, 5, infoSpace, 0, 4);
                    mBleDeviceInfo.memory = ByteUtil.bytesToInt(infoSpace);
                }
                Logger.debug("FileManage", "" + mBleDeviceInfo.freeSpace);
                Logger.debug("FileManage", "" + mBleDeviceInfo.memory);
                Logger.debug("FileManage", "sendFileToDevice--fileTransmissionState--" + this.fileTransferState);
                if (this.fileTransferState == 1) {
                    FileInfo2 fileInfo;

                    try {
                        // With no part after "&&&" the device-side name stays empty and the local
                        // file name is used below.
                        String[] split = this.filePath.split("&&&");
                        String filePath = split[0];
                        String fileName = "";
                        if (split.length == 2) {
                            fileName = split[1];
                        }

                        File file = new File(filePath);
                        // The length is cast to int, and the whole file is later read into one
                        // array of this size.
                        int fileLen = (int) file.length();
                        String name = file.getName();
                        fileInfo = new FileInfo2();
                        fileInfo.size = fileLen;
                        // Type code from the detected type: JPG and PNG 0x10, MP3 0, MP4 and WAV
                        // 1, TXT 0x20, anything else 255.
                        String fileType = ChecksumUtil.detectFileType(file);
                        Logger.debug("BleDataTool", "fileTypeMap---" + fileType);
                        fileType = fileType.toUpperCase();
                        int typeCode;
                        switch (fileType) {
                            case "JPG":
                            case "PNG":
                                typeCode = 0x10;
                                break;
                            case "MP3":
                                typeCode = 0;
                                break;
                            case "MP4":
                            case "WAV":
                                typeCode = 1;
                                break;
                            case "TXT":
                                typeCode = 0x20;
                                break;
                            default:
                                typeCode = 255;
                                break;
                        }

                        fileInfo.type = ByteUtil.intToBytes(typeCode, 1)[0];
                        // Without a device-side name, typed files are named by the local name up
                        // to its first dot (photo.v2.jpg becomes photo), while unknown types keep
                        // the full name.
                        if (TextUtils.isEmpty(fileName)) {
                            if (typeCode == 255) {
                                fileInfo.name = name;
                            } else {
                                String[] split1 = name.split("\\.");
                                fileInfo.name = split1[0];
                            }
                        } else {
                            fileInfo.name = fileName;
                        }

                        byte[] content = new byte[fileLen];
                        FileInputStream fis = new FileInputStream(file);
                        fis.read(content);
                        fis.close();
                        fileInfo.content = content;
                        fileInfo.hash = ChecksumUtil.hashHex(content);
                    } catch (FileNotFoundException ex) {
                        Logger.error("BleDataTool", "FileNotFoundException---" + ex.getMessage());
                        ex.printStackTrace();
                        // A read failure leaves fileInfo null, which reports progress -1 and
                        // failed state 4 to the callback below.
                        fileInfo = null;
                    } catch (IOException ex) {
                        Logger.error("BleDataTool", "IOException---" + ex.getMessage());
                        ex.printStackTrace();
                        fileInfo = null;
                    }

                    this.fileInfo = fileInfo;
                    if (this.fileInfo == null) {
                        Logger.error("FileManage", "FileInfo is null");
                        if (this.progressCallback != null) {
                            this.progressCallback.onProgressChange(-1);
                            this.progressCallback.onFileSendStateChange(4);
                        }

                    } else {
                        // State 2 marks the file as described; cmd 1 advances to 3 only from here.
                        this.fileTransferState = 2;
                        bleDeviceInfo = mBleDeviceInfo;
                        // When the file is larger than the MTU, frames for the first block are
                        // built now, starting at the current receiverLen.
                        if (mtu < this.fileInfo.size) {
                            buildFrames();
                        }
                        // The message opens with byte 00, and the config appended below starts
                        // with its own 00.
                        byte[] idBytes = ByteUtil.intToFixedBytes(0, 1);
                        StringBuffer send = (new StringBuffer()).append(ByteUtil.bytesToHex(idBytes));
                        Logger.debug("FileManage", "bleFileInfo--" + this.fileInfo.toString());

                        // Only send the file config when the device has enough free space
                        if (this.fileInfo != null && this.bleDeviceInfo.freeSpace > this.fileInfo.size) {
                            fileInfo = this.fileInfo;
                            int fileSize = fileInfo.size;
                            byte fileType = fileInfo.type;
                            String fileCrc = fileInfo.hash;
                            String name = fileInfo.name;
                            Logger.debug("BleDataTool", "sendBleData--getFileConfig-" + name);

                            // Config layout in hex: 00, size as 4 bytes, the hash string as
                            // computed, the type byte, then the name bytes in the platform's
                            // default charset, or a single 0xFF when the name is empty.
                            StringBuffer config = (new StringBuffer("00")).append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(fileSize, 4))).append(fileCrc).append(ByteUtil.byteToHex(fileType)).append(ByteUtil.bytesToHex(!TextUtils.isEmpty(name) ? name.getBytes() : ByteUtil.intToBytes(0xff, 1)));
                            send.append(config.toString());
                            AckRegistry.getInstance().send(66, ByteUtil.hexToBytes(send.toString()));
                        } else {
                            Logger.error("FileManage", "sendFileConfigData--analysisFile Error--设备空间不足--");
                            // State is set to 4 first because sendFileOver only sends its end
                            // message from state 4; it then moves to 6 and sends 04 00.
                            this.fileTransferState = 4;
                            this.sendFileOver(0);
                            if (this.progressCallback != null) {
                                // -3 is the progress value for too little device space, against -1
                                // for an unreadable file.
                                this.progressCallback.onProgressChange(-3);
                                this.progressCallback.onFileSendStateChange(4);
                            }

                        }
                    }
                }
            }
        } else if (cmd == 0) {
            byte[] datas = slice.data;
            FileInfo2 info = new FileInfo2();
            String fileType;
            int format = datas[1] & 255;
            // Format codes map to the extension used when saving: 0 none, 1 .WAV, 16 .JPG, 32
            // .TXT; other codes give null, which the save in cmd 2 treats like no extension.
            switch (format) {
                case 0:
                    fileType = "";
                    break;
                case 1:
                    fileType = ".WAV";
                    break;
                case 16:
                    fileType = ".JPG";
                    break;
                case 32:
                    fileType = ".TXT";
                    break;
                default:
                    fileType = null;
                    break;
            }
            info.extension = fileType;

            byte[] temp = new byte[4];
            System.arraycopy(datas, 2, temp, 0, 4);
            int size = ByteUtil.bytesToInt(temp);
            info.size = size;

            temp = new byte[2];
            System.arraycopy(datas, 6, temp, 0, 2);
            String hashHex = ByteUtil.bytesToHex(temp);
            info.hash = hashHex;

            int filterSize = datas.length - 8;
            temp = new byte[filterSize];
            System.arraycopy(datas, 8, temp, 0, filterSize);
            String s = ByteUtil.bytesToString(temp);
            info.name = s;

            this.fileInfo = info;
            Logger.debug("FileManage", "" + this.fileInfo.toString());
            StringBuffer tempSB = new StringBuffer("");
            byte[] fileSize = ByteUtil.intToFixedBytes(this.fileInfo.size, 4);
            tempSB.append(ByteUtil.bytesToHex(fileSize));
            AckRegistry.getInstance().sendTo(66, header.address, ByteUtil.hexToBytes(tempSB.toString()));
        } else if (cmd == 1) {
            byte[] datas = slice.data;
            if (datas[1] == 0) {
                byte[] temp = new byte[4];
                System.arraycopy(datas, 2, temp, 0, 4);
                int crcLen = ByteUtil.bytesToInt(temp);
                if (crcLen > 0) {
                    temp = new byte[4];
                    System.arraycopy(datas, 6, temp, 0, 4);
                    int count = ByteUtil.bytesToInt(temp);
                    Logger.debug("FileManage", "" + count);
                    // The device's bytes are kept only when the totals match and its hash equals
                    // the local hash of the same prefix; any other case restarts from 0. Example:
                    // crcLen 1000 of a 5000-byte file with equal hashes resumes at 1000.
                    if (count == this.fileInfo.size){
                        temp = new byte[2];
                        System.arraycopy(datas, 10, temp, 0, 2);

                        byte[] bytes = new byte[crcLen];
                        System.arraycopy(this.fileInfo.content, 0, bytes, 0, crcLen);
                        byte[] hashBytes = ChecksumUtil.hash(bytes);
                        String hashBleStr = ByteUtil.bytesToHex(temp);
                        String hashLocalStr = ByteUtil.bytesToHex(hashBytes);
                        Logger.error("FileManage", "" + hashBleStr + "/" + hashLocalStr);
                        if (hashBleStr.equals(hashLocalStr)) {
                            this.receiverLen = crcLen;
                        } else {
                            this.receiverLen = 0;
                        }
                    } else {
                        this.receiverLen = 0;
                    }
                } else {
                    this.receiverLen = 0;
                }

                Logger.debug("FileManage", "doActivateDataTransfer----" + this.fileTransferState);
                // Only a status-0 reply in state 2 moves to state 3 and sends F2 00; later ones
                // just update receiverLen.
                if (this.fileTransferState == 2) {
                    this.fileTransferState = 3;
                    StringBuffer sb = (new StringBuffer()).append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(242, 1))).append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(0, 1)));
                    AckRegistry.getInstance().send(66, ByteUtil.hexToBytes(sb.toString()));

                }

                Logger.debug("FileManage", "" + this.receiverLen);
            } else {
                Logger.debug("FileManage", "" + ByteUtil.byteToHex(datas[1]));
            }
        } else if (cmd == 242) {
            Logger.debug("FileManage", "");
            byte[] emptyBytes = ByteUtil.hexToBytes("");
            AckRegistry.getInstance().sendTo(66, header.address, emptyBytes);
        } else if (cmd == 243) {
            byte[] datas = slice.data;
            int ans = datas[1] & 255;
            Logger.debug("FileManage", "" + ans);
            if (ans == 0) {
                Logger.debug("FileManage", "sendFileData----" + this.fileTransferState);
                if (this.fileTransferState != 3 || this.bleDeviceInfo == null) {
                    return;
                }

                this.fileTransferState = 4;
                if (this.progressCallback != null) {
                    this.progressCallback.onFileSendStateChange(2);
                }

                // This size is only logged; the block length used for framing is computed in
                // buildFrames.
                int mOtaBootLoadTotalSize = (mtu - 8) * 256 - 3;
                Logger.debug("FileManage", "sendFileData--appBlock--" + mOtaBootLoadTotalSize + "--DeviceMemory--" + this.bleDeviceInfo.memory);
                int blockSize = Math.min(mOtaBootLoadTotalSize, this.bleDeviceInfo.memory);
                Logger.debug("FileManage", "sendFileData--blockSize--" + blockSize + "--FileSize--" + this.fileInfo.size);

                // Files smaller than the MTU go as one frame prefixed by byte 02; larger ones post
                // message 104 to the handler.
                if (mtu > this.fileInfo.size) {
                    Logger.debug("FileManage", "sendFileData----不需要分包发送");
                    byte[]  newBytes = new byte[1];
                    newBytes[0] = (byte) 2;
                    byte[] fileBytes = new byte[0];
                    byte[] bytes = ByteUtil.concat(newBytes, ByteUtil.concat(fileBytes, this.fileInfo.content));
                    this.sendFileNoSplit(bytes);
                    // Stored after the frame is queued; the cmd 3 handler polls until this is
                    // non-null, so it still finds the value if the acknowledgment arrives first.
                    this.contentCrc = ChecksumUtil.hash(this.fileInfo.content);
                } else {
                    this.handler.removeMessages(104);
                    this.handler.sendEmptyMessage(104);
                }
            }
        } else {
            byte[] datas;
            byte[] temp;
            int count;
            // cmd 3 acknowledges a block with the total length held at bytes 1-4 and, when the
            // payload has at least 7 bytes, a 2-byte CRC at 5-6.
            if (cmd == 3) {
                this.handler.removeMessages(110);
                datas = slice.data;
                temp = new byte[4];
                System.arraycopy(datas, 1, temp, 0, 4);
                count = ByteUtil.bytesToInt(temp);
                Logger.debug("FileManage", "receiver--data--已接收数据⻓度--" + count);

                // Marks the latest block's sequence number from buildFrames as acknowledged.
                this.receivedFlags.put(this.mNextPackIndex, 1);

                datas = slice.data;
                // A short payload has no CRC, so sending continues from the unchanged receiverLen
                // without any check.
                if (datas.length < 7) {
                    this.continueSendFile(this.receiverLen);
                    Logger.debug("FileManage", "Datas().length<7--");
                    return;
                }
                temp = new byte[2];
                System.arraycopy(datas, 5, temp, 0, 2);
                String bleCrc = ByteUtil.bytesToHex(temp);

                // Wait until the CRC of the sent data is available or the transfer is stopped
                while (this.contentCrc == null) {
                    int state = this.fileTransferState;
                    if (state == 0) {
                        break;
                    }
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException ex) {
                        Logger.debug("FileManage", ex.getMessage());
                    }
                    Logger.debug("FileManage", "wait sendCrc");
                }
                String localCrc = "";
                // State 0 means the transfer was finished while waiting, so nothing more is sent.
                if (this.fileTransferState == 0) {
                    return;
                }
                if (this.contentCrc != null) {
                    localCrc = ByteUtil.bytesToHex(this.contentCrc);
                }
                // Cleared so the next single-frame send has to supply a fresh value.
                this.contentCrc = null;

                Logger.error("FileManage", "" + bleCrc + "/" + localCrc);
                // On a match the device's count becomes the new offset; otherwise control falls
                // through to the mismatch reply after this if/else.
                if (bleCrc.equals(localCrc)) {
                    this.receiverLen = count;
                    this.continueSendFile(this.receiverLen);
                    return;
                }
            } else {
                // cmd 2: the payload after its first byte is the whole file, saved under the name
                // and extension from the earlier cmd 0, and dropped when no fileInfo is set.
                if (cmd == 2) {
                    Logger.error("FileManage", "receiver--data--文件传输已完成--");
                    byte[] datas2 = slice.data;
                    int length = datas2.length - 1;
                    byte[] contents = new byte[length];

                    System.arraycopy(datas2, 1, contents, 0, length);
                    FileInfo2 fileInfo2 = this.fileInfo;
                    if (fileInfo2 == null) {
                        return;
                    }
                    String filter = fileInfo2.extension;
                    String name = this.fileInfo.name;
                    String fileName = name + (TextUtils.isEmpty(filter) ? "" : filter);
                    String savePath = new StringBuilder().append(devicePath).append("/").append(fileName).toString();
                    File file = new File(devicePath);
                    // Rejects names that would resolve outside devicePath, such as ones containing
                    // "../".
                    if (!isInsideDirectory(file, new File(savePath))) {
                        Logger.debug("BleDataTool", "saveFile fail--invalid file name--" + fileName);
                        return;
                    }
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    FileOutputStream outputStream = null;

                    try {
                        outputStream = new FileOutputStream(savePath);
                        outputStream.write(contents, 0, length);
                        Logger.debug("BleDataTool", "saveFile success--" + savePath);
                    } catch (FileNotFoundException ex) {
                        Logger.debug("BleDataTool", "saveFile fail--" + ex.getMessage());
                        // Write failures reach the caller as RuntimeException.
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        Logger.debug("BleDataTool", "saveFile fail--" + ex.getMessage());
                        throw new RuntimeException(ex);
                    }

                    return;
                }

                // cmd 4: the device ends the transfer; local state is reset with progress 100, 05
                // 00 is sent back and fileInfo is dropped.
                if (cmd == 4) {
                    this.finishTransfer(100);
                    Logger.error("FileManage", "--结束文件传输----");
                    AckRegistry.getInstance().sendTo(66, header.address, ByteUtil.hexToBytes("0500"));
                    this.fileInfo = null;
                    return;
                }
                // cmd 5 is completion: finishTransfer first reports failed state 4 unless the
                // state was already 6 or 0, then an empty reply is sent, AckRegistry's message 102
                // is reposted when it has pending messages, and the callback gets 100 and state 3.
                if (cmd == 5) {
                    this.finishTransfer(100);
                    Logger.error("FileManage", "文件传输已完成--恢复加密模式--");
                    StringBuffer send = new StringBuffer();
                    byte[] send2 = ByteUtil.hexToBytes(send.toString());
                    AckRegistry.getInstance().sendTo(66, header.address, send2);
                    AckRegistry ackRegistry = AckRegistry.getInstance();
                    Logger.debug("BleMsgManager", "continueSendMsg----");
                    if (ackRegistry.pending.size() > 0) {
                        ackRegistry.handler.removeMessages(102);
                        ackRegistry.handler.sendEmptyMessage(102);
                    }

                    if (this.progressCallback != null) {
                        this.progressCallback.onProgressChange(100);
                        this.progressCallback.onFileSendStateChange(3);
                    }
                    return;
                }
                // Commands other than 7 and those handled above end here without any reply.
                if (cmd != 7) {
                    if (cmd == 9) {
                        datas = slice.data;
                        temp = new byte[4];
                        System.arraycopy(datas, 1, temp, 0, 4);
                        count = ByteUtil.bytesToInt(temp);
                        Logger.debug("FileManage", "receiver--data--已接收数据⻓度--" + count);
                        byte[] temp2 = new byte[2];
                        System.arraycopy(slice.data, 5, temp2, 0, 2);
                        byte[] bytes = new byte[count];
                        System.arraycopy(this.fileInfo.content, 0, bytes, 0, count);
                        ChecksumUtil.hash(bytes);
                    }
                    return;
                }
                // cmd 7: format byte at 1 and a length at 2-5; format 0 takes the length as the
                // new offset and continues, any other format falls through to the mismatch reply.
                datas = slice.data;
                int format = datas[1] & 255;
                temp = new byte[4];
                System.arraycopy(datas, 2, temp, 0, 4);
                count = ByteUtil.bytesToInt(temp);
                if (format == 0) {
                    this.receiverLen = count;
                    this.continueSendFile(this.receiverLen);
                    return;
                }
            }
            // CRC mismatch: report the length and CRC of the data before the last block
            count -= Math.min((AckRegistry.getInstance().getPacketCount() - 3) * 88, DeviceState.getInstance().deviceInfo.memory) - 2;
            // Example: 12 packets and memory 4096 give min(9 * 88, 4096) - 2 = 790, so a count of
            // 2000 is reported as 1210; a count shorter than one block clamps to 0.
            if (count < 0) {
                count = 0;
            }

            byte[] bytes = new byte[count];
            System.arraycopy(this.fileInfo.content, 0, bytes, 0, count);
            byte[] hashBytes = ChecksumUtil.hash(bytes);

            StringBuffer send = new StringBuffer();
            // Reply layout: 06, the 4-byte length, then the hash of the first count local bytes.
            send.append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(6, 1)));
            send.append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(count, 4)));
            send.append(ByteUtil.bytesToHex(hashBytes));

            AckRegistry.getInstance().send(66, ByteUtil.hexToBytes(send.toString()));
        }
    }

    /**
     * Starts a transfer only from idle state 0, reporting progress 0 and state 1. Without "&&&"
     * the request is F0 00; with a device-side name it is F0 02 followed by the bytes of "/" plus
     * that name's directory part, or 00 when it has no "/". Example: "a.jpg&&&music/song.mp3"
     * sends the bytes of "/music".
     */
    public final void startSendFile(String filePath) {
        Logger.debug("FileManage", "sendFileToDevice--fileTransmissionState--" + this.fileTransferState);
        if (this.fileTransferState != 0) {
            return;
        }

        this.filePath = filePath;
        if (this.progressCallback != null) {
            this.progressCallback.onProgressChange(0);
            this.progressCallback.onFileSendStateChange(1);
        }

        // State 1 lets the cmd 241 reply read the file.
        this.fileTransferState = 1;
        StringBuffer send = (new StringBuffer()).append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(240, 1)));
        String fileType;
        if (this.filePath.contains("&&&")) {
            send.append("02");

            String separator = "/";
            String[] split = this.filePath.split("&&&");
            String path = split[1];
            int i = path.lastIndexOf("/");
            if (i >= 0) {
                String substring = path.substring(0, i);
                String path2 = separator + substring;
                Logger.debug("FileManage", "sendP---" + path2);
                byte[] temp = path2.getBytes();
                fileType = ByteUtil.bytesToHex(temp);
            }else {
                fileType = "00";
            }
        } else {
            fileType = "00";
        }
        send.append(fileType);
        AckRegistry.getInstance().send(66, ByteUtil.hexToBytes(send.toString()));
    }

    /**
     * Only in state 4: builds a header with the next sequence number and flag false, adds byte 66
     * and the payload, queues the message in mTempFrames and reposts message 103. buildFrames uses
     * the same header builder with true.
     */
    public final void sendFileNoSplit(byte[] pageAll) {
        Logger.debug("FileManage", "sendFileNoSplit--无需分包--");
        if (this.fileTransferState != 4) {
            return;
        }

        StringBuffer send = ChecksumUtil.buildHeader (AckRegistry.getInstance().nextSequence(), false);
        send.append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(66, 1)));
        String hex = ByteUtil.bytesToHex(pageAll);
        send.append(hex);

        Logger.debug("FileManage", "sendFileNoSplit--无需分包--send--" + send.toString());

        mTempFrames.add(ByteUtil.hexToBytes(send.toString()));
        handler.removeMessages(103);
        handler.sendEmptyMessage(103);
    }

    /**
     * Only from state 4: moves to 6 and sends 04 followed by on_off; from any other state only
     * message 108 is removed.
     */
    public final void sendFileOver(int on_off) {
        this.handler.removeMessages(108);
        Logger.debug("FileManage", "sendFileOver----" + this.fileTransferState);
        if (this.fileTransferState == 4) {
            this.fileTransferState = 6;
            StringBuffer buffer = (new StringBuffer()).append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(4, 1))).append(ByteUtil.bytesToHex(ByteUtil.intToFixedBytes(on_off, 1)));
            AckRegistry.getInstance().send(66, ByteUtil.hexToBytes(buffer.toString()));
        }
    }

    /**
     * Resets to idle state 0, clearing counters, queued frames, block frames and acknowledgment
     * flags, while fileInfo, contentCrc and mNextPackIndex are kept. The callback gets progress i
     * and failed state 4 unless the state had already reached 6 or was idle.
     */
    public final void finishTransfer(int i) {
        Logger.debug("FileManage", "---fileFinish----" + this.fileTransferState);
        if (this.fileTransferState != 6 && this.fileTransferState != 0 && this.progressCallback != null) {
            this.progressCallback.onProgressChange(i);
            this.progressCallback.onFileSendStateChange(4);
        }

        if (this.handler != null) {
            this.handler.removeMessages(104);
            this.handler.removeMessages(103);
        }

        this.fileTransferState = 0;
        this.fileTransfering = false;
        this.blockCount = 0;
        this.receiverLen = 0;
        this.mTempFrames.clear();
        this.frameLists.clear();
        this.receivedFlags.clear();
    }

    /**
     * True while data is being sent, in states 4 and 5.
     */
    public final boolean isSending() {
        Logger.debug("FileManage", "mFileTransmissionState=" + this.fileTransferState);
        return this.fileTransferState == 4 || this.fileTransferState == 5;
    }

    /**
     * Cuts the next block of content, starting at receiverLen, into frames of mtu - 8 payload
     * bytes and stores them under key 0 of frameLists.
     */
    public final void buildFrames() {
        if (this.fileInfo != null) {
            byte[] content = this.fileInfo.content;
            if (content != null) {

                Log.d("FileManage", "sendFileData----content--" + content.length);
                // Block length is the smaller of (packet count - 3) * 88 and the device memory,
                // minus 2; 12 packets and 4096 memory give 790. The final block shrinks to
                // whatever content remains.
                int length = Math.min((AckRegistry.getInstance().getPacketCount() - 3) * 88, DeviceState.getInstance().deviceInfo.memory) - 2;
                byte[] dataBytes = new byte[length];
                int end = this.receiverLen;

                if (end + dataBytes.length > content.length) {
                    dataBytes = new byte[content.length - end];
                }
                end += dataBytes.length;
                int cout = dataBytes.length;
                System.arraycopy(content, end - dataBytes.length, dataBytes, 0, cout);

                // Runs a ChunkSender on its own thread, given the end offset of this block.
                new Thread(new ChunkSender(end, 2, this)).start();

                byte[] receiverFlagHex = {};
                byte[] pageAll = ByteUtil.concat(receiverFlagHex, dataBytes);
                Logger.debug("FileManage", "sendFileData---" + pageAll.length + "--receiverLen--" + this.receiverLen);

                int length1 = mtu - 8;
                ArrayList<byte[]> bytesList = new ArrayList<>();
                // Frame count rounds up: 790 bytes at mtu 100 (92 per frame) give 8 full frames
                // and one of 54, 9 in all.
                int page = pageAll.length / length1;

                if (pageAll.length % length1 != 0) {
                    ++page;
                }

                Log.d("FileManage", "--frameTotal--" + page);
                // One sequence number serves every frame of the block and is kept in
                // mNextPackIndex for the cmd 3 acknowledgment.
                StringBuffer send = ChecksumUtil.buildHeader(this.mNextPackIndex = AckRegistry.getInstance().nextSequence(), true);

                int index = 0;
                byte[] dataByte;
                for(int i = 0; i<page; i++){

                    // Each frame: header, last frame index, current frame index, payload
                    byte[] zeroByte = ByteUtil.hexToBytes(send.toString());
                    byte[] vByte = ByteUtil.intToBytes(page -1, 1);
                    byte[] uByte = ByteUtil.intToBytes(i, 1);
                    zeroByte = ByteUtil.concat(zeroByte, vByte);
                    zeroByte = ByteUtil.concat(zeroByte, uByte);
                    dataByte = new byte[length1];
                    // Only the final frame is shortened when the block doesn't divide evenly;
                    // length is reused to hold its size.
                    if (pageAll.length % length1 != 0 && i == page -1) {
                        length = pageAll.length % length1;
                        dataByte = new byte[length];
                        Log.d("FileManage", "dataBytes--" + length + "--pageAll.length % (mtu)==" + pageAll.length % length1);
                    }

                    System.arraycopy(pageAll, index, dataByte, 0, dataByte.length);
                    index += dataByte.length;
                    bytesList.add(ByteUtil.concat(zeroByte, dataByte));
                }

                // Replaces the previous block's frames.
                frameLists.put(0, bytesList);
                Log.d("FileManage", "end--frame-bytes--" );
                return;
            }
        }

        Logger.debug("FileManage", "mBleFileInfo is null");
    }
}
