package bluetooth.bond;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import disposal.DisposableHelper;
import single.AtomicObserver;

public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {

    public final AtomicObserver subscriberRef;
    public final BluetoothAdapter adapter;

    public ProfileServiceListener(AtomicObserver subscriberRef, BluetoothAdapter adapter) {
        this.subscriberRef = subscriberRef;
        this.adapter = adapter;
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        // Only a non-null HEADSET proxy is handled; other profiles are ignored.
        if (profile == BluetoothProfile.HEADSET && proxy != null) {
            var adapter = this.subscriberRef;
            if (!adapter.isDisposed()) {
                Object currentObject = adapter.get();
                var disposed = DisposableHelper.DISPOSED;

                // The reference is swapped to DISPOSED before onSuccess, so only one callback can
                // deliver the proxy.
                if (currentObject != disposed) {
                    Disposable disposedObject = (Disposable) adapter.getAndSet(disposed);

                    if (disposedObject != disposed) {
                        var subscriber = (SingleObserver) adapter.observer;
                        try {
                            subscriber.onSuccess(proxy);
                        } finally {
                            if (disposedObject != null) {
                                disposedObject.dispose();
                            }
                        }
                    }
                }
                return;
            }
            // If the observer is already disposed, nobody will take the proxy, so it is closed
            // here.
            this.adapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy);
        }
    }

    @Override
    public final void onServiceDisconnected(int profile) {
    }
}
