// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.scan.ScanResult (library not served): one
// advertisement seen for a device. The callback type and connectable state are the library's enums as the
// app's (R8, enum-unboxed) code passes them: 1-based ordinals, any other value prints "null".
package com.polidea.rxandroidble3.scan;

import com.polidea.rxandroidble3.RxBleDevice;

/**
 * Only getBleDevice is exposed here, whereas RxAndroidBle's ScanResult also has getters for the
 * RSSI, timestamp, callback type, scan record and connectable state.
 */
public class ScanResult {

    private static final String[] CALLBACK_TYPES = {
            "CALLBACK_TYPE_ALL_MATCHES", "CALLBACK_TYPE_FIRST_MATCH", "CALLBACK_TYPE_MATCH_LOST",
            "CALLBACK_TYPE_BATCH", "CALLBACK_TYPE_UNSPECIFIED", "CALLBACK_TYPE_UNKNOWN"};
    private static final String[] CONNECTABLE = {"LEGACY_UNKNOWN", "CONNECTABLE", "NOT_CONNECTABLE"};

    private final RxBleDevice bleDevice;
    private final int rssi;
    private final long timestampNanos;
    private final int callbackType;
    private final ScanRecord scanRecord;
    private final int isConnectable;

    public ScanResult(RxBleDevice bleDevice, int rssi, long timestampNanos, int callbackType,
                      ScanRecord scanRecord, int isConnectable) {
        this.bleDevice = bleDevice;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
        this.callbackType = callbackType;
        this.scanRecord = scanRecord;
        this.isConnectable = isConnectable;
    }

    public RxBleDevice getBleDevice() {
        return bleDevice;
    }

    private static String name(String[] names, int code) {
        return code >= 1 && code <= names.length ? names[code - 1] : "null";
    }

    @Override
    public String toString() {
        StringBuilder bytes = new StringBuilder();
        if (scanRecord != null) {
            for (byte b : scanRecord.getBytes()) {
                bytes.append(String.format("%02X", b & 0xFF));
            }
        }
        return "ScanResult{bleDevice=" + bleDevice
                + ", rssi=" + rssi
                + ", timestampNanos=" + timestampNanos
                + ", callbackType=" + name(CALLBACK_TYPES, callbackType)
                + ", scanRecord=" + (scanRecord == null ? "null" : bytes)
                + ", isConnectable=" + name(CONNECTABLE, isConnectable)
                + '}';
    }
}
