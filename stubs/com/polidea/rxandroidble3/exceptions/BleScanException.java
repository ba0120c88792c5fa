// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.exceptions.BleScanException (library not served).
package com.polidea.rxandroidble3.exceptions;

public class BleScanException extends BleException {

    public static final int BLUETOOTH_CANNOT_START = 0;
    public static final int BLUETOOTH_DISABLED = 1;
    public static final int BLUETOOTH_NOT_AVAILABLE = 2;
    public static final int LOCATION_PERMISSION_MISSING = 3;
    public static final int LOCATION_SERVICES_DISABLED = 4;
    public static final int SCAN_FAILED_ALREADY_STARTED = 5;
    public static final int UNKNOWN_ERROR_CODE = Integer.MAX_VALUE;

    private final int reason;

    public BleScanException(int reason) {
        super("Scan failed, reason " + reason);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
