/*
 * Service-side binder for ISportService that runs each request against a SportService. onTransact
 * checks the interface token, reads arguments in the order the proxy wrote them, calls the
 * matching method here and writes the reply. The register, query and marker methods work under the
 * service's monitor, so concurrent binder threads see one consistent current sport. When no sport
 * is current, the query methods return null and addMarker does nothing.
 */
package sensor;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.pritezo.melritec.pro.function.SportService;

import java.util.ArrayList;
import java.util.HashMap;

import sport.Marker;
import com.github.rennelio.sport.entity.SportData;
import com.github.rennelio.sport.entity.SportDataBasic;

public final class SportServiceStub extends Binder implements ISportService {

    public static final int VERSION = 0;
    private static final String DESCRIPTOR = "com.github.rennelio.sport.ISportService";

    /**
     * Codes must equal those the proxy passes to transact; FIRST_CALL_TRANSACTION is 1, so all
     * nine fall in the range onTransact checks.
     */
    private static final int TRANSACTION_register = 1;
    private static final int TRANSACTION_unregister = 2;
    private static final int TRANSACTION_start = 3;
    private static final int TRANSACTION_stop = 4;
    private static final int TRANSACTION_getCurrentReport = 5;
    private static final int TRANSACTION_getReport1 = 6;
    private static final int TRANSACTION_getSummary = 7;
    private static final int TRANSACTION_getHistory = 8;
    private static final int TRANSACTION_addMarker = 9;

    private final SportService service;

    public SportServiceStub(SportService service) {
        // Registering this object under the descriptor makes queryLocalInterface return it, so
        // callers in the same process use it directly instead of a proxy.
        attachInterface(this, DESCRIPTOR);
        this.service = service;
    }

    @Override
    public final void register(ISportServiceCallback callback) {
        // A null callback, for example from a null binder in the parcel, is ignored and never
        // reaches the callback list.
        if (callback != null) {
            SportService service = this.service;
            synchronized (service) {
                service.callbacks.register(callback);
            }
        }
    }

    @Override
    public final void unregister(ISportServiceCallback callback) {
        if (callback != null) {
            SportService service = this.service;
            synchronized (service) {
                service.callbacks.unregister(callback);
            }
        }
    }

    @Override
    public final void start() {
        // Both go through SportService.setActive without taking the service lock here.
        SportService.setActive(service, true);
    }

    @Override
    public final void stop() {
        SportService.setActive(service, false);
    }

    @Override
    public final String getCurrentReport() {
        SportService service = this.service;
        String report = null;
        synchronized (service) {
            SportData current = service.currentSport;
            if (current != null) {
                // Passes no parameter map; getReport is the variant that carries parameters.
                report = service.buildReport(current, null);
            }
        }
        return report;
    }

    @Override
    public final String getReport(Bundle bundle) {
        SportService service = this.service;
        String report = null;
        synchronized (service) {
            // Stays null for a null bundle, unlike the empty map built for a bundle with no string
            // values; keys whose getString is null are dropped, so a bundle of a="x" and b=5 gives
            // {a=x}.
            HashMap<String, String> params = null;
            if (bundle != null) {
                params = new HashMap<>();
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key);
                    if (value != null) {
                        params.put(key, value);
                    }
                }
            }
            SportData current = service.currentSport;
            if (current != null) {
                report = service.buildReport(current, params);
            }
        }
        return report;
    }

    @Override
    public final SportDataBasic getSummary() {
        SportService service = this.service;
        SportDataBasic info;
        synchronized (service) {
            SportData current = service.currentSport;
            // Builds the summary from the current sport's fields read under the lock, plus the
            // service's own realTimePace.
            info = current != null
                    ? new SportDataBasic(current.getSportType(), current.isPaused(), current.getDuration(),
                            current.getDistanceMeters(), current.getCaloriesKcal(), current.getSteps(), current.getClimbMeters(), current.getCoordType(), service.realTimePace)
                    : null;
        }
        return info;
    }

    @Override
    public final ArrayList getHistory() {
        SportService service = this.service;
        ArrayList history;
        synchronized (service) {
            SportData current = service.currentSport;
            if (current != null) {
                SportRecorder recorder = service.getRecorder();
                // Samples come from the recorder's records for the current sport.
                history = recorder.getSamples(current, recorder.records);
            } else {
                history = null;
            }
        }
        return history;
    }

    @Override
    public final void addMarker(int markerType) {
        SportService service = this.service;
        synchronized (service) {
            SportData current = service.currentSport;
            // Markers arriving while no sport is current are dropped; otherwise a duration of
            // 95000 is stamped as 95.
            if (current != null) {
                // The value is stamped with the sport's duration (seconds) when it came, and the
                // changed flag tells the service to persist markers.
                service.markers.add(new Marker(current.getDuration() / 1000, markerType));
                service.markersChanged = true;
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Uses the local callback object when it lives in this process, else wraps the remote binder.
    private static ISportServiceCallback asCallback(IBinder binder) {
        // A null binder maps to a null callback, which register and unregister then ignore.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.github.rennelio.sport.ISportServiceCallback");
        if (local instanceof ISportServiceCallback) {
            return (ISportServiceCallback) local;
        }
        // A binder from another process gets a fresh SportServiceCallbackProxy on every call,
        // pointing at that binder.
        SportServiceCallbackProxy proxy = new SportServiceCallbackProxy();
        proxy.remote = binder;
        return proxy;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Only application codes carry the interface token; system codes such as
        // INTERFACE_TRANSACTION skip the check, and a token mismatch makes enforceInterface throw
        // SecurityException.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            in.enforceInterface(DESCRIPTOR);
        }

        // Declared before the switch because all case labels share one scope.
        SportDataBasic summary;
        String report;

        switch (code) {
            case TRANSACTION_register:
                register(asCallback(in.readStrongBinder()));
                out.writeNoException();
                return true;
            case TRANSACTION_unregister:
                unregister(asCallback(in.readStrongBinder()));
                out.writeNoException();
                return true;
            case TRANSACTION_start:
                start();
                out.writeNoException();
                return true;
            case TRANSACTION_stop:
                stop();
                out.writeNoException();
                return true;
            case TRANSACTION_getCurrentReport:
                report = getCurrentReport();
                out.writeNoException();
                out.writeString(report);
                return true;
            case TRANSACTION_getReport1:
                // Reads the 0 or 1 flag the proxy writes, then reads the bundle only when the flag
                // is non-zero.
                report = getReport(in.readInt() != 0 ? Bundle.CREATOR
                        .createFromParcel(in) : null);
                out.writeNoException();
                out.writeString(report);
                return true;
            case TRANSACTION_getSummary:
                summary = getSummary();
                out.writeNoException();
                // A 0 or 1 prefix tells the proxy whether a summary follows; flag 1 on
                // writeToParcel marks it as a return value.
                if (summary != null) {
                    out.writeInt(1);
                    summary.writeToParcel(out, 1);
                } else {
                    out.writeInt(0);
                }
                return true;
            case TRANSACTION_getHistory:
                ArrayList history = getHistory();
                out.writeNoException();
                // writeTypedList records a null history as a null list, which the proxy reads back
                // as null.
                out.writeTypedList(history);
                return true;
            case TRANSACTION_addMarker:
                addMarker(in.readInt());
                out.writeNoException();
                return true;
            // Answers the descriptor query with the descriptor alone, with no exception header
            // before it.
            case INTERFACE_TRANSACTION:
                out.writeString(DESCRIPTOR);
                return true;
            default:
                break;
        }
        // Unmatched codes go to Binder.onTransact, which handles the remaining system codes and
        // returns false for the rest.
        return super.onTransact(code, in, out, flags);
    }
}
