// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException (library not served): a characteristic the services do not hold.
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleCharacteristicNotFoundException extends BleException {

    public BleCharacteristicNotFoundException(UUID charactersisticUUID) {
        super("Characteristic not found with UUID " + charactersisticUUID);
    }
}
