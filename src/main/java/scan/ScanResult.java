package scan;

import device.BleDevice;
import util.BleFormatUtils;

public final class ScanResult{

    public final BleDevice bleDevice;

    /**
     * Received signal strength.
     */
    public final int mRssi;

    /**
     * Timestamp of the result, in nanoseconds.
     */
    public final long mTimestampNanos;

    /**
     * Printed as codes 1 to 6 by toString. Any other value prints "null".
     */
    public final int mCallbackType;

    public final ScanRecord2 scanRecord;
    /**
     * Printed as codes 1 to 3 by toString. Any other value prints "null".
     */
    public final int connectable;

    /**
     * Constructs a new ScanResult.
     *
     * @param bleDevice The remote Bluetooth device found.
     * @param rssi Received signal strength.
     * @param timestampNanos Timestamp at which the scan result was observed.
     * @param callbackType  Callback type
     * @param scanRecord Scan record.
     * @param connectable Connectable state.
     */
    public ScanResult(BleDevice bleDevice, int rssi, long timestampNanos,
                      int callbackType, ScanRecord2 scanRecord, int connectable) {
        this.bleDevice = bleDevice;
        this.mRssi = rssi;
        this.mTimestampNanos = timestampNanos;
        this.mCallbackType = callbackType;
        this.scanRecord = scanRecord;
        this.connectable = connectable;
    }

    /**
     * scanRecord must be non-null here, or formatting its bytes throws.
     */
    public String toString() {
        return "ScanResult{"
                + "bleDevice=" + bleDevice
                + ", rssi=" + mRssi
                + ", timestampNanos=" + mTimestampNanos
                + ", callbackType=" + (mCallbackType == 1 ? "CALLBACK_TYPE_ALL_MATCHES"
                : mCallbackType == 2 ? "CALLBACK_TYPE_FIRST_MATCH"
                : mCallbackType == 3 ? "CALLBACK_TYPE_MATCH_LOST"
                : mCallbackType == 4 ? "CALLBACK_TYPE_BATCH"
                : mCallbackType == 5 ? "CALLBACK_TYPE_UNSPECIFIED"
                : mCallbackType == 6 ? "CALLBACK_TYPE_UNKNOWN"
                : "null")
                + ", scanRecord=" + BleFormatUtils.toHexString(scanRecord.getBytes2())
                + ", isConnectable=" + (connectable == 1 ? "LEGACY_UNKNOWN"
                : connectable == 2 ? "CONNECTABLE"
                : connectable == 3 ? "NOT_CONNECTABLE"
                : "null")
                + '}';
    }
}
