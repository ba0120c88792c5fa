/*
 * Creates feature objects on demand for one FcConnector. Each instance is a zero-argument Kotlin
 * function whose index picks which feature invoke() constructs, passing the connector and, for
 * most features, its config, dispatcher or context. Every call creates a new object. Index 4
 * forces the connector's lazy SyncManager, and any index outside 0 to 7 yields a ConnectorSetup.
 */
package app.connector;

import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;
import com.pritezo.melritec.sdk.v2.features.builtin.preview.PreviewFeatureImpl;

import kotlin.jvm.functions.Function0;

import app.config.BasicFeature;
import app.config.ConfigFeature;
import app.config.ControlFeature;
import app.config.DataSyncFeature;
import app.config.DeviceSession;
import app.config.SyncManager;

import app.bluetooth.ota.EmptyOtaCallback;
import app.bluetooth.ota.PeripheralConnector;

import app.connector2.ConnectorSetup;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import timber.log.Timber;

import com.pritezo.melritec.sdk.v2.FcConnector;

public final class FeatureFactory extends Lambda implements Function0 {

    public final int index;
    public final FcConnector holder;

    public FeatureFactory(FcConnector holder, int index) {
        super(0);
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new BasicFeature(this.holder.config);
            case 1:
                return new ConfigFeature(this.holder, this.holder.dispatcher);
            case 2:
                return new DeviceSession(this.holder);
            case 3:
                return new PreviewFeatureImpl(this.holder.context, this.holder);
            case 4:
                // Reading syncManagerLazy through Lazy.getValue initializes the SyncManager if
                // nothing has accessed it before.
                return new DataSyncFeature(this.holder, this.holder.dispatcher, (SyncManager) ((Lazy) this.holder.syncManagerLazy).getValue());
            case 5:
                return new ControlFeature(this.holder, this.holder.dispatcher);
            case 6:
                return new SpeechAigcFeature(this.holder.context, this.holder, this.holder.dispatcher);
            case 7:
                FcConnector fcConnector = this.holder;
                // The fallback is created before the attempt so it can be returned if the
                // PeripheralConnector constructor throws. The throwable is logged and not
                // rethrown.
                EmptyOtaCallback emptyOtaCallback = new EmptyOtaCallback();
                try {
                    return new PeripheralConnector(fcConnector);
                } catch (Throwable throwable) {
                    Timber.Forest.e(throwable);
                }
                return emptyOtaCallback;
            default:
                return new ConnectorSetup(this.holder);
        }
    }
}
