/*
 * Acts as a no-argument Kotlin function, with arity 0 passed to Lambda, whose invoke() builds one
 * dependency chosen by kind from the UserDao it holds. Most kinds get the FcConnector through
 * UserDao.connectorOf, force dao.fileClientLazy for the FileClient, and wrap that pair in a
 * feature object. Kind 7 instead builds a ClientHolder from the dao's BLE client, lifecycle
 * observer and lazily built DeviceProfile. Every invoke() call constructs a new object.
 */
package app.connector;

import activity.ActivityHolder;

import com.pritezo.melritec.pro.MyApplication;

import app.data.dao.DeviceCache;
import app.data.dao.UserDao;

import files.ConnectorFeature;
import app.connector2.ConnectorSetup;
import app.connector2.FileClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lifecycle.ProcessLifecycleObserver;

import app.dispatch4.MultiDispatcher;

import app.scan.DeviceProfile;

import selection.ItemSelectListener;

public final class DependencyFactory extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke(). Values 0 to 7 have their own cases, and any other value, such
     * as 8 or -1, falls to the PacketHandler default.
     */
    public final int kind;
    public final UserDao dao;

    /**
     * The DeviceCache argument is ignored and kind is always 1, so invoke() returns a
     * DeviceProfile built from dao.context.
     */
    public DependencyFactory(DeviceCache deviceCache, UserDao userDao) {
        super(0);
        kind = 1;
        dao = userDao;
    }

    public DependencyFactory(UserDao userDao, int kind) {
        super(0);
        this.kind = kind;
        dao = userDao;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FcConnector connector = UserDao.connectorOf(dao);
                // getValue() forces the FileClient if it is not built yet; the cast throws
                // ClassCastException if the field holds something other than a kotlin.Lazy.
                FileClient agentService = (FileClient) ((kotlin.Lazy) dao.fileClientLazy).getValue();
                return new ItemSelectListener(connector, agentService);
            }
            case 1: {
                // dao.context must be a MyApplication; any other Context type throws
                // ClassCastException here.
                MyApplication context = (MyApplication) dao.context;
                return new DeviceProfile(context);
            }
            case 2: {
                FcConnector connector = UserDao.connectorOf(dao);
                FileClient agentService = (FileClient) ((kotlin.Lazy) dao.fileClientLazy).getValue();
                return new ActivityHolder(connector, agentService);
            }
            case 3: {
                FcConnector connector = UserDao.connectorOf(dao);
                FileClient agentService = (FileClient) ((kotlin.Lazy) dao.fileClientLazy).getValue();
                return new ConnectorFeature(connector, agentService);
            }
            case 4: {
                FcConnector connector = UserDao.connectorOf(dao);
                // FeatureFactory kinds 7 and 8 are not run here; the Lazy wrappers defer them
                // until their values are first read.
                kotlin.Lazy androidHealthDataController = kotlin.LazyKt.lazy(new FeatureFactory(connector, 7));
                kotlin.Lazy settingsManager = kotlin.LazyKt.lazy(new FeatureFactory(connector, 8));
                return new ConnectorSetup(connector, androidHealthDataController, settingsManager);
            }
            case 5: {
                FcConnector connector = UserDao.connectorOf(dao);
                FileClient agentService = (FileClient) ((kotlin.Lazy) dao.fileClientLazy).getValue();
                return new MultiDispatcher(connector, agentService);
            }
            case 6: {
                FcConnector connector = UserDao.connectorOf(dao);
                FileClient agentService = (FileClient) ((kotlin.Lazy) dao.fileClientLazy).getValue();
                return new ConnectorHolder(connector, agentService, 1);
            }
            case 7: {
                com.polidea.rxandroidble3.RxBleClient rxBleClient = (com.polidea.rxandroidble3.RxBleClient) dao.rxBleClient;
                DeviceProfile bluetoothHelper = (DeviceProfile) ((kotlin.Lazy) dao.deviceProfileLazy).getValue();
                ProcessLifecycleObserver processLifecycleObserver = (ProcessLifecycleObserver) dao.processLifecycleObserver;
                return new ClientHolder(rxBleClient, processLifecycleObserver, bluetoothHelper);
            }
            default: {
                FcConnector connector = UserDao.connectorOf(dao);
                return new PacketHandler(connector, 1);
            }
        }
    }
}
