// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.exceptions.BleServiceNotFoundException (library not served): a service the device does not offer.
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleServiceNotFoundException extends BleException {

    public BleServiceNotFoundException(UUID serviceUUID) {
        super("BLE Service not found with uuid " + serviceUUID);
    }
}
