/*
 * Defines the Binder callback contract that a sport service uses to push GPS signal state, elapsed
 * seconds, step counts, location-type fixes and tracked points to a listener, which may run in
 * another process. Stub is the receiving side: onTransact reads each call's arguments from a
 * Parcel and dispatches them to the abstract methods. Proxy is the sending side that asInterface
 * hands out for a binder from another process. Each Proxy method marshals its arguments, makes a
 * blocking transact and rethrows any exception recorded remotely. For every method, the
 * transaction code and the order in which arguments are written and read must match on both sides.
 */
package com.garmetor.wristband.app.sport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;

/**
 * AIDL callback
 */
public interface ISportServiceCallback extends IInterface {

    void onGpsSignalUpdated(int state) throws RemoteException;

    void onDurationUpdated(int second) throws RemoteException;

    void onStepUpdated(int step) throws RemoteException;

    void onLocationTypeUpdated(int type, double lat, double lng) throws RemoteException;

    void onLocationTrackingUpdated(SportLatLng latLng) throws RemoteException;

    abstract class Stub extends Binder implements ISportServiceCallback {
        /**
         * Each code is an offset from FIRST_CALL_TRANSACTION. Proxy and onTransact must use the
         * same code for each method, so renumbering only one side would route calls to the wrong
         * method.
         */
        static final int TRANSACTION_onGpsSignalUpdated = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onDurationUpdated = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onStepUpdated = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onLocationTypeUpdated = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onLocationTrackingUpdated = (IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Proxy writes this descriptor as an interface token and onTransact checks it with
         * enforceInterface. It is also the key that attachInterface registers for local lookup.
         */
        private static final String DESCRIPTOR = "com.garmetor.wristband.app.sport.ISportServiceCallback";


        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface
            // returns it directly when caller and callee share a process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        /**
         * Returns null for a null binder. Returns the Stub itself when the binder lives in this
         * process, and otherwise wraps the binder in a Proxy that marshals calls.
         */
        public static ISportServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISportServiceCallback) {
                return (ISportServiceCallback) iin;
            }
            return new ISportServiceCallback.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // A remote peer sends INTERFACE_TRANSACTION to ask which interface this binder
                // implements, and the descriptor is the reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onGpsSignalUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the same order and with the same types that the
                    // matching Proxy method writes them; any mismatch corrupts the values.
                    int _arg0 = data.readInt();
                    onGpsSignalUpdated(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDurationUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    onDurationUpdated(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStepUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    onStepUpdated(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onLocationTypeUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    double _arg1 = data.readDouble();
                    double _arg2 = data.readDouble();
                    onLocationTypeUpdated(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onLocationTrackingUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    SportLatLng _arg0;
                    // A leading int marks presence. A nonzero value means a SportLatLng follows in
                    // the parcel, and zero means the caller passed null; this mirrors the Proxy's
                    // writeInt(1) and writeInt(0).
                    if ((0 != data.readInt())) {
                        _arg0 = SportLatLng.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    onLocationTrackingUpdated(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Codes not listed here are passed to Binder's own onTransact handling.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Sends each call through mRemote. Flags 0 makes every transact a two-way call that blocks
         * the calling thread until the remote side replies.
         */
        private static class Proxy implements ISportServiceCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onGpsSignalUpdated(int state) throws RemoteException {
                // Both parcels are taken from a pool, and the finally block recycles them even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(TRANSACTION_onGpsSignalUpdated, _data, _reply, 0);
                    // Rethrows an exception that the remote onTransact recorded. On success the
                    // Stub writes writeNoException, so this returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDurationUpdated(int second) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(second);
                    mRemote.transact(TRANSACTION_onDurationUpdated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onStepUpdated(int step) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(step);
                    mRemote.transact(TRANSACTION_onStepUpdated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onLocationTypeUpdated(int type, double lat, double lng) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The order int, double, double must match the readInt, readDouble, readDouble
                    // sequence in onTransact.
                    _data.writeInt(type);
                    _data.writeDouble(lat);
                    _data.writeDouble(lng);
                    mRemote.transact(TRANSACTION_onLocationTypeUpdated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onLocationTrackingUpdated(SportLatLng latLng) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Null is encoded as a 0 marker with no payload, so the receiver gets null
                    // rather than an empty point.
                    if ((latLng != null)) {
                        _data.writeInt(1);
                        latLng.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onLocationTrackingUpdated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
