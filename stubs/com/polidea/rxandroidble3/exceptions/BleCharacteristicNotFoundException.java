// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException (library not served): a characteristic the services do not hold.
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleCharacteristicNotFoundException extends BleException {

    private final UUID charactersisticUUID;

    public BleCharacteristicNotFoundException(UUID charactersisticUUID) {
        super("Characteristic not found with UUID " + charactersisticUUID);
        this.charactersisticUUID = charactersisticUUID;
    }

    public UUID getCharactersisticUUID() {
        return charactersisticUUID;
    }
}
