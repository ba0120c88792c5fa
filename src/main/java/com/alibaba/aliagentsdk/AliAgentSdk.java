/*
 * Singleton façade that ties an Android Context to a set of singleton managers for device
 * messaging, key setup, acknowledgement queues, transfers, file sending and location. init stores
 * the context, creates the sdk directory, starts worker threads and requests GPS updates.
 * setBtMsgCallback registers this object as the receiver and starts the link and file-send
 * workers. initBtMsg installs an IAliBt bridge, derives the link key from the auth key and starts
 * the transfer timer, and closeBtMsg empties queues, handlers and timers again. Incoming bytes
 * reach the session's data handler through onReceicerData as message 101.
 */
package com.alibaba.aliagentsdk;

import ack.AckQueueState;

import agent.AliAgentImpl;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.core.DeviceLink;
import app.core.DeviceSession;
import app.core.FileSendManager;
import app.core.MapTransform;
import app.core.TransferConfig;

import app.util.ByteUtil;

import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IAliBt;
import com.alibaba.aliagentsdk.bt.map.MapView;
import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback;
import com.alibaba.aliagentsdk.callback.IFileSendProgressCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;
import com.alibaba.aliagentsdk.callback.MapInfoCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

import encoding.Base64Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;

import app.galsatro.MapManager;

import app.device.MsgPackageManager;
import messaging.QueueHandler;
import app.device.StripWidthTestManager;
import app.device.WorkerThread;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.LocationPermissions;

import text.StringBuilders;

import tasks.DataSource;

public class AliAgentSdk implements IBtReceiverCallback {

    /**
     * Created on the first getInstance call; the constructor is private, so all state below is
     * process-wide.
     */
    private static AliAgentSdk sInstance = null;
    private BtMsgCallback mBtMsgCallback;
    private String TAG = "AliAgentSdk";

    private Context mContext;

    private String sdkPath;
    private AliAgentImpl mAliAgent;
    private IBtDataUploadCallback mBtDataUpload;

    /**
     * Only a flag: initBtMsg sets it true before any link exists and closeBtMsg sets it false, and
     * nothing here checks the real link state.
     */
    private boolean deviceConnected = false;

    private AliAgentSdk() {

    }

    /**
     * 初始化
     */
    public void init(Context context, boolean disable, boolean debug) {
        Logger.info(TAG, "init---context--" + context);
        mContext = context;
        // A null context returns before logging settings, directories, workers or location are set
        // up.
        if (mContext == null) {
            return;
        }
        // disable=true turns logging off entirely; debug only controls verbose output.
        Logger.enabled = !disable;//是否禁用日志
        Logger.verbose = debug;
        StringBuilder builder = new StringBuilder();
        // Uses the same path rule as getSdkPath: the storage root from getFileRoot followed by
        // "/alibtsdk/".
        sdkPath = StringBuilders.join(getFileRoot(), "/alibtsdk/", builder);
        File file = new File(sdkPath);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            Logger.debug("HttpUtil", "文件创建" + (mkdirs ? "成功" : "失败") + "-" + sdkPath);
        }

        MsgPackageManager msgPackageManager = MsgPackageManager.getInstance();
        msgPackageManager.primary = mContext;
        // The worker thread starts only while secondary is null, so repeated init calls reuse the
        // first thread but still replace the stored context.
        if (msgPackageManager.secondary == null) {
            Thread thread = new WorkerThread(0, msgPackageManager);
            msgPackageManager.secondary = thread;
            thread.start();
        }

        StripWidthTestManager.getInstance();
        // Only the asset's byte count is logged; an IOException, such as a missing asset, is
        // printed and init goes on.
        try {
            InputStream stream = mContext.getAssets().open("tripwidthtest.txt");
            int available = stream.available();
            stream.read(new byte[available]);
            Logger.debug("StripWidthTestManage", "readFile--" + available);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.debug("StripWidthTestManage", "readFile---" + e.getMessage());
        }

        MapManager mapManager = MapManager.getInstance();
        Logger.info("MapManage", "loaction---init");
        mapManager.context = mContext;
        mapManager.locationManager = (LocationManager) mContext.getSystemService("location");
        new WorkerThread(2, mapManager).start();
        // Any nonzero result from the permission check is treated as missing permission, and no
        // GPS updates are requested.
        if (LocationPermissions.check(mapManager.context) != 0) {
            Logger.info("MapManage", "no ACCESS_FINE_LOCATION Permission");
        } else {
            // Asks for GPS updates at most every 1000 ms and only after 2 m of movement, delivered
            // to the manager's listener.
            mapManager.locationManager.requestLocationUpdates("gps", 1000L, 2.0F, mapManager.locationListener);
            Logger.info("MapManage", "loaction---init");
        }

        int api_version = Build.VERSION.SDK_INT;
        Logger.info(TAG, "api_version---" + api_version);

        String model = Build.MODEL;
        String brand = Build.BRAND;
        Logger.info(TAG, "model---" + model + "--" + "brand---" + brand);

        String product = Build.PRODUCT;
        String manufacturer = Build.MANUFACTURER;
        Logger.info(TAG, "product---" + product + "--" + "manufacturer---" + manufacturer);


    }


    /**
     * BT连接开始
     *
     * @param scaleState            authKey
     * @param onBtInitStateListener 初始化回调监听
     */
    public void initBtMsg(String scaleState, OnBtInitStateListener onBtInitStateListener) {
        Logger.info(TAG, "initBtMsg ");
        // Marks the SDK connected before any link setup; closeBtMsg is the only place here that
        // clears it.
        getInstance().setDeviceConnected(true);
        // Outgoing agent data goes through btVtransfersendData and the ISend2BtCallback argument
        // is not used by this bridge; the upload callback the agent hands over is kept in
        // mBtDataUpload.
        getAgent().customBtImpl(new IAliBt() {
            @Override
            public void sendData(byte[] data, ISend2BtCallback iSend2BtCallback) {
                Logger.info(TAG, "setBtDataUploadCallback---data==> " + new String(data));
                btVtransfersendData(data);
            }

            @Override
            public void setBtDataUploadCallback(IBtDataUploadCallback iBtDataUploadCallback) {
                Logger.info(TAG, "setBtDataUploadCallback---data==> ");
                mBtDataUpload = iBtDataUploadCallback;
            }
        });
        //连接状态监听
        DeviceLink.getInstance().initStateListener = onBtInitStateListener;

        DeviceSession session = DeviceSession.getInstance();
        // The session receives whatever mBtDataUpload holds at this moment; if the agent supplies
        // a callback later, this method does not pass it on.
        IBtDataUploadCallback uploadCallback = mBtDataUpload;
        Logger.info("BtMsgReceiverHandler", "init ==> " + uploadCallback);
        session.uploadCallback = uploadCallback;
        HashMap modelCodes = session.modelCodes;
        // Fixed device-string-to-code entries; put overwrites, so repeated calls keep one entry
        // per key.
        modelCodes.put("PCAM10-PCAM10-OPPO-OPPO", "0200");
        modelCodes.put("begonia-Redmi Note 8 Pro-Redmi-Xiaomi", "0300");
        modelCodes.put("CET-AL00-CET-AL00-HUAWEI-HUAWEI", "0400");
        // The first call starts the session worker (kind 6); later calls instead hand the
        // session's callbackHandler to the cache manager.
        if (session.workerThread == null) {
            (session.workerThread = new WorkerThread(6, session)).start();
        } else {
            MsgPackageManager.getCacheInstance().setHandler(session.callbackHandler);
        }

        AckQueueState ackQueue = AckQueueState.getInstance();
        if (ackQueue.workerThread == null) {
            Thread thread = new WorkerThread(4, ackQueue);
            ackQueue.workerThread = thread;
            thread.start();
        }

        // Derives the session key from the auth key
        MapTransform keyManager = MapTransform.getInstance();
        keyManager.authKey = scaleState;
        // TextUtils.isEmpty covers both null and "", so either falls back to the fixed "aaabbb"
        // auth key.
        if (TextUtils.isEmpty(scaleState)) {
            keyManager.authKey = "aaabbb";
        }
        // newToken is called five times, and only the second and fourth results are kept, as
        // firstToken and secondToken.
        MapTransform.newToken();
        keyManager.firstToken = MapTransform.newToken();
        MapTransform.newToken();
        keyManager.secondToken = MapTransform.newToken();
        MapTransform.newToken();
        // Key material as hex: a fixed 32-digit prefix, then the auth key bytes, then
        // "BLE_KEY_BASE". With authKey "aaabbb" that is 32 + 12 + 24 = 68 hex digits, which is the
        // length logged below, and fromHex turns them into 34 bytes before Base64Util.encode.
        StringBuffer buffer = new StringBuffer("000102030405060708090A0B0C0D0E0F");
        buffer.append(ByteUtil.toHex(((String) keyManager.authKey).getBytes()));
        buffer.append(ByteUtil.toHex("BLE_KEY_BASE".getBytes()));
        Logger.info("KeyManager", "keyByteSb==" + buffer.length());
        byte[] keyBytes = Base64Util.encode(ByteUtil.fromHex(buffer.toString()));
        // Results longer than 16 bytes keep only the first 16; shorter results are used as they
        // are, so the key can be under 16 bytes.
        if (keyBytes.length > 16) {
            System.arraycopy(keyBytes, 0, keyManager.key = new byte[16], 0, 16);
        } else {
            keyManager.key = keyBytes;
        }
        Logger.info("KeyManager", "keyByteSb==key---" + ((byte[]) keyManager.key).length);

        TransferConfig transferConfig = TransferConfig.getInstance();
        // The transfer worker (kind 7) starts only once, but a new Timer is created on every
        // initBtMsg; closeBtMsg cancels and clears it.
        if (transferConfig.workerThread == null) {
            (transferConfig.workerThread = new WorkerThread(7, transferConfig)).start();
        }
        transferConfig.timer = new Timer();
        DataSource timerTask = new DataSource(1, transferConfig);
        transferConfig.timerTask = timerTask;
        // With a delay of 0 the DataSource task runs at once, then again with
        // transferConfig.period milliseconds between runs.
        transferConfig.timer.schedule(timerTask, 0L, transferConfig.period);

        // new Handler() binds to the calling thread's Looper, so initBtMsg must be called on a
        // thread that has one, such as the main thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two seconds after the call, if the session still reports not connected, command
                // 79 is sent with the bytes from hex "F10000".
                if (!DeviceSession.getInstance().connected) {
                    DeviceLink.getInstance().sendCommand(79, ByteUtil.fromHex("F10000"));
                }
            }
        }, 2000);

    }

    public void openMap(Context mContext) {
        Intent intent = new Intent(mContext, MapView.class);
        mContext.startActivity(intent);
    }

    /**
     * 文件发送给底层
     *
     * @param filePath
     */
    public void sendFileToDevice(String filePath) {
        new File(filePath);
        FileSendManager.getInstance().startSendFile(filePath);


    }

    @Override
    public void onReceicerData(byte[] receiveData) {
        DeviceSession session = DeviceSession.getInstance();
        // Locked on the session so that the null check and the send see the same dataHandler as
        // other code synchronized on it.
        synchronized (session) {
            if (session.dataHandler == null) {
                // With no data handler, the bytes are dropped after logging.
                Logger.info("BtMsgReceiverHandler", "mDataHandler is null");
            } else {
                Logger.info("BtMsgReceiverHandler", "onReceiverData--"
                        + (receiveData.length > 100 ? String.valueOf(receiveData.length) : ByteUtil.toHex(receiveData)));
                Message message = new Message();
                message.what = 101;
                // The message holds the caller's array itself, not a copy, so later changes to it
                // are seen by the handler.
                message.obj = receiveData;
                session.dataHandler.sendMessage(message);
            }
        }
    }


    public void setBtMsgCallback(BtMsgCallback callback) {
        mBtMsgCallback = callback;
        // A null callback only clears the field; the link and the file manager keep their earlier
        // callback.
        if (callback != null) {
            mBtMsgCallback.setReceivedCallBack(this);
            DeviceLink deviceLink = DeviceLink.getInstance();
            BtMsgCallback msgCallback = mBtMsgCallback;
            Logger.info("BleMsgManager", "-----BleMsgManager---init--" + deviceLink.workerThread);
            if (deviceLink.workerThread == null) {
                (deviceLink.workerThread = new WorkerThread(5, deviceLink)).start();
            }
            deviceLink.msgCallback = msgCallback;
            FileSendManager fileSendManager = FileSendManager.getInstance();
            fileSendManager.msgCallback = msgCallback;
            // The send config is read from DeviceLink once, at this call.
            fileSendManager.sendConfig = DeviceLink.getInstance().getSendConfig();
            if (fileSendManager.workerThread == null) {
                (fileSendManager.workerThread = new WorkerThread(8, fileSendManager)).start();
            }
        }
    }

    /**
     * 设置寄送文件回调
     */
    public void setBtSendFileProgressListener(IFileSendProgressCallback iFileSendProgressCallback) {
        FileSendManager.getInstance().progressCallback = iFileSendProgressCallback;
    }


    private void btVtransfersendData(byte[] data) {
        String jsonString = new String(data);
        Logger.info(TAG, "btVtransfersendData--" + jsonString);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Logger.info(TAG, "stringer--" + jsonObject.getString("sid"));
            // Only FGS, FND and GTD requests go to the device, as raw bytes under 0x41; any other
            // sid is dropped without notice.
            switch (jsonObject.getString("sid")) {
                case "FGS":
                case "FND":
                case "GTD":
                    Logger.info(TAG, "stringer--发送FND-FGS-GTD");
                    DeviceLink.getInstance().send(0x41, data);
                    break;
            }

        } catch (JSONException e) {
            // Bad JSON or a missing "sid" becomes a RuntimeException thrown back out of
            // IAliBt.sendData.
            Logger.info(TAG, "btVtransfersendData--JSONException--" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    private String getFileRoot() {
        if (mContext == null) {
            return "";
        }
        // External app storage is preferred when it is mounted and available; otherwise the
        // internal files directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = mContext.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return mContext.getFilesDir().getAbsolutePath();
    }

    public String getSdkPath() {
        // The path is rebuilt on demand when init has not set it, for example when init returned
        // early on a null context.
        if (TextUtils.isEmpty(sdkPath)) {
            StringBuilder builder = new StringBuilder();
            sdkPath = StringBuilders.join(getFileRoot(), "/alibtsdk/", builder);
        }
        return sdkPath;
    }

    public static AliAgentSdk getInstance() {
        if (sInstance == null) {
            synchronized (AliAgentSdk.class) {
                if (sInstance == null) {
                    sInstance = new AliAgentSdk();
                }
            }
        }
        return sInstance;
    }

    public IAliAgent getAgent() {
        // Created once with whatever mContext holds at the first call; a later init with another
        // context does not replace it.
        if (mAliAgent == null) {
            mAliAgent = new AliAgentImpl(mContext);
        }
        return mAliAgent;
    }

    public boolean isDeviceConnected() {
        return deviceConnected;
    }

    public void setDeviceConnected(boolean deviceConnected) {
        this.deviceConnected = deviceConnected;
    }

    public void setMapCallback(MapInfoCallback mapCallback) {
        MapManager mapManager = MapManager.getInstance();
        mapManager.callback = mapCallback;
        // A null callback clears the manager's callback; a non-null one also receives the
        // MapManager as its map control.
        if (mapCallback != null) {
            mapCallback.setMapControl(mapManager);
        }
    }

    public void closeBtMsg() {

        Logger.info(TAG, "closeBtMsg ");
        // The custom bridge is removed first, so agent sends stop reaching btVtransfersendData
        // during teardown.
        getAgent().customBtImpl(null);
        getInstance().setDeviceConnected(false);

        DeviceLink deviceLink = DeviceLink.getInstance();
        deviceLink.active = false;
        deviceLink.counter = 0;
        deviceLink.sequence = 0;
        // File sending is told status -4 before the link queues are emptied.
        FileSendManager.getInstance().reportStatus(-4);
        deviceLink.queue.clear();
        deviceLink.pending.clear();
        deviceLink.buffer.clear();
        deviceLink.busy = false;
        Handler linkHandler = deviceLink.handler;
        if (linkHandler != null) {
            linkHandler.removeMessages(101);
            deviceLink.handler.removeMessages(105);
            deviceLink.handler.removeMessages(102);
            // removeCallbacksAndMessages(null) drops every pending message and runnable on this
            // handler, including the three ids removed above.
            deviceLink.handler.removeCallbacksAndMessages(null);
        }
        getInstance().getAgent().disconnectLp();

        DeviceSession session = DeviceSession.getInstance();
        MsgPackageManager cache = MsgPackageManager.getCacheInstance();
        ((HashMap) cache.primary).clear();
        ((HashMap) cache.secondary).clear();
        session.buffers.clear();
        FileSendManager.getInstance().pendingTask = null;
        session.pending = null;
        session.connected = false;
        Handler dataHandler = session.dataHandler;
        if (dataHandler != null && session.callbackHandler != null) {
            dataHandler.removeCallbacksAndMessages(null);
            session.callbackHandler.removeCallbacksAndMessages(null);
        }

        StripWidthTestManager.getInstance().clear();

        MapManager mapManager = MapManager.getInstance();
        mapManager.records.clear();
        Handler mapHandler = mapManager.handler;
        if (mapHandler != null) {
            mapHandler.removeMessages(101);
        }

        AckQueueState ackQueue = AckQueueState.getInstance();
        Logger.info("AckQueue", "clear--");
        ((HashMap) ackQueue.entries).clear();
        ((ArrayList) ackQueue.queue).clear();
        ackQueue.index = 0;
        ackQueue.waiting = false;
        Handler ackHandler = (QueueHandler) ackQueue.handler;
        if (ackHandler != null) {
            ackHandler.removeMessages(101);
        }

        TransferConfig transferConfig = TransferConfig.getInstance();
        Handler transferHandler = transferConfig.handler;
        if (transferHandler != null) {
            transferHandler.removeMessages(102);
        }
        Timer timer = transferConfig.timer;
        if (timer != null) {
            // Both Timer and TimerTask are cancelled and nulled, so the next initBtMsg starts from
            // a fresh timer.
            timer.cancel();
            transferConfig.timer = null;
        }
        TimerTask timerTask = transferConfig.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            transferConfig.timerTask = null;
        }
        transferConfig.elapsed = 0;
        transferConfig.limit = 20;
        transferConfig.attempts = 0;
    }
}
