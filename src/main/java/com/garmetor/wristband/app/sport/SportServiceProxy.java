/*
 * Client-side wrapper that binds to SportService, turns the returned binder into ISportService and
 * exposes its calls as plain methods. Each method returns a fixed default when no service is
 * connected or a remote call fails. Service events reach an inner SimpleCallback stub that is
 * registered on connection. That stub forwards each event to the caller's SimpleCallback, held
 * through a weak reference, so the proxy does not keep the caller alive. Call connect, wait for
 * onServiceConnected, and call disconnect when done; before the connection arrives, every method
 * returns its default.
 */
package com.garmetor.wristband.app.sport;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class SportServiceProxy {

    /**
     * This inner stub, not the caller's callback, is the object registered with the service. Once
     * the caller's callback has been garbage-collected, events are dropped here.
     */
    private SimpleCallback mCallback = new SimpleCallback() {
        @Override
        public void onServiceConnected() {
            SimpleCallback callback = mCallbackWeakReference.get();
            if (callback != null) {
                callback.onServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected() {
            SimpleCallback callback = mCallbackWeakReference.get();
            if (callback != null) {
                callback.onServiceDisconnected();
            }
        }

        @Override
        public void onGpsSignalUpdated(int state) throws RemoteException {
            SimpleCallback callback = mCallbackWeakReference.get();
            if (callback != null) {
                callback.onGpsSignalUpdated(state);
            }
        }

        @Override
        public void onDurationUpdated(int second) throws RemoteException {
            SimpleCallback callback = mCallbackWeakReference.get();
            if (callback != null) {
                callback.onDurationUpdated(second);
            }
        }

        @Override
        public void onStepUpdated(int step) throws RemoteException {
            SimpleCallback callback = mCallbackWeakReference.get();
            if (callback != null) {
                callback.onStepUpdated(step);
            }
        }

        @Override
        public void onLocationTypeUpdated(int type, double lat, double lng) throws RemoteException {
            SimpleCallback callback = mCallbackWeakReference.get();
            if (callback != null) {
                callback.onLocationTypeUpdated(type, lat, lng);
            }
        }

        @Override
        public void onLocationTrackingUpdated(SportLatLng latLng) throws RemoteException {
            SimpleCallback callback = mCallbackWeakReference.get();
            if (callback != null) {
                callback.onLocationTrackingUpdated(latLng);
            }
        }
    };

    /**
     * If the context has been collected, connect does nothing and disconnect skips unbindService.
     */
    private WeakReference<Context> mContextWeakReference;

    private WeakReference<SimpleCallback> mCallbackWeakReference;

    /**
     * True from an accepted bindService until disconnect. It rejects connections that arrive after
     * disconnect and prevents unbinding twice.
     */
    private boolean mBound;

    private ISportService mService;

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            if (!mBound) {
                //ignore a connection that arrives after disconnect()
                return;
            }

            // In the same process this yields the service's own object; otherwise it yields a
            // marshalling proxy.
            mService = ISportService.Stub.asInterface(service);

            if (mService != null) {
                try {
                    // The stub is registered before the caller is told, so the caller sees a
                    // service that is already delivering events when onServiceConnected reaches
                    // it.
                    mService.registerCallback(mCallback);

                    mCallback.onServiceConnected();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs when the service process goes away. release clears mService so calls return
            // defaults, while mBound stays true and the binding remains.
            release();
        }
    };

    public SportServiceProxy(Context context, SimpleCallback callback) {
        mContextWeakReference = new WeakReference<>(context);
        mCallbackWeakReference = new WeakReference<>(callback);
    }

    public void connect() {
        Context context = mContextWeakReference.get();
        if (context != null) {
            Intent intent = new Intent(context, SportService.class);
            // BIND_AUTO_CREATE starts the service if needed. The result only says whether binding
            // was accepted; onServiceConnected arrives later, on its own.
            mBound = context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void disconnect() {
        // release runs first so the callback is unregistered while the binder is still usable.
        release();

        if (mBound) {
            mBound = false;

            Context context = mContextWeakReference.get();
            if (context != null) {
                context.unbindService(mServiceConnection);
            }
        }
    }

    private void release() {
        if (mService != null) {
            try {
                // Unregistering and notifying happen only while a service is held. mService is
                // cleared in every case, even when unregisterCallback throws.
                mService.unregisterCallback(mCallback);

                mCallback.onServiceDisconnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mService = null;
    }

    public int getGpsSignal() {
        if (mService != null) {
            try {
                return mService.getGpsSignal();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // When there is no service or the call fails, -3 is returned instead of a reported signal
        // state.
        return -3;
    }

    public void startSport(UUID sportId, int type, long timestamp, float stride, float weight) {
        if (mService != null) {
            try {
                // The UUID travels as a string. A null sportId throws NullPointerException here,
                // before any remote call.
                mService.startSport(sportId.toString(), type, timestamp, stride, weight);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public int pauseSport() {
        if (mService != null) {
            try {
                return mService.pauseSport();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Returns 0 when there is no service or the call fails.
        return 0;
    }

    public void resumeSport() {
        if (mService != null) {
            try {
                mService.resumeSport();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String stopSport() {
        if (mService != null) {
            try {
                return mService.stopSport();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Returns null when there is no service or the call fails.
        return null;
    }

    public boolean isLocationTypeAvailable() {
        if (mService != null) {
            try {
                return mService.isLocationTypeAvailable();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public int getLocationType() {
        if (mService != null) {
            try {
                return mService.getLocationType();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public List<SportLatLng> getSportLatLngs() {
        if (mService != null) {
            try {
                return mService.getSportLatLngs();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public float getSportDistance() {
        if (mService != null) {
            try {
                return mService.getSportDistance();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Like the other numeric getters here, this returns 0 when disconnected, so a 0 result
        // alone does not show whether the service answered.
        return 0;
    }

    public int getSportDuration() {
        if (mService != null) {
            try {
                return mService.getSportDuration();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public float getSportCalorie() {
        if (mService != null) {
            try {
                return mService.getSportCalorie();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public float getSportRealTimePace() {
        if (mService != null) {
            try {
                return mService.getSportRealTimePace();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public int getSportStep() {
        if (mService != null) {
            try {
                return mService.getSportStep();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Supplies empty implementations so a caller overrides only the events it needs.
     * onServiceConnected and onServiceDisconnected are not Binder methods; only this proxy calls
     * them, from its connection handling.
     */
    public static class SimpleCallback extends ISportServiceCallback.Stub {

        public void onServiceConnected() {

        }

        public void onServiceDisconnected() {

        }

        @Override
        public void onGpsSignalUpdated(int state) throws RemoteException {

        }

        @Override
        public void onDurationUpdated(int second) throws RemoteException {

        }

        @Override
        public void onStepUpdated(int step) throws RemoteException {

        }

        @Override
        public void onLocationTypeUpdated(int type, double lat, double lng) throws RemoteException {

        }

        @Override
        public void onLocationTrackingUpdated(SportLatLng latLng) throws RemoteException {

        }
    }
}
