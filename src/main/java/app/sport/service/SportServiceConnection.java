/*
 * Receives bind and unbind events for the sport service and acts according to the mode. In mode 0
 * it turns the binder into an ISportService, requests the current report, and unbinds itself
 * through the holder's context, so each connect does a single finish. In other modes it fills in
 * SportBinding.service, registers the binding's callback and signals onConnected. On disconnect it
 * unregisters, signals onDisconnected and clears service.
 */
package app.sport.service;

import app.sport.SimpleCallback;

import kotlin.jvm.internal.Intrinsics;

import sensor.ISportService;
import sensor.SportServiceProxy;
import sensor.SportServiceStub;

import app.ContextHolder;

import timber.log.Timber;
import logging.Logger;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class SportServiceConnection implements ServiceConnection {

    // 0: owner is a ContextHolder, the sport is finished and the service unbound right away;
    // otherwise: owner is a SportBinding that keeps the service and its callback registered.
    public final int mode;

    /**
     * The owner is cast according to the mode on each event, so an owner of the wrong type throws
     * ClassCastException.
     */
    public final Object owner;

    public SportServiceConnection(int mode, Object obj) {
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ISportService iSportService;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                int i = SportServiceStub.VERSION;
                // When the binder lives in the same process, its local object is used directly;
                // otherwise the binder is wrapped in a SportServiceProxy that forwards calls over
                // it.
                IInterface queryLocalInterface = service.queryLocalInterface("com.github.rennelio.sport.ISportService");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof ISportService)) {
                    SportServiceProxy sportServiceProxy = new SportServiceProxy();
                    sportServiceProxy.binder = service;
                    iSportService = sportServiceProxy;
                } else {
                    iSportService = (ISportService) queryLocalInterface;
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("AutoFinishSportProxy");
                logger.d("finishSport");
                // The returned report is discarded, and unbinding follows right after on the same
                // call path.
                iSportService.getCurrentReport();
                String tag = "AutoFinishSportProxy";
                logger.tag(tag);
                logger.d("unbindService");
                ((ContextHolder) this.owner).context.unbindService(this);
                return;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                SportBinding sportBinding = (SportBinding) this.owner;
                // With autoFinish false, the binder is ignored, service stays null and nothing is
                // registered.
                if (sportBinding.autoFinish) {
                    int i2 = SportServiceStub.VERSION;
                    IInterface queryLocalInterface2 = service.queryLocalInterface("com.github.rennelio.sport.ISportService");
                    ISportService iSportService2;
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof ISportService)) {
                        SportServiceProxy sportServiceProxy2 = new SportServiceProxy();
                        sportServiceProxy2.binder = service;
                        iSportService2 = sportServiceProxy2;
                    } else {
                        iSportService2 = (ISportService) queryLocalInterface2;
                    }
                    // Stored before register, so getSportInfo can use it even if registration then
                    // fails with a RemoteException.
                    sportBinding.service = iSportService2;
                    try {
                        iSportService2.register(sportBinding.callback);
                        // Runs only after a successful register, because a RemoteException jumps
                        // to the catch.
                        sportBinding.callback.onConnected();
                        return;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return;
                    }

                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                // Mode 0 keeps no state, so a lost connection needs no cleanup.
                return;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                SportBinding sportBinding = (SportBinding) this.owner;
                try {
                    ISportService service = sportBinding.service;
                    SimpleCallback simpleCallback = sportBinding.callback;
                    if (service != null) {
                        // Skipped when service is null, as it is when autoFinish was false at
                        // connect time.
                        service.unregister(simpleCallback);
                    }
                    simpleCallback.onDisconnected();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Cleared after the try, so it is null even when unregister throws, and later
                // getSportInfo calls return null.
                sportBinding.service = null;
                return;
        }
    }
}
