package app.bluetooth.agent;

import kotlin.jvm.internal.Intrinsics;

import Ye.H_2;
import Ye.i_2;

import actions.SubscribeAction;

import android.app.Application;

import com.alibaba.aliagentsdk.AliAgentSdk;

import app.config.AgentSettings;

import app.connector.FcConnector;

public final class AliAgentManager {
    public final FcConnector connector;
    public final AgentSettings settings;
    public final AliAgentSdk sdk;
    public volatile Te.f_2 subscription;
    public AgentSession session;
    public AgentBridge bridge;

    public AliAgentManager(Application context, FcConnector connector, AgentSettings settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
        this.settings = settings;
        AliAgentSdk instance = AliAgentSdk.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        sdk = instance;
        // The SDK singleton is initialized once per manager, before any connection events are
        // observed.
        sdk.init(context, true, true);
        // Connection states are mapped to a flag, so the subscriber receives booleans rather than
        // raw states.
        H_2 connectionStates = connector.rxClient.stateObservable.q(GattMapper.connectedCheck);
        // Errors on this stream go to a handler that only null-checks them, so they are dropped
        // without logging.
        new i_2(connectionStates, 1).v(new SubscribeAction(1, this), AgentCallbacks.connectedFilter, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }
}
