/*
 * Client-side binder proxy for ISportService: each method packs its arguments into a Parcel, sends
 * it to the remote binder with a fixed transaction code and unpacks the reply. Codes 1 to 9 and
 * the interface token must match SportServiceStub.onTransact, which reads arguments and writes
 * results in the same order. The remote field must be assigned before any call, since every method
 * dereferences it. Methods whose signature omits RemoteException route failures through rethrow so
 * checked exceptions still reach the caller.
 */
package sensor;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import com.github.rennelio.sport.entity.SportDataBasic;
import sport.SportSample;

public final class SportServiceProxy implements ISportService{

    /**
     * Binder of the service side; also what asBinder returns.
     */
    public IBinder remote;

    @Override
    public final void register(ISportServiceCallback callback) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            // The token lets the stub's enforceInterface reject a parcel written for another
            // interface.
            in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
            in.writeStrongInterface(callback);
            // Flags 0 make this a blocking two-way call; readException then rethrows any exception
            // the service reported in the reply.
            this.remote.transact(1, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void unregister(ISportServiceCallback callback) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
            in.writeStrongInterface(callback);
            remote.transact(2, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void start() throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
            this.remote.transact(3, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void stop() throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();

        try {
            in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
            remote.transact(4, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final String getCurrentReport() {
        // The outer try lets a RemoteException leave this method, which cannot declare it,
        // unchanged through rethrow.
        try {
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            String report;

            try {
                in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
                remote.transact(5, in, out, 0);
                out.readException();
                report = out.readString();
            } finally {
                out.recycle();
                in.recycle();
            }

            return report;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getReport(Bundle bundle) {
        try {
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            String report;

            try {
                in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
                // Presence flag the stub reads before the bundle; since it is always 1 and
                // writeToParcel is called directly, bundle must not be null here.
                in.writeInt(1);
                bundle.writeToParcel(in, 0);
                remote.transact(6, in, out, 0);
                out.readException();
                report = out.readString();
            } finally {
                out.recycle();
                in.recycle();
            }

            return report;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final SportDataBasic getSummary() throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();

        SportDataBasic info = null;
        try {
            in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
            remote.transact(7, in, out, 0);
            out.readException();
            // The stub writes 0 when no sport is current, giving null, or 1 followed by the
            // summary's fields.
            if (out.readInt() != 0) {
                info = SportDataBasic.CREATOR.createFromParcel(out);
            }
        } finally {
            out.recycle();
            in.recycle();
        }

        return info;
    }

    @Override
    public final ArrayList getHistory() throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();

        ArrayList list = null;
        try {
            in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
            remote.transact(8, in, out, 0);
            out.readException();
            // Yields null when the stub wrote a null list, which it does when no sport is current,
            // and otherwise a new list of SportSample.
            list = out.createTypedArrayList(SportSample.CREATOR);
        } finally {
            out.recycle();
            in.recycle();
        }
        return list;
    }

    @Override
    public final void addMarker(int marker) {
        try {
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            try {
                in.writeInterfaceToken("com.github.rennelio.sport.ISportService");
                // The marker type is the only argument; the stub stamps it with the current
                // duration.
                in.writeInt(marker);
                remote.transact(9, in, out, 0);
                out.readException();
            } finally {
                out.recycle();
                in.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions from methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call and the cast is erased, so the original
        // Throwable, for example a RemoteException, is thrown as is; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
