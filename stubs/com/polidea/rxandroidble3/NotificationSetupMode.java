// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.NotificationSetupMode (library not served): how a notification is switched on.
package com.polidea.rxandroidble3;

public enum NotificationSetupMode {
    /**
     * Only DEFAULT exists here, while RxAndroidBle 3 also has QUICK_SETUP and COMPAT.
     */
    DEFAULT
}
