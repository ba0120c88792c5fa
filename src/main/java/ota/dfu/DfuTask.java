/*
 * Runs the phone side of a Bluetooth LE firmware update: it scans for the target, connects with
 * retries, finds the OTA and DFU GATT services, enables notifications on the DFU control point,
 * and exchanges control commands and image chunks. Most steps block. A method starts an Android
 * GATT operation, then waits on a shared lock (stateLock, writeLock, readLock, scanLock or
 * connectionLock) until a flag is set or a timeout passes. A missing result becomes a numeric
 * errorState, which is thrown as DfuException. Control commands set pendingOpcode, write to the
 * control point, then wait for lastResponse. onScanResult and onConnParamNotification fill flags
 * and wake waiters.
 */
package ota.dfu;

import app.connectivity.AddressUtils;
import app.device3.CallbackAdapter;
import app.error.DfuException;
import app.error2.CodedException;
import app.log.Logger;
import app.netspeed.SpeedSampler;
import bluetooth.BluetoothProfileManager;
import bluetooth.gatt.GattHelper;
import bluetooth.scan.BluetoothLeScanFilter;
import bluetooth.scanner.LeScanResult;
import bluetooth.scanner.ScanFilterBuilder;
import bluetooth.scanner.ScannerParams;
import bluetooth.scanner.ScannerPresenter;
import bluetooth.scanner.SpecScanRecord;
import config.BleScanner;
import config.ConnectionParameters;
import config.PacketSizeLimits;
import image.ImageContext;
import ota.core.BaseOtaTask;
import util.JsonMapper;
import util.ThreadUtils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class DfuTask extends BaseOtaTask {
  /**
   * GATT connection in use. connectDevice replaces it with the manager's handle on each attempt,
   * and most reads, writes and waits act on it.
   */
  public BluetoothGatt gatt;
  public BluetoothProfileManager gattManager;
  public ScannerPresenter scanner;
  /**
   * Volatile because scan callbacks and the task thread both touch it. startLeScan sets it and
   * stopScanning and stopLeScan clear it.
   */
  public volatile boolean scanning;
  public AsrListener scanCallback;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Runnable posted on mainHandler elsewhere. release removes any pending run of it before the
   * base class releases.
   */
  public final SpeedSampler timeoutTask = new SpeedSampler(17, this);
  /**
   * Latest control-point notification. writeWithRetry clears it before every write, and
   * readNotificationResponse returns it. A reply that arrives during the write is still seen,
   * because the clear happens first.
   */
  public volatile RecognitionFlow lastResponse = null;
  /**
   * Cleared before the CCCD write in enableNotificationsInternal, which then waits on stateLock
   * until it turns true.
   */
  public volatile boolean descriptorWritten = false;
  /**
   * Also used by readNotificationResponse as its "response arrived" flag. onConnParamNotification
   * sets it together with lastResponse.
   */
  public volatile boolean connParamUpdated = false;
  public volatile boolean mtuChanged = false;
  /**
   * Built-in UUID defaults. refreshUuids overwrites them from the Bluetooth settings during
   * initialize.
   */
  public UUID otaServiceUuid = ConnectCoroutine.OTA_SERVICE;
  public UUID dfuServiceUuid = ContactsSwapEvent.DFU_SERVICE;
  public UUID dfuDataUuid = ContactsSwapEvent.DFU_DATA;
  public UUID dfuControlPointUuid = ContactsSwapEvent.DFU_CONTROL_POINT;
  public BluetoothGattService otaService;
  public BluetoothGattCharacteristic otaControlCharacteristic;
  public BluetoothGattCharacteristic macAddrCharacteristic;
  public BluetoothGattCharacteristic deviceInfoCharacteristic;
  public BluetoothGattService dfuService;
  public BluetoothGattCharacteristic dfuDataCharacteristic;
  public BluetoothGattCharacteristic dfuControlPoint;
  /**
   * Opcode of the control command whose reply is awaited, or -1 when none is pending.
   * onConnParamNotification accepts a notification only while this is 7.
   */
  public byte pendingOpcode = -1;
  public boolean resumeAllowed = false;
  public volatile boolean skipValidation = false;
  /**
   * Client callback that connectDevice registers with the profile manager for each connection
   * attempt.
   */
  public final AckRegistry ackRegistry = new AckRegistry(1, this);

  /**
   * Subclass hook for parsed control-point responses.
   */
  public abstract void onResponse(RecognitionFlow response);

  public DfuTask(Context context, BleScanner scanner, CallbackAdapter callback) {
    super(context, scanner, callback);
  }

  @Override
  public final void initialize() {
    super.initialize();
    this.gattManager = BluetoothProfileManager.instance;
    if (this.scanCallback == null) {
      this.scanCallback = new AsrListener(this, 0);
    }
    this.scanner = new ScannerPresenter(this.context, (ScannerParams) null, this.scanCallback);
    this.refreshUuids();
    this.initialized = true;
    Logger.verbose("DfuTask initialized", this.verboseEnabled);
  }

  /**
   * Copies the four service and characteristic UUIDs from settings in order. If any lookup throws,
   * for example because a config entry is null, the exception is only logged. UUIDs assigned
   * before the failing one keep their new values and the rest keep their previous values.
   */
  public final void refreshUuids() {
    try {
      this.otaServiceUuid = this.getSettings().bluetoothConfig.otaServiceUuid.getUuid();
      this.dfuServiceUuid = this.getSettings().bluetoothConfig.dfuServiceUuid.getUuid();
      this.dfuDataUuid = this.getSettings().bluetoothConfig.dfuDataUuid.getUuid();
      this.dfuControlPointUuid = this.getSettings().bluetoothConfig.dfuControlPointUuid.getUuid();
      return;
    } catch (Exception e) {
      Logger.error(e.toString());
    }
  }

  /**
   * Caches the OTA service and its characteristics from a discovered GATT. Only a missing service
   * returns false. A missing control, MAC or device-info characteristic is only logged and left
   * null, and checkOtaService later treats only the control characteristic as required.
   */
  public boolean discoverOtaCharacteristics(BluetoothGatt gatt) {
    this.otaService = gatt.getService(this.otaServiceUuid);
    if (this.otaService == null) {
      Logger.error("OTA_SERVICE not found: " + this.otaServiceUuid.toString());
      return false;
    } else {
      UUID controlCharacteristicUuid = ConnectCoroutine.OTA_CONTROL_ENTER_OTA_MODE;
      this.otaControlCharacteristic = this.otaService.getCharacteristic(controlCharacteristicUuid);
      if (this.otaControlCharacteristic == null) {
        Logger.debug("OTA_CONTROL_ENTER_OTA_MODE_CHARACTERISTIC not found: " + controlCharacteristicUuid, this.verboseEnabled);
      } else {
        // 1 is Android's WRITE_TYPE_NO_RESPONSE, so the enter-OTA-mode write expects no ATT write
        // response.
        this.otaControlCharacteristic.setWriteType(1);
      }

      this.macAddrCharacteristic = this.otaService.getCharacteristic(ConnectCoroutine.OTA_MAC_ADDR);
      if (this.macAddrCharacteristic == null) {
        Logger.debug("OTA_MAC_ADDR_CHARACTERISTIC_UUID not found:" + ConnectCoroutine.OTA_MAC_ADDR, this.verboseEnabled);
      }

      this.deviceInfoCharacteristic = this.otaService.getCharacteristic(ConnectCoroutine.OTA_DEVICE_INFO);
      if (this.deviceInfoCharacteristic == null) {
        Logger.debug("OTA_DEVICE_INFO_CHARACTERISTIC_UUID not found:" + ConnectCoroutine.OTA_DEVICE_INFO, this.verboseEnabled);
      }

      return true;
    }
  }

  @Override
  public final void stopScanning() {
    this.scanning = false;
    if (this.scanner != null) {
      this.scanner.cancelScan();
    }

  }

  @Override
  public void loadSkipConfig() {
    this.skipValidation = this.getSettings().bluetoothConfig.skipValidation;
  }

  @Override
  public final boolean startLeScan(ScannerParams params) {
    if (this.debugEnabled) {
      Logger.verbose("start le scan");
    }

    this.scanning = true;
    if (this.scanner == null) {
      if (this.scanCallback == null) {
        this.scanCallback = new AsrListener(this, 0);
      }
      this.scanner = new ScannerPresenter(this.context, params, this.scanCallback);
    } else {
      this.scanner.scannerParams = params;
    }

    return this.scanner.startScan();
  }

  /**
   * With no scanner there is nothing to stop, so it reports true.
   */
  public final boolean stopLeScan() {
    this.scanning = false;
    return this.scanner != null ? this.scanner.stopScan() : true;
  }

  /**
   * Prepares a connected link for DFU. It returns false without work if aborted (after reporting
   * 4128) or if no device is defined. It enables control-point notifications, which throws on
   * failure. It requests an MTU only when connectType is not 1 and the API level is at least 23,
   * and sets PHY unless an abort came in meanwhile. It returns true even in that aborted case.
   */
  public final boolean enableConnection() throws DfuException {
    if (this.aborted) {
      this.notifyError(4128, true);
      return false;
    } else if (!this.isDeviceDefined()) {
      return false;
    } else {
      this.setProcessState(521);
      Logger.debug(String.format("mOtaWorkMode=0x%04X, ICType=%02X", this.otaWorkMode, this.getDeviceInfo().icType), this.debugEnabled);
      if (this.debugEnabled) {
        Logger.verbose(this.getBinInfo().toString());
      }

      this.enableNotificationsInternal();
      if (this.getSettings().bluetoothConfig.connectType != 1 && Build.VERSION.SDK_INT >= 23) {
        this.requestMtu();
      }

      if (this.aborted) {
        Logger.error("task already aborted, ignore");
      } else {
        this.configurePhy();
      }
      return true;
    }
  }

  /**
   * Asks for an MTU of 256 and waits up to 15 s on stateLock for mtuChanged or an error. A missing
   * callback is only logged and never thrown, so the caller continues with whatever MTU is in
   * effect.
   */
  private void requestMtu() {
    int mtu = 256;
    BluetoothGatt gatt = this.gatt;
    this.errorState = 0;
    this.mtuChanged = false;
    if (this.verboseEnabled) {
      Logger.debug("requestMtu: " + mtu);
    }

    if (gatt.requestMtu(mtu)) {
      try {
        synchronized (this.stateLock) {
          // Checked under the lock so a callback that already arrived skips the wait.
          if (!this.mtuChanged && this.errorState == 0) {
            this.stateLock.wait(15000L);
          }
        }
      } catch (InterruptedException e) {
        Logger.error("requestMtu: Sleeping interrupted, e = " + e, this.verboseEnabled);
      }

      if (!this.mtuChanged && this.errorState == 0 && this.debugEnabled) {
        Logger.debug("requestMtu No CallBack");
      }
    } else {
      Logger.error("requestMtu failed");
    }

  }

  /**
   * Sends control opcode 7 with four 16-bit values (min interval, max interval, latency, timeout)
   * packed little-endian. For example, minInterval 0x0018 gives bytes 0x18, 0x00. With no
   * ConnectionParameters in settings all eight bytes stay zero.
   */
  public final void updateConnectionParams() throws DfuException {
    if (this.aborted) {
      throw new DfuException("user aborted", 4128, 0);
    } else {
      byte length = 8;
      byte[] params = new byte[length];
      ConnectionParameters connParams = this.getSettings().connectionParameters;
      if (connParams != null) {
        params[0] = (byte) (connParams.minInterval & 255);
        params[1] = (byte) (connParams.minInterval >> 8 & 255);
        params[2] = (byte) (connParams.maxInterval & 255);
        params[3] = (byte) (connParams.maxInterval >> 8 & 255);
        params[4] = (byte) (connParams.latency & 255);
        params[5] = (byte) (connParams.latency >> 8 & 255);
        params[6] = (byte) (connParams.timeout & 255);
        params[7] = (byte) (connParams.timeout >> 8 & 255);
      }

      byte opcode = 7;
      Logger.verbose(String.format("", opcode) + "\n\tparams=" + JsonMapper.toHex(params) + "\n}", this.debugEnabled);

      try {
        // the command payload is the opcode followed by the parameters
        byte[] newParams = new byte[9];
        newParams[0] = opcode;
        System.arraycopy(params, 0, newParams, 1, params.length);
        this.sendControlCommand(opcode, newParams);
      } catch (CodedException e) {
        Logger.error("ignore connection parameters update exception: " + e.getMessage());
        this.errorState = 0;
      }

    }
  }

  /**
   * Applies the preferred PHY from settings. 0 skips the step, and below API 26 (where
   * preferred-PHY support starts) it is skipped too. Values other than 2 and 3 take the same call
   * as 1.
   */
  private void configurePhy() {
    int phyType = this.getSettings().bluetoothConfig.phy;
    if (phyType == 0) {
      Logger.verbose("no need to set phy", this.debugEnabled);
    } else if (Build.VERSION.SDK_INT < 26) {
      Logger.verbose("PHY not supported", this.debugEnabled);
    } else if (this.gatt == null) {
      Logger.error("mBluetoothGatt == null");
    } else {
      Logger.verbose("setPreferredPhy:" + phyType, this.verboseEnabled);
      switch (phyType) {
        case 1:
          com.blankj.utilcode.util.a_2.x(this.gatt);
          break;
        case 2:
          com.blankj.utilcode.util.a_2.B(this.gatt);
          break;
        case 3:
          com.blankj.utilcode.util.a_2.z(this.gatt);
          break;
        default:
          com.blankj.utilcode.util.a_2.x(this.gatt);
      }

    }
  }

  /**
   * Starts GATT service discovery without waiting for its result. A missing GATT or a refused
   * request sets 258 and calls onError. An abort sets 4128 but does not call onError.
   */
  public final boolean startServiceDiscovery() {
    if (this.gatt == null) {
      Logger.error("mBluetoothGatt == null");
      this.errorState = 258;
      this.onError();
      return false;
    } else if (this.aborted) {
      Logger.error("task already aborted, ignore");
      this.errorState = 4128;
      return false;
    } else {
      if (this.debugEnabled) {
        Logger.verbose("Attempting to start service discovery...");
      }

      boolean result = this.gatt.discoverServices();
      if (!result) {
        if (this.debugEnabled) {
          Logger.error("discoverServices failed");
        }

        this.errorState = 258;
        this.onError();
      }

      return result;
    }
  }

  /**
   * Throws 262 when the DFU service is missing and 263 when its control point or data
   * characteristic is missing. Callers that pass this check can then use both characteristics,
   * which enableNotificationsInternal and the write helpers need.
   */
  public final void checkDfuServices() throws DfuException {
    if (this.dfuService == null) {
      Logger.error("DFU_SERVICE not found:" + this.dfuServiceUuid.toString(), this.verboseEnabled);
      throw new DfuException("load dfu service failed", 262, 0);
    } else if (this.dfuControlPoint == null) {
      Logger.error("not found DFU_CONTROL_POINT_UUID : " + this.dfuControlPointUuid.toString(), this.verboseEnabled);
      throw new DfuException("load dfu service failed", 263, 0);
    } else if (this.dfuDataCharacteristic == null) {
      Logger.error("not found DFU_DATA_UUID :" + this.dfuDataUuid.toString(), this.verboseEnabled);
      throw new DfuException("load dfu service failed", 263, 0);
    }
  }

  /**
   * Returns the same codes as checkDfuServices instead of throwing, and 0 when the OTA service and
   * its control characteristic are present.
   */
  public final int checkOtaService() {
    if (this.otaService == null) {
      Logger.error("OTA SERVICE not found:" + this.otaServiceUuid.toString());
      return 262;
    } else if (this.otaControlCharacteristic == null) {
      Logger.error("not found OTA_CONTROL_ENTER_OTA_MODE_CHARACTERISTIC : " + ConnectCoroutine.OTA_CONTROL_ENTER_OTA_MODE.toString());
      return 263;
    } else {
      return 0;
    }
  }

  /**
   * Single connection step under process state 520. Retries happen inside connectDevice, and an
   * abort result 4128 gets its own message.
   */
  public final void connectOtaRemoteDevice(String addr) throws DfuException {
    if (this.aborted) {
      throw new DfuException("user aborted", 4128, 0);
    } else {
      this.setProcessState(520);
      int error = this.connectDevice(addr);
      if (error == 0) {
        return;
      }

      if (error == 4128) {
        throw new DfuException("aborted, connectRemoteDevice failed", error, 0);
      } else {
        throw new DfuException("connectOtaRemoteDevice failed", error, 0);
      }
    }
  }

  /**
   * Writes ENTER_OTA_MODE to the OTA control characteristic and always closes the GATT afterwards.
   * A CodedException with code 267 (write refused) counts as failure. Any other code, such as a
   * missing write callback, counts as success, because the device may reboot before answering. The
   * 1 s sleep gives it time to act. When the setting asks for it, the method then waits for the
   * disconnect.
   */
  public final boolean enterOtaMode() throws DfuException {
    boolean result = false;
    if (this.aborted) {
      throw new DfuException("user aborted", 4128, 0);
    } else if (this.otaControlCharacteristic == null) {
      return false;
    } else {
      this.setProcessState(518);
      Logger.debug("<< enable device to enter OTA mode", this.verboseEnabled);

      try {
        result = this.writeCharacteristic(this.otaControlCharacteristic, ConnectCoroutine.ENTER_OTA_MODE, false);
      } catch (CodedException e) {
        result = e.code != 267;
        Logger.debug("<< enter ota mode failed, ignore it: " + e.getMessage());
        this.errorState = 0;
      }

      ThreadUtils.sleep(1000L);
      if (result && this.getSettings().waitDisconnectAfterEnterOta) {
        this.waitUntilDisconnected();
      }

      this.closeGatt(this.gatt);
      return result;
    }
  }

  /**
   * When breakpoint resume is disabled, any offset the device reported is forced back to 0, so the
   * image is sent from the start.
   */
  public final void correctOffsetForResume() {
    if (!this.getSettings().breakpointResumeEnabled && this.imageUpdateOffset != 0) {
      this.imageUpdateOffset = 0;
      Logger.verbose(String.format(Locale.US, "correctImageUpdateOffsetForBreakResume, imageUpdateOffset=0x%08X(%d)", this.imageUpdateOffset, this.imageUpdateOffset), this.verboseEnabled);
    }

  }

  /**
   * Overridable variant. It sends the same single byte 4 as sendActiveImageReset.
   */
  public void sendImageReset() throws DfuException {
    this.sendActiveImageCommand(new byte[]{4});
  }

  public final void sendActiveImageReset() throws DfuException {
    this.sendActiveImageCommand(new byte[]{4});
  }

  /**
   * Writes an activate/reset command to the DFU control point under process state 524. An abort
   * (4128) always fails. Any other write error fails only when errorOnActiveNoResponse is set, and
   * otherwise is taken as success, since the device may reset without replying. On success the
   * connection is closed before the result is reported.
   */
  public final void sendActiveImageCommand(byte[] params) throws DfuException {
    this.setProcessState(524);
    boolean success = false;
    int errorCode = 0;

    try {
      Logger.verbose("<< OPCODE_DFU_ACTIVE_IMAGE_RESET(0x04)", this.debugEnabled);
      success = this.writeCharacteristic(this.dfuControlPoint, params, false);
    } catch (CodedException e) {
      if (e.code == 4128) {
        success = false;
        errorCode = 4128;
      } else if (this.getSettings().errorOnActiveNoResponse) {
        success = false;
        errorCode = e.code;
        Logger.error("active cmd has no response, notify error");
      } else {
        Logger.debug("active cmd has no response, ignore", this.verboseEnabled);
        success = true;
        errorCode = 0;
      }
    }

    if (success) {
      Logger.debug("image active success", this.debugEnabled);
      this.terminateConnection(this.errorState);
      this.notifyResult(this.resultCode);
    } else {
      throw new DfuException(errorCode);
    }
  }

  /**
   * Sends opcode 6 with the 16-bit image bitmap little-endian. For example, 0x0102 gives {6, 0x02,
   * 0x01}. It then stores the device's offset and length for the image. A status other than 1
   * throws with code status|512. An empty reply becomes status 2, which gives code 0x202.
   */
  public void getTargetImageInfo(int imageBitmap) throws DfuException {
    if (this.aborted) {
      throw new DfuException("user aborted", 4128, 0);
    } else {
      byte[] params = new byte[]{6, (byte) (imageBitmap & 255), (byte) (imageBitmap >> 8 & 255)};
      RecognitionFlow response = this.sendControlCommand((byte) 6, params);
      BookFragmentCallback imageInfo;
      if (response != null && response.length != 0) {
        ByteBuffer buffer = ByteBuffer.wrap(response.data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        byte result = buffer.get();
        int offset = 0;
        int length = 0;
        int entryCount = 0;
        // Two reply layouts. A 7-byte reply has a status, a 16-bit offset at byte 1 and a 32-bit
        // length at byte 3. An 11-byte reply has a 32-bit offset at 1, a 32-bit length at 5 and a
        // 16-bit count at 9. Any other length keeps status but leaves offset and length 0. The &
        // 0xFFFF masks read the shorts as unsigned, so 0xFFFF is 65535.
        if (response.length == 7) {
          offset = buffer.getShort(1) & '\uffff';
          length = buffer.getInt(3);
        } else if (response.length == 11) {
          offset = buffer.getInt(1);
          length = buffer.getInt(5);
          entryCount = buffer.getShort(9) & '\uffff';
        }

        imageInfo = new BookFragmentCallback(result, offset, length, entryCount);
      } else {
        imageInfo = new BookFragmentCallback((byte) 2, 0, 0, 0);
      }

      if (imageInfo.status != 1) {
        String msgInfo = String.format("0x%02X, Get target image info failed", imageInfo.status);
        Logger.error(msgInfo);
        throw new DfuException(msgInfo, (imageInfo.status | 512), 0);
      } else {
        Logger.verbose(imageInfo.toString(), this.debugEnabled);
        this.imageUpdateOffset = imageInfo.offset;
        this.imageLength = imageInfo.length;
      }
    }
  }

  /**
   * Writes a request built from device info and imageSize to the control point, then waits for a
   * notification. The wait timeout comes from the bin's imageSize through a helper. A first status
   * byte other than 1 throws with code status|512.
   */
  public final void validateFirmware(int imageSize) throws DfuException {
    int imageId = this.getDeviceInfo().imageId;
    int version = this.getDeviceInfo().version;
    BookFragmentCallback request = new BookFragmentCallback(0);
    request.imageId = imageId;
    request.offset = version;
    request.length = imageSize;
    request.status = 0;
    if (this.verboseEnabled) {
      Logger.debug(request.toString());
    }

    this.writeCharacteristic(this.dfuControlPoint, request.toBytes(), false);
    RecognitionFlow response = this.readNotificationResponse(android.support.v4.media.session.b_2.f(this.getBinInfo().imageSize));
    byte[] status = response.data;
    if (status[0] != 1) {
      String msg = String.format("0x%02X, Validate FW failed", status[0]);
      Logger.error(msg);
      throw new DfuException("Validate FW failed", (status[0] | 512), 0);
    } else {
      if (this.debugEnabled) {
        Logger.debug("Validate FW success");
      }

    }
  }

  /**
   * Uses the configured notification timeout as the wait limit.
   */
  public final RecognitionFlow sendControlCommand(byte opcode, byte[] params) throws DfuException {
    return this.sendControlCommandWithResponse2(opcode, this.getSettings().notificationTimeout, params);
  }

  /**
   * Marks the opcode as pending before writing so a reply can be matched to it. It then waits for
   * the notification and clears the mark. If the write or the wait throws, pendingOpcode keeps the
   * opcode.
   */
  public final RecognitionFlow sendControlCommandWithResponse2(byte opcode, long timeout, byte[] params) throws DfuException {
    Logger.verbose(String.format("<< sendControlCommandWithResponse(0x%02X)", opcode), this.debugEnabled);
    this.pendingOpcode = opcode;
    this.writeCharacteristic(this.dfuControlPoint, params, false);
    RecognitionFlow response = this.readNotificationResponse(timeout);
    this.pendingOpcode = -1;
    return response;
  }

  /**
   * Writes a 5-byte little-endian packet: opcode, 16-bit checksum, image count (index + 1) and
   * image number. The opcode is 19 for protocol 16, 18 for protocols 20 and 21, and 0 otherwise.
   * For example, checksum 0x1234 is sent as 0x34, 0x12.
   */
  public final void reportImageNumber() throws DfuException {
    int protocolType = this.protocolType;
    int version = this.getDeviceInfo().version;
    int imageNums = this.getBinInfo().imageNumber;
    int imageCount = this.getBinInfo().index + 1;
    int hashCrc = this.getBinInfo().checksum;
    int opcode;
    if (protocolType == 16) {
      opcode = 19;
    } else if (protocolType == 21 || protocolType == 20) {
      opcode = 18;
    } else {
      opcode = 0;
    }

    if (this.verboseEnabled) {
      Logger.debug(String.format("ReportImageNumberCmd(0x%02X) {", (byte) opcode) + String.format(Locale.US, "", imageCount, hashCrc, imageNums) + "}");
    }

    ByteBuffer buf = ByteBuffer.allocate(5);
    buf.order(ByteOrder.LITTLE_ENDIAN);
    buf.put((byte) opcode).putShort((short) hashCrc).put((byte) imageCount).put((byte) imageNums);
    this.writeCharacteristic(this.dfuControlPoint, buf.array(), false);
  }

  /**
   * Fills an image info request with the bitmap and checksum and writes its bytes to the control
   * point without waiting for a notification.
   */
  public final void sendSetImageInfo(int imageBitmap, int hashCrc) throws DfuException {
    int imageNum = this.getDeviceInfo().version;
    ImageInfoRequest request = new ImageInfoRequest(0);
    request.imageBitmap = imageBitmap;
    request.hashCrc = hashCrc;
    if (this.debugEnabled) {
      Logger.verbose(request.toString());
    }

    this.writeCharacteristic(this.dfuControlPoint, request.toBytes(), false);
  }

  /**
   * An offset of -1 counts as aligned. Otherwise the device offset must equal the bin's
   * localOffset.
   */
  public final boolean checkOffsetAlignment() {
    boolean aligned = this.imageUpdateOffset == -1 || this.imageUpdateOffset == this.getBinInfo().localOffset;
    if (this.debugEnabled) {
      int imageUpdateOffset = this.imageUpdateOffset;
      com.realsil.sdk.bbpro.equalizer.g_2.o(this.getBinInfo().localOffset,
              new StringBuilder("checkUpdateOffsetAlignment(").append(aligned).append("), imageUpdateOffset=")
              .append(imageUpdateOffset).append(", localOffset="));
    }

    return aligned;
  }

  /**
   * Writes the first size bytes of value and, unless validation is skipped, adds that many bytes
   * to the progress count. For example, a 20-byte buffer with size 16 sends and counts 16 bytes.
   */
  public final void writeChunk(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int size) throws DfuException {
    byte[] newValue = value;
    this.writeWithRetry(gatt, characteristic, value, size, false);
    if (!this.skipValidation) {
      if (value.length > size) {
        newValue = new byte[size];
        System.arraycopy(value, 0, newValue, 0, size);
      }

      this.getBinInfo().addSentBytes(newValue.length);
      this.notifyProgressChanged();
    }
  }

  /**
   * Returns true when the next bin would overflow the device's temporary buffer. For example, used
   * 900 plus next 200 against a 1024 buffer gives 1100 > 1024, so true. A bufferCheckLevel of 0
   * turns the check off and returns false.
   */
  public final boolean checkTempBuffer(ImageContext imageContext, int nextBinSize, int totalBufferSize) {
    boolean result = imageContext.bufferCheckLevel != 0;
    if (!result) {
      Logger.verbose(String.format(Locale.US, "ignore temp buffer check (0x%04X)", imageContext.imageId), this.debugEnabled);
      return false;
    } else {
      Logger.verbose("nextBinSize=" + nextBinSize + ", used=" + imageContext.getUsedSize() + ", bufferSize=" + totalBufferSize, this.debugEnabled);
      return imageContext.getUsedSize() + nextBinSize > totalBufferSize;
    }
  }

  /**
   * Writes the whole array. A null value becomes size -1, which writeWithRetry rejects.
   */
  public final boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, boolean requireConnected) throws DfuException {
    return this.writeWithRetry(this.gatt, characteristic, value, value != null ? value.length : -1, requireConnected);
  }

  /**
   * Blocking write loop. The requireConnected flag, when true, only suppresses the abort checks,
   * which lets resetSystem still send after an abort. Each pass clears writeCallbackCome, writes,
   * then waits up to 15 s (30 s for WRITE_TYPE_DEFAULT, value 2) on writeLock. Failures become
   * errorState values and are thrown. The loop runs while writeRetrying stays true, and this
   * method only ever sets that flag.
   */
  public final boolean writeWithRetry(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int size, boolean requireConnected) throws DfuException {
    if (!requireConnected && this.aborted) {
      throw new DfuException("user aborted", 4128, 0);
    } else if (characteristic == null) {
      Logger.error("characteristic == null");
      return false;
    } else if (value != null && size >= 0) {
      this.lastResponse = null;
      this.writeRetrying = true;
      // Despite its name, this holds the result of the last write call and is what the method
      // returns.
      boolean smallPacketSupported = false;
      int retry = 0;

      while (this.writeRetrying) {
        this.writeCallbackCome = false;
        // Every pass after the first waits 1 s and re-checks for an abort before resending.
        if (retry > 0) {
          if (this.debugEnabled) {
            Logger.verbose("re-send command just wait a while");
          }

          ThreadUtils.sleep(1000L);
          if (!requireConnected && this.aborted) {
            throw new DfuException("user aborted", 4128, 0);
          }
        }

        byte[] realValue = value;
        long timeout = 15000L;
        if (characteristic.getWriteType() == 2) {
          timeout = 30000L;
        }

        if (gatt == null) {
          Logger.error("gatt == null");
          smallPacketSupported = false;
        } else {
          // Sends only the first size bytes when the buffer is longer.
          if (value.length > size) {
            realValue = new byte[size];
            System.arraycopy(value, 0, realValue, 0, size);
          }

          if (this.verboseEnabled) {
            Logger.verbose(String.format(Locale.US, "[TX] WRITE_TYPE_0x%02X, (%d)%s << (%d)%s",
                    characteristic.getWriteType(),
                    characteristic.getInstanceId(),
                    characteristic.getUuid(),
                    realValue.length,
                    JsonMapper.toHex(realValue)));
          }

          smallPacketSupported = BluetoothProfileManager.instance.writeCharacteristic(gatt, characteristic, realValue);
        }

        // A refused write is fatal (267) unless settings say to ignore it. In that case the code
        // goes on and waits for a callback anyway.
        if (!smallPacketSupported && !this.getSettings().bluetoothConfig.ignoreWriteFailure) {
          Logger.error("writePacket failed");
          this.errorState = 267;
          smallPacketSupported = false;
        } else {
          synchronized (this.writeLock) {
            try {
              // The wait is skipped when the callback already came or the connection is not in
              // state 515, which connectDevice requires after connecting.
              if (!this.writeCallbackCome && this.connectionState == 515) {
                this.writeLock.wait(timeout);
              }
            } catch (InterruptedException e) {
              Logger.error("mWriteLock Sleeping interrupted,e:" + e, this.verboseEnabled);
              if (this.errorState == 0) {
                this.errorState = 259;
              }
            }
          }

          if (this.errorState == 0 && !this.writeCallbackCome) {
            Logger.error("send command but no callback");
            this.errorState = 261;
          }
        }

        // Caps the passes. retry goes 0,1,2,3,4 over the first five passes, and on the fifth pass
        // with no error retry is 4 > 3, so 268 is set and thrown.
        if (this.errorState == 0 && retry > 3) {
          Logger.error("send command reach max try time");
          this.errorState = 268;
        } else {
          ++retry;
        }

        if (this.errorState != 0) {
          throw new DfuException("Error while send command", this.errorState, 0);
        }
      }

      return smallPacketSupported;
    } else {
      Logger.error("value == null || size < 0");
      return false;
    }
  }

  /**
   * Blocking read. It rejects an abort with an exception and returns null for a missing GATT, a
   * null characteristic or one without PROPERTY_READ (bit 2). Otherwise it clears readValue and
   * the flags, requests the read and waits up to 15 s on readLock. A refused request gives 279 and
   * a missing callback gives 261, both thrown.
   */
  public final byte[] readCharacteristic(BluetoothGattCharacteristic characteristic) throws DfuException {
    if (this.aborted) {
      throw new DfuException("user aborted", 4128, 0);
    } else if (this.gatt == null) {
      Logger.error("gatt == null");
      return null;
    } else if (characteristic == null) {
      Logger.error("characteristic == null");
      return null;
    } else if ((characteristic.getProperties() & 2) == 0) {
      Logger.error("characteristic not support PROPERTY_READ");
      return null;
    } else {
      int instanceId = characteristic.getInstanceId();
      Logger.verbose("readCharacteristic:(handler=" + instanceId + ") " + characteristic.getUuid().toString(), this.verboseEnabled);
      this.errorState = 0;
      this.readValue = null;
      this.characteristicRead = false;
      if (BluetoothProfileManager.instance.readCharacteristic(this.gatt, characteristic)) {
        synchronized (this.readLock) {
          try {
            if (this.errorState == 0 && !this.characteristicRead && this.connectionState == 515) {
              this.readLock.wait(15000L);
            }
          } catch (InterruptedException e) {
            Logger.error("mCharacteristicReadCalledLock Sleeping interrupted,e:" + e);
            this.errorState = 259;
          }
        }

        if (this.errorState == 0 && !this.characteristicRead) {
          Logger.error("read value but no callback");
          this.errorState = 261;
        }
      } else {
        Logger.debug("readCharacteristic failed", this.verboseEnabled);
        this.errorState = 279;
      }

      if (this.errorState != 0) {
        throw new DfuException("Error while send command", this.errorState, 0);
      } else {
        return this.readValue;
      }
    }
  }

  /**
   * Enables notifications on the DFU control point. dfuControlPoint must be non-null, which
   * checkDfuServices guards. Without the NOTIFY property (bit 16) it only logs and returns. It
   * turns on local notification, then writes the CCCD and waits up to 15 s for descriptorWritten.
   * Each failure is thrown as 266.
   */
  public final void enableNotificationsInternal() throws DfuException {
    BluetoothGatt gatt = this.gatt;
    BluetoothGattCharacteristic characteristic = this.dfuControlPoint;
    int properties = characteristic.getProperties();
    if ((properties & 16) == 0) {
      Logger.error("check properties failed: " + properties);
    } else {
      boolean enable = true;
      if (this.verboseEnabled) {
        Logger.verbose("setCharacteristicNotification() - uuid: " + characteristic.getUuid() + " enabled: " + enable);
      } else {
        Logger.verbose("setCharacteristicNotification() enabled: " + enable);
      }

      if (!gatt.setCharacteristicNotification(characteristic, enable)) {
        this.errorState = 266;
        throw new DfuException("setCharacteristicNotification failed", this.errorState, 0);
      } else {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(ConnectCoroutine.CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
          this.errorState = 266;
          throw new DfuException("no descriptor exist", this.errorState, 0);
        } else {
          byte[] descriptorValue = descriptor.getValue();
          // A cached two-byte value with a non-zero first byte and zero second byte is taken as
          // already enabled, so the descriptor write is skipped.
          boolean enabled = descriptorValue != null && descriptorValue.length == 2 && descriptorValue[0] > 0 && descriptorValue[1] == 0;
          com.realsil.sdk.bbpro.equalizer.g_2.s("current cccd state: ", enabled, this.verboseEnabled);
          if (enabled) {
            Logger.error("cccd already enabled");
          } else {
            this.errorState = 0;
            this.descriptorWritten = false;
            if (!GattHelper.writeDescriptor(gatt, descriptor, enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
              this.errorState = 266;
              throw new DfuException("writeDescriptor failed", this.errorState, 0);
            } else {
              synchronized (this.stateLock) {
                if (this.errorState == 0 && !this.descriptorWritten) {
                  try {
                    if (this.debugEnabled) {
                      Logger.verbose("wait writeDescriptor for 15000ms");
                    }

                    this.stateLock.wait(15000L);
                  } catch (InterruptedException e) {
                    Logger.debug("wait writeDescriptor interrupted: " + e.toString(), this.verboseEnabled);
                  }
                }
              }

              if (this.errorState == 0 && !this.descriptorWritten) {
                Logger.error((enable ? "Enabling " : "Disabling ") + " notifications failed");
                this.errorState = 266;
              }

              if (this.errorState != 0) {
                throw new DfuException("Unable to set notifications state", this.errorState, 0);
              } else if (this.verboseEnabled) {
                Logger.verbose((enable ? "enable" : "disable") + " notifications success");
              }
            }
          }
        }
      }
    }
  }

  /**
   * Waits for a control-point reply. If lastResponse was already set (a reply that arrived during
   * the write), it returns at once. Otherwise it waits on stateLock and throws 767 when the flag
   * is still false afterwards. In this file only onConnParamNotification sets the flag, and only
   * while pendingOpcode is 7.
   */
  public final RecognitionFlow readNotificationResponse(long timeout) throws DfuException {
    this.errorState = 0;
    this.connParamUpdated = this.lastResponse != null;

    try {
      synchronized (this.stateLock) {
        if (this.errorState == 0 && this.lastResponse == null && this.connectionState == 515) {
          this.connParamUpdated = false;
          this.stateLock.wait(timeout);
        }

        if (this.errorState == 0 && !this.connParamUpdated) {
          Logger.error(String.format("wait notification timeout(%d)", timeout), this.debugEnabled);
          this.errorState = 767;
        }
      }
    } catch (InterruptedException e) {
      Logger.error("readNotificationResponse interrupted, " + e.toString(), this.debugEnabled);
      this.errorState = 259;
    }

    if (this.errorState != 0) {
      throw new DfuException("Unable to receive notification", this.errorState, 0);
    } else {
      return this.lastResponse;
    }
  }

  /**
   * Accepts a notification only while opcode 7 is pending. It stores the notification as
   * lastResponse, sets the arrival flag and wakes readNotificationResponse. Other notifications
   * are dropped here.
   */
  public final void onConnParamNotification(RecognitionFlow response) {
    synchronized (this.stateLock) {
      if (this.pendingOpcode == 7) {
        this.lastResponse = response;
        this.connParamUpdated = true;
        this.stateLock.notifyAll();
      } else {
        Logger.verbose("ignore connection parameters notification", this.debugEnabled);
      }

    }
  }

  /**
   * Sends opcode 5 even after an abort (requireConnected true). Failure is logged, errorState is
   * cleared and false is returned, so a reset that goes unanswered never throws.
   */
  public final boolean resetSystem() {
    try {
      byte[] params = new byte[]{5};
      Logger.verbose("<< OPCODE_DFU_RESET_SYSTEM", this.debugEnabled);
      return this.writeCharacteristic(this.dfuControlPoint, params, true);
    } catch (CodedException e) {
      Logger.error(String.format("Send OPCODE_DFU_RESET_SYSTEM failed, ignore it, error code= 0x%04X", e.code), this.debugEnabled);
      this.errorState = 0;
      return false;
    }
  }

  @Override
  public final void release() {
    if (this.mainHandler != null) {
      this.mainHandler.removeCallbacks(this.timeoutTask);
    }

    super.release();
  }


  /**
   * States 0 and 1280 count as already disconnected. Otherwise it sets state 1024, asks the GATT
   * to disconnect and blocks until disconnected. With no GATT it just marks state 0.
   */
  public final void disconnectGatt(BluetoothGatt gatt) {
    if (this.connectionState != 0 && this.connectionState != 1280) {
      if (gatt != null) {
        this.setConnectionState(1024);
        if (this.verboseEnabled) {
          Logger.verbose("disconnect()");
        }

        gatt.disconnect();
        this.waitUntilDisconnected();
      } else {
        if (this.verboseEnabled) {
          Logger.verbose("gatt == null");
        }

        this.setConnectionState(0);
      }

    } else {
      if (this.verboseEnabled) {
        Logger.debug("already disconnect");
      }

    }
  }

  /**
   * Settings flag 4 decides whether the client is closed fully. It goes through the profile
   * manager by address when one is present, and otherwise calls close() directly only when that
   * flag is set. State becomes 1280 in every case, even for a null GATT.
   */
  public final void closeGatt(BluetoothGatt gatt) {
    if (gatt != null) {
      BluetoothDevice device = gatt.getDevice();
      boolean closeClient = this.getSettings().hasFlag(4);
      if (this.verboseEnabled) {
        Logger.verbose("close gatt connection: " + AddressUtils.mask(device.getAddress()) + ", closeClient=" + closeClient);
      }

      if (this.gattManager != null) {
        this.gattManager.closeGatt(device.getAddress(), closeClient);
      } else if (closeClient) {
        gatt.close();
      }
    }

    this.setConnectionState(1280);
  }

  /**
   * Scans up to 31 s for the device to come back, matching on manufacturer data under the
   * configured manufacturer id. It waits on scanLock until onScanResult sets targetFound. Timeout
   * gives 265 and interrupt 259, both thrown.
   */
  public final void scanForTargetDevice() throws DfuException {
    long timeout = 31000L;
    ScannerParams builder = new ScannerParams(17);
    builder.scanPeriod = timeout;
    List<BluetoothLeScanFilter> scanFilters = new ArrayList<>();
    // When icType is above 3 the filter uses the deviceMac bytes directly, and otherwise six bytes
    // parsed from the device address string.
    boolean useBtMac = this.getDeviceInfo().icType > 3;
    if (useBtMac) {
      int manufactureId = this.getSettings().manufacturerId;
      byte[] specDeviceMacAddr = this.getDeviceInfo().deviceMac;
      if (specDeviceMacAddr != null && manufactureId < 0) {
        throw new IllegalArgumentException("invalid manufacture id");
      }

      BluetoothLeScanFilter scanFilter = new BluetoothLeScanFilter(null, null, null, null, null, null, null, null, null, manufactureId, specDeviceMacAddr, null, 0, null);
      scanFilters.add(scanFilter);
    } else {
      int manufactureId = this.getSettings().manufacturerId;
      String specDeviceMacAddr = this.deviceAddress;
      byte[] manufacturerSpecificData = new byte[6];
      if (specDeviceMacAddr != null) {
        // "XX:XX:XX:XX:XX:XX" is stored in reverse byte order
        manufacturerSpecificData[5] = (byte) ((Character.digit(specDeviceMacAddr.charAt(15), 16) * 16) + Character.digit(specDeviceMacAddr.charAt(16), 16));
        manufacturerSpecificData[4] = (byte) ((Character.digit(specDeviceMacAddr.charAt(12), 16) * 16) + Character.digit(specDeviceMacAddr.charAt(13), 16));
        manufacturerSpecificData[3] = (byte) ((Character.digit(specDeviceMacAddr.charAt(9), 16) * 16) + Character.digit(specDeviceMacAddr.charAt(10), 16));
        manufacturerSpecificData[2] = (byte) ((Character.digit(specDeviceMacAddr.charAt(6), 16) * 16) + Character.digit(specDeviceMacAddr.charAt(7), 16));
        manufacturerSpecificData[1] = (byte) ((Character.digit(specDeviceMacAddr.charAt(3), 16) * 16) + Character.digit(specDeviceMacAddr.charAt(4), 16));
        manufacturerSpecificData[0] = (byte) ((Character.digit(specDeviceMacAddr.charAt(0), 16) * 16) + Character.digit(specDeviceMacAddr.charAt(1), 16));
      } else {
        // With no known address the filter data stays six zero bytes.
        manufacturerSpecificData[0] = 0;
        manufacturerSpecificData[1] = 0;
        manufacturerSpecificData[2] = 0;
        manufacturerSpecificData[3] = 0;
        manufacturerSpecificData[4] = 0;
        manufacturerSpecificData[5] = 0;
      }

      if (manufactureId < 0) {
        throw new IllegalArgumentException("invalid manufacture id");
      }

      BluetoothLeScanFilter scanFilter = new BluetoothLeScanFilter(null, null, null, null, null, null, null, null, null, manufactureId, manufacturerSpecificData, null, 0, null);
      scanFilters.add(scanFilter);
    }

    builder.scanFilters = scanFilters;
    if (this.aborted) {
      throw new DfuException("user aborted", 4128, 0);
    } else {
      // Process state 519 is the state onScanResult uses to select manufacturer-data matching.
      this.setProcessState(519);
      this.errorState = 0;
      this.targetFound = false;
      this.startLeScan(builder);

      try {
        synchronized (this.scanLock) {
          if (this.errorState == 0 && !this.targetFound) {
            this.scanLock.wait(timeout);
          }
        }
      } catch (InterruptedException e) {
        Logger.error("scanLeDevice interrupted, e = " + e.toString());
        this.errorState = 259;
      }

      if (this.errorState == 0 && !this.targetFound) {
        Logger.error("didn't find the special device");
        this.errorState = 265;
      }

      if (this.errorState != 0) {
        throw new DfuException("Error while scan remote ota device", this.errorState, 0);
      }
    }
  }

  /**
   * Waits for the next control-point notification without sending anything.
   */
  public final RecognitionFlow readImageInfo() throws DfuException {
    return this.readNotificationResponse(this.getSettings().notificationTimeout);
  }

  /**
   * mtu - 3 removes the 3-byte ATT header. For example, an MTU of 247 gives 244, which is passed
   * with the configured min and max to set packetSize.
   */
  public final void updateChunkSize(int mtu) {
    PacketSizeLimits limits = this.getSettings().packetSizeLimits;
    this.packetSize = android.support.v4.media.session.b_2.a(limits.min, mtu - 3, limits.max);
  }

  /**
   * Connects under process state 516. If that fails for a reason other than an abort, it scans up
   * to 31 s with a filter on the given address and then tries connecting once more. The second
   * failure is thrown.
   */
  public final void connectAndScan(String addr) throws DfuException {
    if (this.aborted) {
      throw new DfuException("user aborted", 4128, 0);
    } else {
      this.setProcessState(516);
      int error = this.connectDevice(addr);
      if (error != 0) {
        if (error == 4128) {
          throw new DfuException("aborted, connectRemoteDevice failed", error, 0);
        } else {
          ScannerParams builder = new ScannerParams(17);
          builder.scanPeriod = 31000L;
          List<BluetoothLeScanFilter> scanFilters = new ArrayList<>();
          ScanFilterBuilder filterBuilder = new ScanFilterBuilder(1);
          if (addr != null) {
            filterBuilder.setDeviceAddress(addr, 0, null);
          } else {
            filterBuilder.deviceAddress = addr;
          }

          BluetoothLeScanFilter scanFilter = filterBuilder.build();
          scanFilters.add(scanFilter);
          builder.scanFilters = scanFilters;
          builder.address = addr;
          this.scanRemoteDevice(builder);
          if (this.aborted) {
            throw new DfuException("user aborted", 4128, 0);
          } else {
            error = this.connectDevice(addr);
            if (error != 0) {
              if (error == 4128) {
                throw new DfuException("aborted, connectRemoteDevice failed", error, 0);
              } else {
                throw new DfuException("connectRemoteDevice failed", error, 0);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Tries up to maxConnectTimes connections, at least once because of the do-while, and returns 0
   * on the first success or the last error code. Each attempt registers ackRegistry, connects,
   * waits connectTimeout on connectionLock and unregisters. 264 means no device or a bad state
   * after connect, and 260 means no callback. Failed attempts disconnect (except for GATT_ERROR),
   * close, and pause 1.6 s.
   */
  public final int connectDevice(String address) {
    int connectLimit = this.getSettings().bluetoothConfig.connectType;
    int maxWaitTime = this.getSettings().maxConnectTimes;
    int count = 0;

    int errorCode;
    do {
      if (this.aborted) {
        return 4128;
      }

      BluetoothDevice device = this.getRemoteDevice(address);
      errorCode = 264;
      if (device != null) {
        this.setConnectionState(256);
        this.errorState = 0;
        this.connectedCallbackCome = false;
        if (this.verboseEnabled) {
          Logger.verbose("Connecting to device:" + AddressUtils.mask(address) + ", isConnectedCallbackCome=" + this.connectedCallbackCome);
        }

        this.gattManager.registerClientCallback(address, this.ackRegistry);
        boolean result = this.gattManager.connectDevice(address, connectLimit, this.ackRegistry);
        // Takes the manager's GATT handle even if the connect call was refused, so cleanup below
        // can close it.
        BluetoothGatt gatt = this.gatt = this.gattManager.getBluetoothGatt(address);
        if (result) {
          synchronized (this.connectionLock) {
            if (this.debugEnabled) {
              Logger.verbose(String.format("isConnectedCallbackCome=%b, mErrorState=0x%04X", this.connectedCallbackCome, this.errorState));
            }

            if (!this.connectedCallbackCome && this.errorState == 0) {
              if (this.verboseEnabled) {
                Logger.debug("wait for connect gatt for " + this.getSettings().connectTimeout + "");
              }

              try {
                this.connectionLock.wait((long) this.getSettings().connectTimeout);
              } catch (InterruptedException e) {
                // an interrupt just ends the wait; the state is checked below
              }
            }
          }
        }

        if (this.errorState == 0) {
          if (!this.connectedCallbackCome) {
            Logger.error("wait connect callback timeout");
            this.errorState = 260;
          } else if (gatt == null || this.connectionState != 515) {
            Logger.error("connect with some error, mConnectionState=" + this.connectionState);
            this.errorState = 264;
          }
        }

        this.gattManager.unregisterClientCallback(address);
        errorCode = this.errorState;
      }

      if (errorCode == 0) {
        return 0;
      }

      // -2049 clears bit 0x800, so both 133 and 0x885 count as the GATT_ERROR named in the log,
      // and for those the disconnect step is skipped.
      if ((errorCode & -2049) != 133) {
        this.disconnectGatt(this.gatt);
      } else {
        Logger.error("connect fail with GATT_ERROR, do not need disconnect", this.debugEnabled);
      }

      this.closeGatt(this.gatt);
      ThreadUtils.sleep(1600L);
      ++count;
      Logger.debug("tryConnectTime=" + count, this.debugEnabled);
    } while (count < maxWaitTime);

    return errorCode;
  }

  /**
   * Waits 1 s, then disconnects and closes the current GATT. It refreshes the GATT cache first
   * when settings flag 2 is set or the device is not bonded (BOND_NONE, 10).
   */
  public final void terminateConnection(int errorCode) {
    ThreadUtils.sleep(1000L);
    Logger.debug(String.format("terminateConnection, error = 0x%04X", errorCode), this.verboseEnabled);
    BluetoothGatt gattToDisconnect = this.gatt;
    if (gattToDisconnect != null) {
      this.disconnectGatt(gattToDisconnect);
      if (this.getSettings().hasFlag(2) || gattToDisconnect.getDevice().getBondState() == 10) {
        GattHelper.refresh(gattToDisconnect);
      }

      this.closeGatt(this.gatt);
    }

  }

  /**
   * Matches scan results against the target. In process state 519 it compares manufacturer data
   * for the configured id: against deviceMac bytes when icType is above 3, and otherwise as an
   * address string against deviceAddress. In state 515 it compares the advertiser's address. Other
   * states are ignored. On a match it records name and address, stops the scan and wakes
   * scanForTargetDevice.
   */
  public void onScanResult(LeScanResult scanResult) {
    BluetoothDevice device = scanResult.device;
    byte[] scanRecord = scanResult.scanRecord;
    boolean found = false;
    SpecScanRecord specScanRecord = SpecScanRecord.parseFromBytes(scanRecord);
    if (this.processState == 519) {
      if (specScanRecord == null) {
        Logger.debug("ignore , specScanRecord is null", this.verboseEnabled);
        return;
      }

      if (this.debugEnabled) {
        Logger.verbose(specScanRecord.toString());
      }

      byte[] specManufacturerData = specScanRecord.getManufacturerSpecificData(this.getSettings().manufacturerId);
      if (specManufacturerData == null) {
        Logger.debug("no match manufacture data found", this.verboseEnabled);
        return;
      }

      if (this.verboseEnabled) {
        Logger.verbose("manufacturerSpecificData=" + JsonMapper.toHex(specManufacturerData));
      }

      if (this.getDeviceInfo().icType > 3) {
        if (this.debugEnabled) {
          Logger.verbose("deviceMac= " + JsonMapper.toHex(this.getDeviceInfo().deviceMac));
        }

        found = Arrays.equals(specManufacturerData, this.getDeviceInfo().deviceMac);
      } else {
        String manufacturerAddress = AddressUtils.fromBytes(specManufacturerData, false);
        if (this.debugEnabled) {
          Logger.verbose("manufacturerAddr= " + AddressUtils.mask(manufacturerAddress) + ", mDeviceAddress= " + AddressUtils.mask(this.deviceAddress));
        }

        if (manufacturerAddress.equals(this.deviceAddress)) {
          found = true;
        }
      }
    } else {
      if (this.processState != 515) {
        StringBuilder builder = new StringBuilder("ignore process state: ");
        com.realsil.sdk.bbpro.equalizer.g_2.o(this.processState, builder);
        return;
      }

      if (this.deviceAddress != null && this.deviceAddress.equals(device.getAddress())) {
        found = true;
      }
    }

    if (found) {
      this.targetName = scanResult.name;
      this.targetAddress = device.getAddress();
      if (this.verboseEnabled) {
        Logger.debug("find target device: name=" + this.targetName + " address=" + this.targetAddress);
      }

      this.stopLeScan();
      // targetFound is set under scanLock so the waiter's check-then-wait cannot miss the signal.
      synchronized (this.scanLock) {
        this.targetFound = true;
        this.scanLock.notifyAll();
      }

    }
  }
}
