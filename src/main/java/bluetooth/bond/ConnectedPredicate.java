/*
 * Passes only integer profile states equal to BluetoothProfile.STATE_CONNECTED. The shared
 * INSTANCE holds no state, and input that is not a Number throws ClassCastException.
 */
package bluetooth.bond;

import android.bluetooth.BluetoothProfile;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Check if has connected.
 */
public final class ConnectedPredicate implements Predicate {

    public static final ConnectedPredicate INSTANCE = new ConnectedPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((Number) obj).intValue() == BluetoothProfile.STATE_CONNECTED;
    }
}
