/*
 * Callback interface receiving heart rate, location, samples, state changes and step counts; every
 * method may throw RemoteException.
 */
package sensor;

import android.os.IInterface;
import android.os.RemoteException;

import sport.SportSample;

public interface ISportServiceCallback extends IInterface {
    void onHeartRate(int sample) throws RemoteException;

    void onLocation(double latitude, double longitude) throws RemoteException;

    void onSample(SportSample data) throws RemoteException;

    void onStateChanged(int newState) throws RemoteException;

    void onStep(int step) throws RemoteException;
}
