/*
 * Binder interface of a sport service: registering callbacks, starting and stopping, querying
 * reports, a summary and sample history, and adding markers. Three methods omit RemoteException
 * from their signatures.
 */
package sensor;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import com.github.rennelio.sport.entity.SportDataBasic;

public interface ISportService extends IInterface {
    ArrayList getHistory() throws RemoteException;

    String getCurrentReport();

    String getReport(Bundle params);

    SportDataBasic getSummary() throws RemoteException;

    void register(ISportServiceCallback callback) throws RemoteException;

    void unregister(ISportServiceCallback callback) throws RemoteException;

    void addMarker(int type);

    void start() throws RemoteException;

    void stop() throws RemoteException;
}
