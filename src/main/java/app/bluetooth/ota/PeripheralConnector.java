/*
 * Binds the Bluetooth device held by an FcConnectorImpl to a PeripheralConnectionManager from the
 * bbpro SDK, all inside the constructor. The constructor turns on SDK logging for the first
 * connector built in the process. It then builds the connection params and looks up the manager by
 * device address. Next it initializes the manager, registers the local playback model and points
 * the playback cache at the external cache directory. Last, it subscribes to the connector's event
 * stream.
 */
package app.bluetooth.ota;

import app.util.TaggedDispatcher;

import com.pritezo.melritec.sdk.v2.FcConnectorImpl;

import app.log.Logger;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.book.TimberLogPrinter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.realsil.sdk.bbpro.BeeProParams;
import com.realsil.sdk.bbpro.MultiPeripheralConnectionManager;
import com.realsil.sdk.bbpro.PeripheralConnectionManager;

import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackConfiguration;
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient;

import com.realsil.sdk.core.SdkLogSetup;

import app.peripheral.PeripheralHandler;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class PeripheralConnector implements PeripheralHandler {
    /**
     * Manager for this device's address, initialized with the built params, with the playback
     * model registered on it.
     */
    public final PeripheralConnectionManager connectionManager;
    /**
     * The connector this instance was built from; it supplies the application context and the
     * Bluetooth client.
     */
    public final FcConnectorImpl deviceInfo;
    /**
     * Static, so the SDK log setup and the Timber printer run only for the first connector built
     * in the process; later instances skip that block.
     */
    private static volatile boolean otaLogInitialized;

    public PeripheralConnector(FcConnectorImpl fcConnector) {
        this.deviceInfo = fcConnector;
        Context context = fcConnector.application;
        Intrinsics.checkNotNullParameter(context, "context");
        if (!otaLogInitialized) {
            otaLogInitialized = true;
            SdkLogSetup.Config loggerConfig = new SdkLogSetup.Config();
            loggerConfig.debugEnabled = true;
            loggerConfig.printLog = true;
            loggerConfig.writeLog = true;
            loggerConfig.logTag = "OTA";
            loggerConfig.logLevel = 1;
            SdkLogSetup.init(context, loggerConfig);
            Logger.printer = new TimberLogPrinter();
        }
        // Syncs data on connect, connects A2DP and listens to HFP, with a fixed service UUID and
        // transport value 1.
        BeeProParams.Builder builder = new BeeProParams.Builder().syncDataWhenConnected(true).connectA2dp(true).listenHfp(true).uuid(UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F")).transport(1);
        MultiPeripheralConnectionManager multiManager = MultiPeripheralConnectionManager.getInstance(context);
        BluetoothDevice device = fcConnector.rxClient.getDevice();
        // A null device gives a null address, which is passed to the lookup as it is; the check on
        // the next line throws if no manager comes back.
        PeripheralConnectionManager peripheralConnectionManager = multiManager.getPeripheralConnectionManager(device != null ? device.getAddress() : null);
        Intrinsics.checkNotNullExpressionValue(peripheralConnectionManager, "getInstance(context)\n   …tor.getDevice()?.address)");
        this.connectionManager = peripheralConnectionManager;
        peripheralConnectionManager.initialize(builder.build());
        // The playback client is initialized with the context before getInstance is called on it,
        // and it is registered on the manager after the manager has been initialized.
        LocalPlaybackModelClient.initialize(context);
        LocalPlaybackModelClient deviceState = LocalPlaybackModelClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(deviceState, "getInstance()");
        peripheralConnectionManager.registerModel(deviceState);
        // The cache path is set only when external storage yields a directory; otherwise the
        // configuration keeps its current path.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            LocalPlaybackConfiguration.getInstance().setCacheDirPath(externalCacheDir.getAbsolutePath());
        }
        // Device events go to a TaggedDispatcher built with tag 24 and this connector. Errors go
        // to RxJava's missing-handler, which reports them to RxJavaPlugins, and completion does
        // nothing.
        fcConnector.rxClient.eventStream.subscribe(new TaggedDispatcher(24, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }
}
