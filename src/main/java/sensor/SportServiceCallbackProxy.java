/*
 * Each callback method packs its arguments after the interface token into a pooled Parcel and
 * fires it at remote as a one-way transaction. Once a parcel is handed to send, send always
 * recycles it. Nothing waits for the other side, so no reply and no remote error comes back.
 */
package sensor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import sport.SportSample;

/**
 * Service side of a callback that lives in another process: each call is sent to the remote
 * ISportServiceCallback as a one-way transaction (codes 1 to 5 in the order the interface declares
 * its methods).
 */
public final class SportServiceCallbackProxy implements ISportServiceCallback {

    private static final String DESCRIPTOR = "com.github.rennelio.sport.ISportServiceCallback";

    /**
     * Must be set before any callback is sent; asBinder returns it as it is.
     */
    public IBinder remote;

    private void send(int code, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY returns without waiting, and no reply parcel is used; a dead remote
            // process still surfaces here as a RemoteException.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    private Parcel obtain() {
        Parcel data = Parcel.obtain();
        // The token goes first so that the receiving side can check the call is meant for this
        // interface.
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    @Override
    public void onHeartRate(int sample) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(sample);
        send(IBinder.FIRST_CALL_TRANSACTION, data);
    }

    @Override
    public void onLocation(double latitude, double longitude) throws RemoteException {
        Parcel data = obtain();
        data.writeDouble(latitude);
        data.writeDouble(longitude);
        send(IBinder.FIRST_CALL_TRANSACTION + 1, data);
    }

    @Override
    public void onSample(SportSample sample) throws RemoteException {
        Parcel data = obtain();
        if (sample != null) {
            // A 1 or 0 marker before the sample lets the reader tell a null sample from a present
            // one.
            data.writeInt(1);
            sample.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        send(IBinder.FIRST_CALL_TRANSACTION + 2, data);
    }

    @Override
    public void onStateChanged(int newState) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(newState);
        send(IBinder.FIRST_CALL_TRANSACTION + 3, data);
    }

    @Override
    public void onStep(int step) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(step);
        send(IBinder.FIRST_CALL_TRANSACTION + 4, data);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
