/*
 * Formats Bluetooth addresses for log text.
 */
package app.connectivity;

import java.util.Locale;

/**
 * Bluetooth addresses as the logs show them.
 */
public final class AddressUtils {

    private AddressUtils() {
    }

    /**
     * The address in upper case ("AA:BB:CC:DD:EE:FF"); "null" for none.
     */
    public static String formatAddress(String address) {
        if (address == null) {
            return "null";
        }
        // Locale.US keeps the case mapping independent of the phone's default locale.
        return address.toUpperCase(Locale.US);
    }
}
