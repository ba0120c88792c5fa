// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException (library not served): the cause of a disconnection because Bluetooth was switched off.
package com.polidea.rxandroidble3.exceptions;

public class BleAdapterDisabledException extends BleException {

    public BleAdapterDisabledException() {
        super("Bluetooth adapter is disabled");
    }
}
