/*
 * Hands the headset profile proxy to a Single once the adapter binds it. Other profiles and a null
 * proxy are ignored. If the Single is already disposed, the proxy is closed on the adapter
 * instead, so a bound proxy is not left open without an owner. Disconnects trigger no action.
 */
package bluetooth.bond;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {

    public final SingleEmitter subscriberRef;
    public final BluetoothAdapter adapter;

    public ProfileServiceListener(SingleEmitter subscriberRef, BluetoothAdapter adapter) {
        this.subscriberRef = subscriberRef;
        this.adapter = adapter;
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.HEADSET && proxy != null) {
            var adapter = this.subscriberRef;
            if (!adapter.isDisposed()) {
                adapter.onSuccess(proxy);
                return;
            }
            this.adapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy);
        }
    }

    @Override
    public final void onServiceDisconnected(int profile) {
    }
}
