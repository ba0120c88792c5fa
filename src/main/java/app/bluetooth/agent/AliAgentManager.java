/*
 * Gets the process-wide Ali agent SDK instance and initializes it with the application context. It
 * then watches the connector's BLE connection state, mapped to a connected/not-connected boolean
 * and deduplicated, and hands each change to a SubscribeAction bound to this manager. Errors on
 * that stream are dropped by connectedFilter.
 */
package app.bluetooth.agent;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import actions.SubscribeAction;

import android.app.Application;

import com.alibaba.aliagentsdk.AliAgentSdk;

import app.config.AgentSettings;

import com.pritezo.melritec.sdk.v2.FcConnectorImpl;

public final class AliAgentManager {
    public final FcConnectorImpl connector;
    public final AgentSettings settings;
    public final AliAgentSdk sdk;
    public volatile Disposable subscription;
    /**
     * session and bridge are not set by the constructor and stay null until assigned elsewhere.
     */
    public AgentSession session;
    public AgentBridge bridge;

    public AliAgentManager(Application context, FcConnectorImpl connector, AgentSettings settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
        this.settings = settings;
        AliAgentSdk instance = AliAgentSdk.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        sdk = instance;
        // Initializing first means a state emitted synchronously on subscription already finds the
        // SDK initialized.
        sdk.init(context, true, true);
        Observable connectionStates = connector.rxClient.stateObservable.map(GattMapper.connectedCheck);
        // Because every non-CONNECTED state maps to false, two consecutive non-connected states
        // reach the handler only once.
        connectionStates.distinctUntilChanged().subscribe(new SubscribeAction(1, this), AgentCallbacks.connectedFilter, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }
}
