// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.exceptions.BleException (library not served).
package com.polidea.rxandroidble3.exceptions;

public class BleException extends RuntimeException {

    public BleException() {
        super();
    }

    public BleException(String message) {
        super(message);
    }

    public BleException(String message, Throwable cause) {
        super(message, cause);
    }
}
