/*
 * Keeps one process-wide registry that maps each address string to its own
 * PeripheralConnectionManager, creating entries on demand and destroying them on removal. Building
 * the singleton through getInstance also initializes the vendor, EQ and peripheral managers with
 * the application context. initialize stores the shared BeeProParams and copies its settings into
 * the peripheral manager. Each per-address manager is then created with that same shared params
 * object.
 */
package com.realsil.sdk.bbpro;

import android.content.Context;

import app.log.Logger;
import com.realsil.sdk.bbpro.core.peripheral.PeripheralManager;
import com.realsil.sdk.bbpro.core.peripheral.PeripheralParameters;
import com.realsil.sdk.bbpro.support.EqClientManager;
import com.realsil.sdk.bbpro.vendorclient.VendorClientManager;

import java.util.concurrent.ConcurrentHashMap;

public class MultiPeripheralConnectionManager {

    /**
     * Volatile so the double-checked null test in getInstance sees a fully built instance.
     */
    public static volatile MultiPeripheralConnectionManager instance;
    public static BeeProParams beeProParams;

    public Context context;
    /**
     * Raw map keyed by address string with PeripheralConnectionManager values, so reads need a
     * cast.
     */
    public final ConcurrentHashMap connectionManagers;

    public MultiPeripheralConnectionManager(Context context) {
        this.context = context;
        this.connectionManagers = new ConcurrentHashMap();

        VendorClientManager.initialize(this.context);
        EqClientManager.initialize(this.context);
        PeripheralManager.initialize(this.context);
    }

    /**
     * Falls back to a default BeeProParams when initialize has not supplied one.
     */
    public static BeeProParams getBeeProParams() {
        if (beeProParams == null) {
            beeProParams = new BeeProParams();
        }
        return beeProParams;
    }

    /**
     * Only the first call's context is used, and its application context is stored rather than the
     * caller's; later arguments are ignored.
     */
    public static synchronized MultiPeripheralConnectionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiPeripheralConnectionManager.class) {
                if (instance == null) {
                    instance = new MultiPeripheralConnectionManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Always builds and initializes a new manager, and put replaces any entry already stored under
     * the same address.
     */
    public final synchronized PeripheralConnectionManager addPeripheralConnectionManager(String address) {
        Logger.info("addPeripheralConnectionManager:" + address);
        PeripheralConnectionManager peripheralConnectionManager = new PeripheralConnectionManager(context, address);
        peripheralConnectionManager.initialize(getBeeProParams());
        connectionManagers.put(address, peripheralConnectionManager);
        return peripheralConnectionManager;
    }

    /**
     * The lookup and the creation share one lock on this instance, so concurrent callers for one
     * address get the same manager.
     */
    public synchronized PeripheralConnectionManager getPeripheralConnectionManager(String address) {
        if (connectionManagers.containsKey(address)) {
            return (PeripheralConnectionManager) connectionManagers.get(address);
        } else {
            return addPeripheralConnectionManager(address);
        }
    }

    /**
     * The argument must be non-null, because its getters are read below; the method always returns
     * true.
     */
    public boolean initialize(BeeProParams beeProParams) {
        MultiPeripheralConnectionManager.beeProParams = beeProParams;

        Logger.debug("initialize MultiPeripheralConnectionManager:" + getBeeProParams().toString());

        PeripheralParameters peripheralParameters = new PeripheralParameters.Builder()
                .serverEnabled(beeProParams.isServerEnabled())
                .listenA2dp(beeProParams.isListenA2dp())
                .listenHfp(beeProParams.isListenHfp())
                .connectA2dp(beeProParams.isConnectA2dp())
                .syncDataWhenConnected(beeProParams.isSyncDataWhenConnected())
                .bindHfpDisconnection(beeProParams.isBindHfpDisconnection())
                .uuid(beeProParams.getUuid())
                .transport(beeProParams.getTransport())
                .build();
        // Relies on PeripheralManager having been initialized in the constructor, so getInstance
        // must run first.
        PeripheralManager.getInstance().setupPeripheralParameters(peripheralParameters);

        return true;
    }

    public synchronized void removePeripheralConnectionManager(String address) {
        Logger.info("removePeripheralConnectionManager:" + address);

        // The manager is destroyed before its entry is dropped; removing an unknown address
        // changes nothing.
        if (connectionManagers.containsKey(address)) {
            PeripheralConnectionManager peripheralConnectionManager = (PeripheralConnectionManager) connectionManagers.get(address);
            if (peripheralConnectionManager != null)
                peripheralConnectionManager.destroy();
        }
        connectionManagers.remove(address);
    }

}
