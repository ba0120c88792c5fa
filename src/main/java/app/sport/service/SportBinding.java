/*
 * Holds the state of one binding to the sport service: weak references to a context and a caller
 * callback, a mode-1 connection that fills in service, and a callback that it registers.
 * getSportInfo reads the summary through service, and returns null while unbound or when the
 * remote call fails.
 */
package app.sport.service;

import app.sport.SimpleCallback;

import kotlin.jvm.internal.Intrinsics;

import sensor.ISportService;

import model.SportInfo;

import android.content.Context;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class SportBinding {

    public final WeakReference callbackRef;

    public final WeakReference contextRef;

    public final SportServiceConnection connection;

    public final SimpleCallback callback;

    public boolean autoFinish;

    /**
     * The connection sets this only when autoFinish is already true at connect time, and resets it
     * to null on disconnect.
     */
    public ISportService service;

    public SportBinding(Context context, SimpleCallback simpleCallback) {
        Intrinsics.checkNotNullParameter(simpleCallback, "simpleCallback");
        this.contextRef = new WeakReference(context);
        this.callbackRef = new WeakReference(simpleCallback);
        this.connection = new SportServiceConnection(1, this);
        this.callback = new SimpleCallback(1, this);
    }

    public final SportInfo getSportInfo() {
        try {
            ISportService iSportService = this.service;
            if (iSportService != null) {
                return iSportService.getSummary();
            }
            return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
}
