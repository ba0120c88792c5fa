/*
 * Keeps one connection to a Bluetooth peripheral and fans its events out to the registered
 * BumblebeeCallback list. startConnect registers a peripheral with PeripheralManager and starts an
 * SPP or GATT transport. The transport then reports back through peripheralCallback, whose
 * connection, ACK and data events flow into handleConnectionStateChanged, processAckPacket and
 * processEventPacket. On a new connection a SyncThread may send a fixed series of queries, each
 * blocking on lock until vendorModelCallback calls notifyWaiters or 5 seconds pass. The int state
 * moves only through setState, and deviceInfoMap holds one DeviceInfo per address. initialize must
 * run before startConnect because it creates deviceInfoMap.
 */
package com.realsil.sdk.bbpro.internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import app.log.Logger;

import com.realsil.sdk.bbpro.BeeProParams;
import com.realsil.sdk.bbpro.BumblebeeCallback;
import com.realsil.sdk.bbpro.authentication.AuthenticationConfigure;
import com.realsil.sdk.bbpro.core.BeeError;
import com.realsil.sdk.bbpro.core.peripheral.BluetoothGattPeripheral;
import com.realsil.sdk.bbpro.core.peripheral.BluetoothPeripheral;
import com.realsil.sdk.bbpro.core.peripheral.BluetoothSppPeripheral;
import com.realsil.sdk.bbpro.core.peripheral.ConnectionParameters;
import com.realsil.sdk.bbpro.core.peripheral.Peripheral;
import com.realsil.sdk.bbpro.core.peripheral.PeripheralCallback;
import com.realsil.sdk.bbpro.core.peripheral.PeripheralManager;
import com.realsil.sdk.bbpro.core.protocol.CommandContract;
import com.realsil.sdk.bbpro.core.transportlayer.AckPacket;
import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.core.transportlayer.CommandFactory;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayerPacket;
import com.realsil.sdk.bbpro.equalizer.EqModelClient;
import com.realsil.sdk.bbpro.helper.ParcelableBundleHelper;
import com.realsil.sdk.bbpro.model.DeviceInfo;
import com.realsil.sdk.bbpro.profile.AppReq;
import com.realsil.sdk.bbpro.profile.GetCfgSettingsReq;
import com.realsil.sdk.bbpro.profile.GetStatusReq;
import com.realsil.sdk.bbpro.profile.MmiReq;
import com.realsil.sdk.bbpro.profile.SetCfgSettingsReq;
import com.realsil.sdk.bbpro.support.EqClientManager;
import com.realsil.sdk.bbpro.support.SupportedCmdSetVersion;
import com.realsil.sdk.bbpro.vendor.VendorModelCallback;
import com.realsil.sdk.bbpro.vendor.VendorModelClient;
import com.realsil.sdk.bbpro.vendorclient.VendorClientManager;

import bluetooth.AsrListener;
import bluetooth.ProfileManager;

import debug.DebugConfig;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 基础连接管理器抽象类
 * <p>
 * 管理与设备的连接（SPP / GATT 外设）、连接后的设备信息同步、命令发送，
 * 以及把外设与 Vendor Model 的事件分发给注册的 {@link BumblebeeCallback}。
 *
 * <h3>状态流转：</h3>
 * <pre>
 * INIT → CONNECTING → CONNECTED → DATA_SYNC_PROCESSING → DATA_PREPARED
 *                                          │
 *                                          └→ DATA_SYNC_FAILED
 * 断开时进入 DISCONNECTED，断开中为 DISCONNECTING
 * </pre>
 */
public abstract class BaseConnectionManager {
    /** The manager callback, named through this class by the app. */
    public static class Callback extends BumblebeeCallback {
    }


    // ==================== 状态常量 ====================

    /**
     * 空闲状态基础值（0x0100）
     */
    public static final int STATE_IDLE_MASK = 0x0100;

    /**
     * 初始状态（0x0101）
     * 表示连接管理器已初始化，但未开始连接
     */
    public static final int STATE_INIT = STATE_IDLE_MASK + 1; // 0x0101

    /**
     * 数据同步状态基础值（0x0200）
     */
    public static final int STATE_DATA_SYNC_MASK = 0x0200;

    /**
     * 数据同步中状态（0x0201）
     * 正在进行设备信息同步
     */
    public static final int STATE_DATA_SYNC_PROCESSING = STATE_DATA_SYNC_MASK + 1; // 0x0201

    /**
     * 数据同步失败状态（0x0109）
     * 设备信息同步失败
     */
    public static final int STATE_DATA_SYNC_FAILED = 0x0109;

    /**
     * 数据已就绪状态（0x0108）
     * 设备信息同步完成
     */
    public static final int STATE_DATA_PREPARED = 0x0108;

    /**
     * 设备已连接状态（0x0107）
     * 底层连接已建立，但尚未同步设备信息
     */
    public static final int STATE_DEVICE_CONNECTED = 0x0107;

    /**
     * 正在断开连接状态（0x0106）
     */
    public static final int STATE_DEVICE_DISCONNECTING = 0x0106;

    /**
     * 正在连接状态（0x0105）
     */
    public static final int STATE_DEVICE_CONNECTING = 0x0105;

    /**
     * 设备已断开状态（0x0104）
     */
    public static final int STATE_DEVICE_DISCONNECTED = 0x0104;


    // ==================== 静态字段 ====================

    /**
     * 调试日志开关
     */
    public static boolean debugEnabled = true;

    /**
     * 详细日志开关
     */
    public static boolean verboseLog = false;

    /**
     * 回调日志开关
     */
    public static boolean callbackLog = false;

    /**
     * BeePro 配置参数
     */
    public static BeeProParams beeProParams;

    // ==================== 实例字段 ====================

    /**
     * 应用上下文
     */
    @Keep
    protected Context mContext;

    /**
     * 是否已初始化
     */
    public boolean initialized = false;

    /**
     * 当前连接管理器状态
     */
    public int state = STATE_INIT;

    /**
     * 同步锁对象（用于等待/唤醒同步线程）
     */
    public Object lock = new Object();

    /**
     * 是否正在等待设备响应
     */
    public boolean waitingForAck = false;

    /**
     * 目标设备 MAC 地址
     */
    public String deviceAddress;

    /**
     * 系统蓝牙适配器
     */
    public BluetoothAdapter bluetoothAdapter;

    /**
     * 外设连接对象
     */
    public BluetoothPeripheral peripheral;

    /**
     * 设备信息映射表（以 MAC 地址为键）
     */
    public ConcurrentHashMap deviceInfoMap;

    /**
     * 是否正在进行设备信息同步
     */
    public boolean dataSyncing = false;

    /**
     * 管理器回调列表
     */
    public List managerCallbacks = new CopyOnWriteArrayList<BumblebeeCallback>();

    /**
     * 厂商模型客户端（Vendor Model）
     */
    public VendorModelClient vendorClient;

    /**
     * 均衡器模型客户端（EQ Model）
     */
    public EqModelClient eqClient;

    /**
     * 同步线程实例
     */
    public SyncThread syncThread;

    /**
     * 外设回调
     * <p>接收底层连接状态变化、数据接收和 ACK 响应通知，
     * 并转发到 BaseConnectionManager 的相应处理方法。
     */
    public final PeripheralCallback peripheralCallback = new PeripheralCallback() {

        /**
         * ACK 响应回调
         *
         * @param peripheral 外设对象
         * @param packet     ACK 响应数据包
         */
        @Override
        public void onAckReceive(Peripheral peripheral, AckPacket packet) {
            super.onAckReceive(peripheral, packet);
            // ACKs are only fanned out to the manager callbacks here. A sync thread blocked in
            // waitForAck is woken through vendorModelCallback, never by this path.
            processAckPacket(peripheral, packet);
        }

        /**
         * 连接状态变化回调
         *
         * @param peripheral 外设对象
         * @param newState   新状态
         */
        @Override
        public void onConnectionStateChanged(Peripheral peripheral, int newState) {
            super.onConnectionStateChanged(peripheral, newState);
            // This is the entry point that turns a transport-level connect into the manager state
            // machine and, when configured, into a data sync.
            handleConnectionStateChanged(peripheral, newState);
        }

        /**
         * 数据接收回调（设备主动上报的数据）
         *
         * @param peripheral 外设对象
         * @param packet     数据包
         */
        @Override
        public void onDataReceive(Peripheral peripheral, TransportLayerPacket packet) {
            super.onDataReceive(peripheral, packet);
            // Unsolicited device data is passed straight to the manager callbacks; nothing in this
            // class parses it.
            processEventPacket(peripheral, packet);
        }
    };

    /**
     * Vendor Model 回调
     * <p>收到同步过程中等待的响应时唤醒同步线程，并把设备信息变化转发到回调列表。
     */
    public final VendorModelCallback vendorModelCallback = new VendorModelCallback() {
        /**
         * 设备信息变化回调
         * <p>特定指示值会唤醒等待中的同步线程，然后转发给所有注册的外部回调（{@link #managerCallbacks}）。
         *
         * @param ackId      设备信息指示值
         * @param deviceInfo 最新的设备信息对象
         */
        @Override
        public void onDeviceInfoChanged(int ackId, DeviceInfo deviceInfo) {
            super.onDeviceInfoChanged(ackId, deviceInfo);

            // Only these five indicator values release a sync thread blocked in waitForAck. Every
            // indicator, listed or not, is still forwarded to the manager callbacks below.
            // notifyWaiters is harmless when nothing waits: it just clears waitingForAck.
            switch (ackId) {
                case 2:
                case 11:
                case 12:
                case 13:
                case 58:
                    notifyWaiters();
                    break;
                default:
                    break;
            }

            // 分发给管理器回调
            notifyDeviceInfoChanged(deviceInfo, ackId);
        }

        // Failure side of the sync wait. For the five listed ackIds, a non-zero errCode wakes the
        // waiter, so a rejected query does not hold the sync thread for the full 5 s. errCode 0
        // wakes nothing here; the thread then relies on onDeviceInfoChanged or the timeout.
        // Results are not forwarded to managerCallbacks.
        @Override
        public void onOperationComplete(int ackId, byte errCode) {
            super.onOperationComplete(ackId, errCode);

            // 操作失败时不再等待响应
            switch (ackId) {
                case 23:
                    if (errCode != 0) {
                        notifyWaiters();
                    }
                    break;
                case 29:
                    if (errCode != 0) {
                        notifyWaiters();
                    }
                    break;
                case 30:
                    if (errCode != 0) {
                        notifyWaiters();
                    }
                    break;
                case 31:
                    if (errCode != 0) {
                        notifyWaiters();
                    }
                    break;
                case 34:
                    if (errCode != 0) {
                        notifyWaiters();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // ==================== 通道类型 ====================

    /**
     * 获取当前连接通道类型
     *
     * @return 外设的通道类型，外设未注册时返回 1
     */
    public int getChannelType() {
        // Reads the type from the registered peripheral. SyncThread uses this value to decide
        // whether the configuration-settings step runs.
        if (peripheral != null) {
            return peripheral.getChannelType();
        }
        // With no peripheral the fallback is 1, the same value that SyncThread treats as needing
        // syncCfgSettings.
        return 1;
    }

    // ==================== 构造方法 ====================

    /**
     * 构造方法
     *
     * @param context 应用上下文
     * @param address 目标设备地址
     */
    public BaseConnectionManager(Context context, String address) {
        Logger.verbose("create BaseConnectionManager:" + address, debugEnabled);
        this.mContext = context;
        this.deviceAddress = address;
        // getDefaultAdapter can return null on hardware without Bluetooth. getRemoteDevice checks
        // for that and returns null instead of throwing.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Replaces the lock made by the field initializer. waitForAck and notifyWaiters both
        // synchronize on whatever object this field holds, so it must not be swapped while a sync
        // thread is waiting.
        this.lock = new Object();
        // 初始化日志控制，从DebugConfig读取运行时日志级别
        debugEnabled = DebugConfig.debugEnabled;
        // These flags are static. Constructing any manager resets logging for every instance to
        // the current DebugConfig values.
        verboseLog = DebugConfig.verboseEnabled;

        // 初始化 AsrListener 和 ProfileManager（确保只初始化一次）
        if (AsrListener.instance == null) {
            // AsrListener and ProfileManager are process-wide singletons. init runs only while
            // their instance is still null, so later managers reuse the first initialization.
            AsrListener.init(context);
        }
        if (ProfileManager.instance == null) {
            ProfileManager.init(context);
        }
    }

    // ==================== 初始化方法 ====================

    /**
     * 初始化连接管理器
     * <p>设置内部数据结构并存储 BeePro 配置参数。</p>
     *
     * @param params BeePro 配置参数
     * @return true=成功
     */
    public boolean initialize(BeeProParams params) {
        // beeProParams is static. Initializing any manager replaces the params that
        // getBeeProParams returns for all of them.
        beeProParams = params;
        // startConnect, getDeviceInfo and clearDeviceInfo use this map without a null check.
        // Calling initialize again discards every stored DeviceInfo.
        deviceInfoMap = new ConcurrentHashMap<String, DeviceInfo>();

        // Passes the current state back to setState, so the state itself is unchanged. The only
        // effect is a re-broadcast of that state to callbacks already registered.
        setState(state, true);
        initialized = true;
        Logger.verbose("initialize success", verboseLog);
        return true;
    }

    // ==================== 连接管理方法 ====================

    /**
     * 启动设备连接
     * <p>向 PeripheralManager 注册外设，并按外设类型（SPP / GATT）开始连接。
     *
     * @param connectionParameters 连接参数
     * @return 传输层返回值；不支持的外设类型返回 1
     */
    public int startConnect(ConnectionParameters connectionParameters) {
        // connectionParameters must be non-null; its toString is called before anything else.
        Logger.verbose(connectionParameters.toString());

        String deviceAddress = connectionParameters.getDeviceAddress();

        // 如果设备地址有变化，清除缓存的客户端
        if (this.deviceAddress == null || !this.deviceAddress.equalsIgnoreCase(deviceAddress)) {
            // Runs when the new address differs, ignoring case, or when none was stored. The
            // cached vendor and EQ clients and the old peripheral belong to the previous device.
            // removePeripheral also stops the sync thread and disconnects the old link.
            Logger.verbose("device changed, clear vendor and eq client", verboseLog);
            vendorClient = null;
            eqClient = null;
            if (peripheral != null) {
                peripheral.unregisterPeripheralCallback(peripheralCallback);
                removePeripheral();
            }
        }

        // 初始化设备信息
        if (!deviceInfoMap.containsKey(deviceAddress)) {
            // A DeviceInfo is created only the first time an address is seen. Reconnecting to the
            // same address keeps the existing entry until a disconnect replaces it through
            // clearDeviceInfo.
            deviceInfoMap.put(deviceAddress, new DeviceInfo());
        }
        // The field is updated before registration, so removePeripheral, logs and lazy client
        // lookups use the new address from here on.
        this.deviceAddress = deviceAddress;

        // 向 PeripheralManager 注册外设
        this.peripheral = PeripheralManager.getInstance().registerPeripheral(
                mContext,
                connectionParameters.getChannelType(),
                deviceAddress,
                connectionParameters.getPeripheralParameters(),
                peripheralCallback);

        // 根据外设类型委托给传输层开始连接
        if (peripheral instanceof BluetoothSppPeripheral) {
            // Dispatch uses the runtime type returned by PeripheralManager. Each transport
            // receives only its own parameter set from connectionParameters.
            return ((BluetoothSppPeripheral) peripheral)
                    .startConnect(connectionParameters.getSppTransportConnParams());
        } else if (peripheral instanceof BluetoothGattPeripheral) {
            return ((BluetoothGattPeripheral) peripheral)
                    .startConnect(connectionParameters.getGattTransportConnParams());
        } else {
            Logger.error("not support this peripheral for channel:"
                    + connectionParameters.getChannelType());
            // Any other peripheral type is reported with 1, without a connect attempt.
            return 1;
        }
    }

    /**
     * 断开与目标设备的连接
     *
     * @return 操作结果
     */
    public BeeError disconnect() {
        if (peripheral == null) {
            Logger.verbose("peripheral(" + deviceAddress + ") not registered", debugEnabled);
            // BeeError(17) is the result this class returns whenever no peripheral is registered;
            // sendVendorCommand uses the same code.
            return new BeeError(17);
        }
        return peripheral.disconnect();
    }

    /**
     * 检查当前是否已连接到目标设备
     *
     * @return true=已连接
     */
    public boolean isConnected() {
        if (peripheral == null) {
            Logger.verbose("peripheral(" + deviceAddress + ") not registered", debugEnabled);
            return false;
        }
        return peripheral.isConnected();
    }

    /**
     * 检查指定地址的外设是否已连接
     *
     * @param address 设备地址
     * @return true=已连接，外设未注册时返回 false
     */
    public boolean isConnected(String address) {
        // Looks the address up in PeripheralManager directly. This works for any registered
        // address, not only the one this manager tracks.
        BluetoothPeripheral bluetoothPeripheral = PeripheralManager.getInstance().getPeripheral(address);
        if (bluetoothPeripheral == null) {
            return false;
        }
        return bluetoothPeripheral.isConnected();
    }

    /**
     * 检查底层连接状态是否已变化
     *
     * @return true=连接状态已变化
     */
    public boolean isConnectionStateChanged() {
        if (peripheral == null) {
            Logger.verbose("peripheral(" + deviceAddress + ") not registered", debugEnabled);
            return false;
        }
        // handleConnectionStateChanged uses this flag to choose between running a data sync and
        // going straight to STATE_DATA_PREPARED.
        return peripheral.isConnectionStateChanged();
    }

    /**
     * 获取底层连接状态
     *
     * @return 连接状态，外设未注册时返回 0
     */
    public int getConnectState() {
        if (peripheral == null) {
            Logger.verbose("peripheral(" + deviceAddress + ") not registered", debugEnabled);
            // BluetoothProfile.STATE_DISCONNECTED is 0. Callers therefore see 0 when nothing is
            // registered.
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        return peripheral.getConnectState();
    }

    // ==================== 设备连接状态查询 ====================

    /**
     * 获取当前已连接的设备（通道类型 1）
     *
     * @return 已连接设备，未找到时返回 null
     */
    public BluetoothDevice getConnectedDevice() {
        // Defaults to channel type 1.
        return getConnectedDevice(1);
    }

    /**
     * 获取指定通道类型的已连接设备
     * <p>优先通过地址查找，然后通过传输类型/UUID 查找。</p>
     *
     * @param transportType 通道类型
     * @return 已连接设备，未找到时返回 null
     */
    public BluetoothDevice getConnectedDevice(int transportType) {
        // With no peripheral, getDeviceAddress returns "", which getRemoteDevice turns into null,
        // so the fallback query below runs. With a peripheral, a device object is returned for its
        // address without checking connection state.
        BluetoothDevice device = getRemoteDevice(getDeviceAddress());
        if (device != null) {
            return device;
        }

        // Queries connected devices by channel type plus the transport and UUID from the shared
        // BeeProParams, which are created on demand. When several devices match, the first in the
        // list is returned.
        List<BluetoothDevice> devices = PeripheralManager.getConnectedDevices(transportType,
                getBeeProParams().getTransport(),
                getBeeProParams().getUuid());
        if (!devices.isEmpty()) {
            return devices.get(0);
        }

        return null;
    }

    // ==================== 数据同步 ====================

    /**
     * 同步线程类
     * <p>
     * 连接建立后在后台线程中执行以下同步序列：
     * <ol>
     *   <li>查询设备包 ID</li>
     *   <li>查询 CmdSet 版本</li>
     *   <li>查询命令支持信息</li>
     *   <li>查询配置设置（仅通道类型 1）</li>
     * </ol>
     * 每步发送后通过 {@link #waitForAck()} 等待响应（最多 5 秒）再继续下一步。
     * 全部完成后进入 {@link #STATE_DATA_PREPARED}。
     * </p>
     */
    public class SyncThread extends Thread {
        public SyncThread() {
        }

        @Override
        public void run() {
            // State is set before dataSyncing. syncData checks both, so either one blocks a second
            // thread from starting.
            setState(STATE_DATA_SYNC_PROCESSING, true);
            dataSyncing = true;

            // The steps short-circuit in this order: package id, cmd set version, cmd info. A
            // false from any step skips the rest, leaving state at STATE_DATA_SYNC_FAILED after a
            // send error or STATE_DEVICE_DISCONNECTED after a lost link.
            if (syncPackageId() && syncCmdSetVersion() && syncCmdInfo()) {
                // The configuration-settings step runs only for channel type 1. For example, type
                // 2 skips it and goes straight to the prepared branch.
                if (getChannelType() != 1 || syncCfgSettings()) {
                    Logger.verbose(">> no more data to sync", verboseLog);

                    // Reads the DeviceInfo stored under the current peripheral's address. It is
                    // logged only when debugEnabled is set.
                    DeviceInfo deviceInfo = getDeviceInfo();
                    if(debugEnabled){
                        Logger.verbose(deviceInfo.toString());
                    }

                    // When the synced DeviceInfo reports IC binding support, authentication starts
                    // through the vendor client, which getVendorClient creates if needed.
                    if (deviceInfo.isIcBindingSupported()) {
                        Logger.verbose("auto start authentication", verboseLog);
                        getVendorClient().autoAuth();
                    }

                    // dataSyncing is cleared before the PREPARED broadcast, so a listener reacting
                    // to that state can call syncData again.
                    dataSyncing = false;
                    setState(STATE_DATA_PREPARED, true);
                }
            }
        }

        /**
         * waitingForAck is set before sending. A reply that arrives before waitForAck takes the
         * lock has already cleared the flag, so the wait is skipped rather than lasting 5 s. A
         * successful send returns true even if the wait later times out with no reply.
         */
        public final boolean sendAndWait(Command command) {
            if (isConnectedOrAbort()) {
                waitingForAck = true;
                BeeError beeError = sendVendorCommand(command);
                if (beeError.code == 0) {
                    waitForAck();
                }else {
                    // A send error ends the sync here. The state is broadcast as
                    // STATE_DATA_SYNC_FAILED, and run stops because this returns false.
                    dataSyncing = false;
                    setState(STATE_DATA_SYNC_FAILED, true);
                    return false;
                }
                return true;
            }
            // Disconnected path: isConnectedOrAbort has already set STATE_DEVICE_DISCONNECTED
            // without notifying anyone.
            dataSyncing = false;
            return false;
        }
        public final boolean syncCmdSetVersion() {
            // Sends the same commandId 262 request as reqCmdSetVersion, carrying
            // SupportedCmdSetVersion.get() as its parameter, but waits for the reply.
            Command command = new ParcelableBundleHelper.Builder()
                    .commandId(262)
                    .parameter(SupportedCmdSetVersion.get())
                    .build()
                    .encode();
            return sendAndWait(command);
        }

        public final boolean syncPackageId() {
            // Sends the same command id 783 request as reqPackageId, through the waiting path.
            Command command = CommandFactory
                    .fromCommandId(783);
            return sendAndWait(command);
        }

        public final boolean syncCmdInfo() {
            // Sends command id 12 with a one-byte parameter of 1.
            Command command = CommandFactory.fromCommandIdWithParameters(
                    12,
                    new byte[]{1});
            return sendAndWait(command);
        }

        public final boolean syncCfgSettings() {
            // Builds the same GetCfgSettingsReq with type 1 that reqDeviceName((byte) 1) sends.
            Command command = new GetCfgSettingsReq.Builder((byte) 1)
                    .build()
                    .encode();
            return sendAndWait(command);
        }

        // 检查连接状态
        public final boolean isConnectedOrAbort() {
            // The state change is not broadcast (notify false). Callbacks learn of the disconnect
            // only from handleConnectionStateChanged.
            if (!isConnected()) {
                setState(STATE_DEVICE_DISCONNECTED, false);
                Logger.verbose("sync interrupted, because of connection disconnected");
                return false;
            }
            return true;
        }
    }

    /**
     * 启动数据同步线程
     * <p>如果已在同步中则直接返回 true。</p>
     *
     * @return 始终为 true
     */
    public synchronized boolean syncData() {
        // Synchronized on this manager, not on lock. A sync that is running or marked as syncing
        // is reported as success, so this method returns true on every path.
        if (state == STATE_DATA_SYNC_PROCESSING || dataSyncing) {
            Logger.verbose("already in syncing data");
            return true;
        }
        Logger.verbose("sync data ...", verboseLog);

        try {
            // The first call creates and starts the thread. stopSyncThread sets the field back to
            // null, so the next call also takes this branch.
            if (syncThread == null) {
                syncThread = new SyncThread();
                syncThread.start();
            } else {
                Logger.verbose("sync thread isAlive:" + syncThread.isAlive(), verboseLog);
                // A Thread that has finished cannot be started again. start throws
                // IllegalThreadStateException, and the catch below handles it by creating a fresh
                // SyncThread.
                if (!syncThread.isAlive()) {
                    Logger.verbose("restart sync thread when it's dead", verboseLog);
                    syncThread.start();
                } else {
                    Logger.verbose("sync thread is already started", debugEnabled);
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
            // Any start failure is answered by a new SyncThread object, which can always be
            // started once.
            syncThread = new SyncThread();
            syncThread.start();
        }

        return true;
    }

    /**
     * 停止同步线程
     * <p>在断开连接或移除外设时调用，清除同步状态。</p>
     */
    public final void stopSyncThread() {
        if (syncThread != null) {
            // interrupt wakes a thread blocked in waitForAck. waitForAck logs the
            // InterruptedException and returns, and the thread continues until its next
            // isConnectedOrAbort check.
            syncThread.interrupt();
            syncThread = null;
        }
        // The flag is cleared so that a later syncData can start a new thread. state is left as it
        // is.
        dataSyncing = false;
    }

    // ==================== 命令发送 ====================

    public BeeError sendVendorCommand(Command command) {
        // Every command path in this class ends here. With no peripheral nothing is sent and
        // BeeError(17) is returned.
        if (peripheral == null) {
            Logger.verbose("peripheral(" + deviceAddress + ") not registered", debugEnabled);
            return new BeeError(17);
        }
       return peripheral.sendVendorCommand(command);
    }

    /**
     * 发送厂商命令（字节数组形式）
     *
     * @param commandData 命令负载
     * @return BeeError 操作错误码
     * @deprecated 请使用 {@link #sendVendorPayload(byte[])} 代替
     */
    @Deprecated
    public BeeError sendVendorCommand(byte[] commandData) {
        // Wraps the raw bytes with writeType 2, exactly as sendVendorPayload does.
        return sendVendorCommand(new Command.Builder()
                .writeType(2)
                .payload(commandData)
                .build());
    }

    /**
     * 用户自定义命令发送
     *
     * @param commandData 要发送的字节数据
     * @return BeeError 操作错误码
     * @deprecated 请使用 {@link #sendVendorPayload(byte[])} 代替
     */
    @Deprecated
    public BeeError sendUserCommand(byte[] commandData) {
        return sendVendorPayload(commandData);
    }

    /**
     * 以负载形式发送厂商命令
     *
     * @param payload 命令负载
     * @return BeeError 操作错误码
     */
    public BeeError sendVendorPayload(byte[] payload) {
        // The payload is sent as-is with writeType 2. The caller must supply the complete command
        // bytes.
        Command command = new Command.Builder()
                .writeType(2)
                .payload(payload)
                .build();
        return sendVendorCommand(command);
    }

    // ==================== 同步等待机制 ====================

    /**
     * 阻塞当前线程等待设备响应
     * <p>在同步线程中，每发送一条查询后调用此方法等待响应。
     * 通过 {@link #waitingForAck} 标志和 {@link #lock} 锁实现同步。</p>
     */
    public void waitForAck() {
        // The flag is checked inside the lock, so a notifyWaiters that already ran is not missed.
        // There is one wait of at most 5000 ms and no loop, and the caller cannot tell a timeout
        // from a reply.
        synchronized (lock) {
            if (waitingForAck) {
                try {
                    lock.wait(5000);// 最多等待 5 秒
                } catch (InterruptedException e) {
                    Logger.error(e.toString());
                }
            }
        }
    }

    /**
     * 唤醒等待响应的线程
     * <p>在 Vendor Model 回调中，收到期望响应或操作失败后调用此方法。</p>
     */
    public void notifyWaiters() {
        // The flag is cleared and notifyAll is called under the same lock, so a waiter that has
        // not yet reached wait sees the cleared flag and skips waiting.
        synchronized (lock) {
            waitingForAck = false;
            lock.notifyAll();
        }
    }

    // ==================== 状态管理 ====================

    /**
     * 设置连接管理器状态
     * <p>状态变化时打印 DEBUG 级别日志。</p>
     *
     * @param newState 新状态
     * @param notify   是否通过 managerCallbacks 通知状态变化
     */
    public void setState(int newState, boolean notify) {
        // Only a real change is logged. For example, moving from STATE_INIT to connecting logs
        // "state 0x0101 > 0x0105(STATE_DEVICE_CONNECTING)".
        if (newState != state) {
            // state changed, print debug message
            Logger.debug(String.format("state 0x%04X > 0x%04X(%s)",
                    state, newState, getStateName(newState)), debugEnabled);
            state = newState;
        }
        // Notification does not depend on a change. Callbacks can receive the same state twice, as
        // initialize does when it re-broadcasts the current state.
        if (notify) {
            // notify connection state to connection manager callbacks
            if (managerCallbacks == null || managerCallbacks.isEmpty()) {
                Logger.verbose("no callback registered", callbackLog);
                return;
            }
            for (Object item : managerCallbacks) {
                ((BumblebeeCallback) item).onStateChanged(state);
            }
        }
    }

    /**
     * 获取当前状态
     *
     * @return 当前状态值
     */
    public int getState() {
        return state;
    }

    /**
     * 根据状态值获取人类可读的状态名称
     *
     * @param state 状态值
     * @return 状态名称字符串，未知状态返回空字符串
     */
    public final String getStateName(int state) {
        // Values outside the eight listed states map to "". This includes the mask constants
        // 0x0100 and 0x0200, which are not states themselves.
        String stateName = "";
        switch (state) {
            case STATE_INIT:
                stateName = "STATE_INIT";
                break;
            case STATE_DATA_SYNC_FAILED:
                stateName = "STATE_DATA_SYNC_FAILED";
                break;
            case STATE_DATA_SYNC_PROCESSING:
                stateName = "STATE_DATA_SYNC_PROCESSING";
                break;
            case STATE_DATA_PREPARED:
                stateName = "STATE_DATA_PREPARED";
                break;
            case STATE_DEVICE_CONNECTED:
                stateName = "STATE_DEVICE_CONNECTED";
                break;
            case STATE_DEVICE_DISCONNECTING:
                stateName = "STATE_DEVICE_DISCONNECTING";
                break;
            case STATE_DEVICE_CONNECTING:
                stateName = "STATE_DEVICE_CONNECTING";
                break;
            case STATE_DEVICE_DISCONNECTED:
                stateName = "STATE_DEVICE_DISCONNECTED";
                break;
        }
        return stateName;
    }

    // ==================== 回调管理 ====================

    /**
     * 注册管理器回调
     * <p>回调用于接收设备信息变化、ACK 响应、数据接收和状态变化事件。</p>
     *
     * @param callback 回调对象
     */
    public void addManagerCallback(BumblebeeCallback callback) {
        // The list is rebuilt here after clearManagerCallback has set it to null.
        if (managerCallbacks == null) {
            managerCallbacks = new CopyOnWriteArrayList<>();
        }
        // Duplicates, judged by equals, are ignored, so a callback is never called twice for one
        // event.
        if (!managerCallbacks.contains(callback)) {
            managerCallbacks.add(callback);
        }
        Logger.verbose("mManagerCallback.size=" + managerCallbacks.size(), callbackLog);
    }

    /**
     * 移除管理器回调
     *
     * @param callback 回调对象
     */
    public void removeManagerCallback(BumblebeeCallback callback) {
        // Removing a callback that is not in the list does nothing.
        if (managerCallbacks != null) {
            managerCallbacks.remove(callback);
            Logger.verbose("mManagerCallback.size=" + managerCallbacks.size(), callbackLog);
        }
    }

    /**
     * 清除所有管理器回调
     */
    public void clearManagerCallback() {
        // The list is set to null rather than left empty. Every dispatch method checks for null,
        // and addManagerCallback recreates the list.
        if (managerCallbacks != null) {
            managerCallbacks.clear();
            managerCallbacks = null;
        }
    }

    /**
     * 注册 Peripheral 回调
     *
     * @param callback PeripheralCallback 对象
     */
    public void registerPeripheralCallback(PeripheralCallback callback) {
        if (peripheral != null) {
            // Only the current peripheral is affected, and nothing is remembered when none is
            // registered. Register after startConnect.
            peripheral.registerPeripheralCallback(callback);
        }
    }

    /**
     * 注销 Peripheral 回调
     *
     * @param callback PeripheralCallback 对象
     */
    public void unregisterPeripheralCallback(PeripheralCallback callback) {
        if (peripheral != null) {
            peripheral.unregisterPeripheralCallback(callback);
        }
    }

    /**
     * 处理连接状态变化并通知管理器回调
     *
     * @param peripheral 产生状态变化的 Peripheral
     * @param state      新状态
     */
    public final void handleConnectionStateChanged(Peripheral peripheral, int state) {
        // The raw Android state is logged in hex, e.g. STATE_CONNECTED (2) appears as 0002.
        Logger.verbose(String.format("notifyConnectionStateChanged:%s, state=%04X",
                peripheral.mDeviceAddress, state), debugEnabled);
        // Profile states map to manager states: CONNECTED to STATE_DEVICE_CONNECTED, DISCONNECTED
        // to STATE_DEVICE_DISCONNECTED, DISCONNECTING to STATE_DEVICE_DISCONNECTING, and anything
        // else, such as STATE_CONNECTING (1), to STATE_DEVICE_CONNECTING. The A2DP decision reads
        // the reporting peripheral's parameters but acts on this manager's own peripheral.
        if (state == BluetoothProfile.STATE_CONNECTED) {
            // 根据外设参数配置决定是否自动连接 A2DP
            if (peripheral.getPeripheralParameters().isConnectA2dp()) {
                if (this.peripheral != null) {
                    this.peripheral.autoConnectA2dp();
                }
            }
            // 更新 自定义内部 连接状态
            setState(STATE_DEVICE_CONNECTED, true);

            // On a changed connection, the peripheral parameters decide between a background sync
            // and an immediate PREPARED broadcast. On an unchanged one, PREPARED is set silently.
            if (isConnectionStateChanged()) {
                if(peripheral.getPeripheralParameters().isSyncDataWhenConnected()){
                    syncData();
                }else {
                    if(verboseLog){
                        DeviceInfo deviceInfoLocal = getDeviceInfo();
                        Logger.verbose(deviceInfoLocal.toString());
                    }
                    setState(STATE_DATA_PREPARED, true);
                }
            } else {
                Logger.verbose("connection state no changed");
                if(verboseLog){
                    DeviceInfo deviceInfoLocal = getDeviceInfo();
                    Logger.verbose(deviceInfoLocal.toString());
                }
                // Not broadcast, so callbacks see CONNECTED followed only by the raw
                // onConnectionStateChanged below.
                setState(STATE_DATA_PREPARED, false);
            }
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            // Cleared before the DISCONNECTED broadcast, so listeners reading getDeviceInfo get an
            // empty record. The sync thread is stopped after they have been told.
            clearDeviceInfo();
            // 更新 自定义内部 连接状态
            setState(STATE_DEVICE_DISCONNECTED, true);
            stopSyncThread();
        } else if (state == BluetoothProfile.STATE_DISCONNECTING) {
            // 更新 自定义内部 连接状态
            setState(STATE_DEVICE_DISCONNECTING, true);
        } else {
            // 更新 自定义内部 连接状态
            setState(STATE_DEVICE_CONNECTING, true);
        }

        // Runs after the internal state is set, so each callback gets onStateChanged before
        // onConnectionStateChanged for the same event.
        if (managerCallbacks == null || managerCallbacks.size() <= 0) {
            Logger.verbose("no callback registered", callbackLog);
            return;
        }

        for (Object item : managerCallbacks) {
            ((BumblebeeCallback) item).onConnectionStateChanged(peripheral, state);
        }
    }

    /**
     * 分发 ACK 响应给所有管理器回调
     *
     * @param peripheral 产生 ACK 的 Peripheral
     * @param packet     ACK 数据包
     * @return 始终为 false
     */
    public boolean processAckPacket(Peripheral peripheral, AckPacket packet) {
        // The return value is false on both paths and carries no information.
        if (managerCallbacks == null || managerCallbacks.isEmpty()) {
            Logger.verbose("no callback registered", callbackLog);
            return false;
        }

        for (Object item : managerCallbacks) {
            ((BumblebeeCallback) item).onAckReceived(peripheral, packet);
        }

        return false;
    }

    /**
     * 分发数据接收给所有管理器回调
     *
     * @param peripheral 产生事件的 Peripheral
     * @param packet     接收到的数据包
     * @return 始终为 false
     */
    public boolean processEventPacket(Peripheral peripheral, TransportLayerPacket packet) {
        // Like processAckPacket, this returns false whether or not any callback ran.
        if (managerCallbacks == null || managerCallbacks.isEmpty()) {
            if(callbackLog){
                Logger.verbose("no callback registered");
            }
            return false;
        }

        for (Object item : managerCallbacks) {
            ((BumblebeeCallback) item).onDataReceived(peripheral, packet);
        }

        return false;
    }

    // ==================== Vendor Model API ====================

    /**
     * 获取厂商模型客户端
     *
     * @return VendorModelClient 实例（延迟初始化）
     */
    public VendorModelClient getVendorClient() {
        // Created on first use for the current deviceAddress and subscribed to vendorModelCallback
        // once. After startConnect clears it on an address change, the next call fetches the
        // client for the new address.
        if (vendorClient == null) {
            vendorClient = VendorClientManager.getInstance().getClient(deviceAddress);
            vendorClient.registerCallback(vendorModelCallback);
        }
        return vendorClient;
    }

    /**
     * 获取均衡器模型客户端
     *
     * @return EqModelClient 实例（延迟初始化）
     */
    public EqModelClient getEqModelClient() {
         // The EQ client is fetched lazily per deviceAddress and, unlike the vendor client, no
         // callback is attached.
         if (eqClient == null) {
             eqClient = EqClientManager.getInstance()
                     .getClient(deviceAddress);
         }
        return eqClient;
    }

    /**
     * 注册厂商模型回调
     *
     * @param callback VendorModelCallback 对象
     */
    public void registerVendorModelCallback(VendorModelCallback callback) {
        // Goes through getVendorClient, so registering can create the client. Unregistering below
        // never does.
        getVendorClient().registerCallback(callback);
    }

    /**
     * 注销厂商模型回调
     *
     * @param callback VendorModelCallback 对象
     */
    public void unregisterVendorModelCallback(VendorModelCallback callback) {
        if (vendorClient != null) {
            vendorClient.unregisterCallback(callback);
        }
    }

    /**
     * 执行设备认证
     *
     * @param config AuthenticationConfigure 参数
     */
    public void authentication(AuthenticationConfigure config) {
        // Delegated to the vendor client, which is created if it does not exist yet.
        getVendorClient().authentication(config);
    }

    /**
     * 配置设备认证参数
     *
     * @param config AuthenticationConfigure 参数
     */
    public void setupAuthenticationConfigure(AuthenticationConfigure config) {
        getVendorClient().setupAuthenticationConfigure(config);
    }

    /**
     * 设备认证是否已通过
     *
     * @return true=已通过
     */
    public boolean isDeviceAuthenticationVerified() {
        // Reading this can create the vendor client as a side effect.
        return getVendorClient().isDeviceAuthenticationVerified();
    }

    /**
     * 发送应用请求
     *
     * @param appReq AppReq 请求对象
     * @return 操作错误码
     */
    public BeeError sendAppReq(AppReq appReq) {
        // App requests bypass sendVendorCommand and go through the vendor client.
        return getVendorClient().sendAppReq(appReq);
    }

    /**
     * 获取当前外设的设备信息对象
     *
     * @return 设备信息对象，外设未注册或无记录时返回新的空 DeviceInfo
     */
    public DeviceInfo getDeviceInfo() {
        // The map is keyed by the peripheral's address, not the deviceAddress field. With no
        // peripheral or no entry, a new detached DeviceInfo is returned, and changes to it are not
        // stored.
        if (peripheral != null) {
            String address = peripheral.getDeviceAddress();
            if (deviceInfoMap.containsKey(address)) {
                Object deviceInfo = deviceInfoMap.get(address);
                return (DeviceInfo) deviceInfo;
            }
        }
        return new DeviceInfo();
    }

    /**
     * 获取命令集版本
     *
     * @return 命令集版本号
     */
    public int getCmdSetVersion() {
        // Falls back to a new DeviceInfo's version when no peripheral or entry exists.
        DeviceInfo deviceInfoLocal = getDeviceInfo();
        return deviceInfoLocal.getCmdSetVersion();
    }

    /**
     * Replaces an existing entry with an empty DeviceInfo and never adds one, so startConnect's
     * entry stays in place across disconnects.
     */
    public void clearDeviceInfo() {
        if (peripheral != null) {
            String address = peripheral.getDeviceAddress();
            if (deviceInfoMap.containsKey(address)) {
                deviceInfoMap.put(address, new DeviceInfo());
            }
        }
    }

    /**
     * 分发设备信息变化给回调
     *
     * @param deviceInfo 最新的设备信息
     * @param ackId      设备信息指示值
     */
    public void notifyDeviceInfoChanged(DeviceInfo deviceInfo, int ackId) {
        if (managerCallbacks == null || managerCallbacks.isEmpty()) {
            Logger.verbose("no callback registered", callbackLog);
            return;
        }
        // 调试日志：设备信息变化通知
        if(verboseLog){
            // Logs only when both verboseLog and callbackLog are set. Locale.US keeps the hex
            // digits ASCII, e.g. indicator 58 prints as 0x3A.
            Logger.verbose(String.format(Locale.US,
                    "notifyDeviceInfoChanged: indicator=0x%02X to %d subscribers",
                    ackId, managerCallbacks.size()), callbackLog);
        }

        for (Object item : managerCallbacks) {
            ((BumblebeeCallback) item).onDeviceInfoChanged(deviceInfo, ackId);
        }
    }

    /**
     * 销毁连接管理器
     * <p>释放 VendorModelClient、EqModelClient，移除外设，清除回调，重置初始化标志。</p>
     */
    public void destroy() {
        // The order is clients, then removePeripheral (stop sync, disconnect, unregister), then
        // callbacks. deviceInfoMap is kept.
        Logger.verbose("destroy...", verboseLog);

        if (vendorClient != null) {
            vendorClient.destroy();
            vendorClient = null;
        }

        if (eqClient != null) {
            eqClient.destroy();
            eqClient = null;
        }

        removePeripheral();
        clearManagerCallback();

        // Not broadcast, because the callback list has just been cleared.
        setState(STATE_INIT, false);
        initialized = false;
    }

    /**
     * 判断设备是否已断开连接
     *
     * @return true=已断开，外设未注册时返回 false
     */
    public boolean isDisconnected() {
        if (peripheral == null) {
            Logger.verbose("peripheral(" + deviceAddress + ") not registered", debugEnabled);
            return false;
        }
        // Returns false with no peripheral, so isDisconnected and isConnected can both be false at
        // once.
        return peripheral.isDisConnected();
    }

    /**
     * 获取设备地址
     *
     * @return 设备 MAC 地址，外设未注册时返回空字符串
     */
    public String getDeviceAddress() {
        // Returns "" rather than null with no peripheral; getConnectedDevice relies on this to
        // reach its fallback.
        if (peripheral == null) {
            Logger.verbose("peripheral(" + deviceAddress + ") not registered", debugEnabled);
            return "";
        }
        return peripheral.getDeviceAddress();
    }

    /**
     * 获取当前外设对应的 BluetoothDevice 对象
     *
     * @return BluetoothDevice，外设未注册时返回 null
     * @deprecated 请使用 {@link #getDeviceAddress()} 代替
     */
    @Deprecated
    public BluetoothDevice getCurDevice() {
        if (peripheral == null) {
            Logger.verbose("peripheral(" + deviceAddress + ") not registered", debugEnabled);
            return null;
        }
        // The same lookup as getRemoteDevice(getDeviceAddress()), but null is returned directly
        // when nothing is registered.
        return getRemoteDevice(peripheral.getDeviceAddress());
    }

    /**
     * 移除外设
     * <p>停止同步线程，断开连接，从 PeripheralManager 注销。</p>
     */
    public void removePeripheral() {
        Logger.verbose("removePeripheral...", verboseLog);
        // The flag is cleared but no notify is sent. A thread already waiting is woken by the
        // interrupt from stopSyncThread.
        waitingForAck = false;
        stopSyncThread();
        // Sync is stopped before disconnecting, so the thread's next isConnectedOrAbort check
        // fails. The BeeError result of disconnect is ignored.
        disconnect();
        // 向 PeripheralManager 注销外设
        PeripheralManager.getInstance().unregisterPeripheral(deviceAddress);
        // Unregistration uses the deviceAddress field. Afterwards every peripheral-based call
        // reports "not registered".
        peripheral = null;
    }

    /**
     * 向当前外设添加忽略的 ACK 事件
     *
     * @param opCode 要忽略的事件
     * @return true=已添加，外设未注册时返回 false
     */
    public boolean addIgnoreAckEvent(int opCode) {
       if (peripheral != null) {
           // Delegated to the current peripheral; the true result only means a peripheral existed.
           peripheral.addIgnoreAckEvent(opCode);
           return true;
       }
        return false;
    }

    /**
     * 从当前外设移除忽略的 ACK 事件
     *
     * @param opCode 要移除的事件
     * @return true=已移除，外设未注册时返回 false
     */
    public boolean removeIgnoreAckEvent(int opCode) {
        if (peripheral != null) {
            // As with adding, true only reports that a peripheral was present.
            peripheral.removeIgnoreAckEvent(opCode);
            return true;
        }
        return false;
    }

    /**
     * 注册 ModelClient 到管理器
     * <p>注册时会调用 {@link ModelClient#setup(BaseConnectionManager)} 完成初始化。</p>
     *
     * @param client ModelClient 实例
     * @return true=注册成功
     */
    public boolean registerModel(ModelClient client) {
        // A null client is rejected. Otherwise the client is handed this manager through setup; no
        // list of registered models is kept here.
        if (client == null) {
            Logger.error("model can not be null");
            return false;
        }
        client.setup(this);
        return true;
    }

    // ==================== 设备命令 ====================

    /**
     * 查询设备状态
     *
     * @param type 状态类型
     * @return 操作错误码
     */
    public BeeError getStatus(byte type) {
        // The status type byte is passed into GetStatusReq unchanged.
        return sendVendorCommand(new GetStatusReq.Builder(type).build().encode());
    }

    /**
     * 请求设备包 ID
     *
     * @return 操作错误码
     */
    public BeeError reqPackageId() {
        // The same command id 783 that SyncThread sends, but without waiting for a reply.
        return sendVendorCommand(CommandFactory.fromCommandId(783));
    }

    /**
     * 请求设备能力信息
     *
     * @return 操作错误码
     */
    public BeeError reqCapability() {
        // The payload from CommandContract.reqCmdInfo with type 1 is sent with writeType 2 through
        // sendVendorPayload.
        return sendVendorPayload(CommandContract.reqCmdInfo(
                (byte) 1));
    }

    /**
     * 请求 CmdSetVersion（命令集版本）
     *
     * @return 操作错误码
     */
    public BeeError reqCmdSetVersion() {
        Command command = new ParcelableBundleHelper.Builder()
                .commandId(262)
                .parameter(SupportedCmdSetVersion.get())
                .build()
                .encode();
        // The same request as syncCmdSetVersion, sent without waiting.
        return sendVendorCommand(command);
    }

    /**
     * 请求 LE 名称
     *
     * @return 操作错误码
     * @deprecated 请使用 {@link #reqDeviceName(byte)} 代替
     */
    @Deprecated
    public BeeError reqLeName() {
        // The LE name request is cfgType 0.
        return reqDeviceName((byte) 0);
    }

    /**
     * 请求 BR/EDR 名称
     *
     * @param type 未使用
     * @return 操作错误码
     * @deprecated 请使用 {@link #reqDeviceName(byte)} 代替
     */
    @Deprecated
    public BeeError reqBrEdrName(byte type) {
        // The type argument is ignored and cfgType 1 is always sent.
        return reqDeviceName((byte) 1);
    }

    /**
     * 请求设备名称
     *
     * @param cfgType 配置类型
     * @return 操作错误码
     */
    public BeeError reqDeviceName(byte cfgType) {
        // The cfgType selects which setting GetCfgSettingsReq asks for; the reply arrives
        // asynchronously.
        return sendVendorCommand(new GetCfgSettingsReq.Builder(cfgType).build().encode());
    }

    /**
     * 请求设备名称（旧版本接口）
     *
     * @param params 配置类型
     * @return 操作错误码
     * @deprecated 请使用 {@link #reqDeviceName(byte)} 代替
     */
    @Deprecated
    public BeeError getName(byte params) {
        return reqDeviceName(params);
    }

    /**
     * 修改设备名称
     * <p>名称按平台默认字符集编码后发送。</p>
     *
     * @param cfgPara 配置类型
     * @param name    新的设备名称
     * @return 操作错误码
     */
    public BeeError changeDeviceName(byte cfgPara, String name) {
        // String.getBytes uses the platform default charset, which is UTF-8 on Android. A null
        // name throws NullPointerException before anything is sent.
        final byte[] nameBytes = name.getBytes();
        return sendVendorCommand(new SetCfgSettingsReq.Builder(cfgPara)
                .cfgData(nameBytes)
                .assembleDataLength(true)
                .build().encode());
    }

    /**
     * 进入配对模式
     *
     * @return 操作错误码
     */
    public BeeError enterPairingMode() {
        // MMI action 81 goes through sendMmiReq.
        return sendMmiReq((byte) 81);
    }

    /**
     * 退出配对模式
     *
     * @return 操作错误码
     */
    public BeeError exitPairingMode() {
        // Builds the MmiReq directly, with the same result as sendMmiReq((byte) 82).
        return sendVendorCommand(new MmiReq.Builder((byte) 82).build().encode());
    }

    /**
     * 触发 BLE 广播
     *
     * @return 操作错误码
     */
    public BeeError triggerBleAdvertising() {
        // The byte -96 is 0xA0 read unsigned.
        return sendMmiReq((byte) -96);
    }

    /**
     * 设备关机
     *
     * @return 操作错误码
     */
    public BeeError powerOff() {
        return sendMmiReq((byte) 86);
    }

    /**
     * 切换 DSP 透传模式
     *
     * @return 操作错误码
     */
    public BeeError toggleDspPassthrough() {
        return sendMmiReq((byte) 101);
    }

    /**
     * 发送 MMI（人机接口）请求
     * <p>将 MMI 操作码封装为 MmiReq 命令发送给设备。</p>
     *
     * @param actionId MMI 操作 ID
     * @return 操作错误码
     */
    public BeeError sendMmiReq(byte actionId) {
        return sendVendorCommand(new MmiReq.Builder(actionId).build().encode());
    }

    /**
     * 切换 RWS 通道设置
     *
     * @return 操作错误码
     */
    public BeeError changeRwsChannelSetting() {
        return sendMmiReq((byte) 116);
    }

    /**
     * 获取设备 LE 地址
     *
     * @return 操作错误码
     */
    public BeeError getLeAddr() {
        return sendVendorCommand(CommandFactory.fromCommandId(261));
    }

    /**
     * 获取 OTA 设备信息
     *
     * @return 操作错误码
     */
    public BeeError getOtaDeviceInfo() {
        return sendVendorCommand(CommandFactory.fromCommandId(1536));
    }

    /**
     * 向设备发送 A Tone
     *
     * @param volume 参数值（取低 8 位）
     * @return 操作错误码
     */
    public BeeError sendATone(int volume) {
        // Only the low 8 bits are sent, so 300 becomes 44 and 255 becomes -1 as a byte.
        return sendVendorCommand(CommandFactory.fromCommandIdWithParameters(8, new byte[]{(byte) volume}));
    }

    /**
     * 根据蓝牙地址获取 BluetoothDevice
     *
     * @param address 设备蓝牙地址
     * @return BluetoothDevice，地址为空、无适配器或地址无效时返回 null
     */
    public final BluetoothDevice getRemoteDevice(String address) {
        // An empty or null address returns null without touching the adapter.
        if (TextUtils.isEmpty(address)) {
            return null;
        }

        if (bluetoothAdapter == null) {
            return null;
        }

        try {
            // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed
            // address; it is caught and turned into null.
            return bluetoothAdapter.getRemoteDevice(address);
        } catch (Exception e) {
            Logger.error(e.toString());
            return null;
        }
    }

    // ==================== BeeProParams 相关 ====================

    /**
     * 获取 BeePro 配置参数
     *
     * @return BeeProParams 实例（延迟初始化）
     */
    public static BeeProParams getBeeProParams() {
        // Created with defaults on first use when initialize has not supplied params. The instance
        // is static and shared by all managers until initialize replaces it.
        if (beeProParams == null) {
            beeProParams = new BeeProParams();
        }
        return beeProParams;
    }
}
