/*
 * Connects an Ali agent SDK session to an Fc connector. The constructor subscribes to two
 * connector streams: the result relay, filtered to kind-71 tagged values, and a command-relay
 * stream, filtered to packets with command 2 and key -98. It then builds the transport and
 * connect-listener objects, which both read this bridge's started flag.
 */
package app.bluetooth.agent;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Action;

import actions.SubscribeAction;

import androidx.core.widget.o_2;

import app.friend.TypedWrapper;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;

import com.pritezo.melritec.sdk.v2.FcConnectorImpl;

public final class AgentBridge {
    public final FcConnectorImpl connector;
    public final AliAgentSdk aliAgent;
    public final TypedWrapper lifecycle;
    public final DataTransport transport;
    public final ConnectCallback connectListener;
    /**
     * Checked by DataTransport and ConnectCallback before they send data, log or store a callback;
     * volatile because SDK and Rx threads read it.
     */
    public volatile boolean started;
    /**
     * Written only by DataTransport.setBtDataUploadCallback, and only while started is true.
     */
    public volatile IBtDataUploadCallback uploadCallback;

    public AgentBridge(FcConnectorImpl connector, AliAgentSdk aliAgent) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(aliAgent, "aliAgent");
        this.connector = connector;
        this.aliAgent = aliAgent;
        AgentCallbacks initSuccessFilter = AgentCallbacks.initSuccessFilter;
        // initSuccessFilter uses the default branch of AgentCallbacks.test, so only tagged values
        // of kind 71 pass; errors go to scanFilter, which only null-checks them and drops them.
        Observable call = connector.resultRelay.filter(initSuccessFilter);
        SubscribeAction subscriber = new SubscribeAction(2, this);
        AgentCallbacks scanFilter = AgentCallbacks.scanFilter;
        Action consumers = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        call.subscribe(subscriber, scanFilter, consumers);
        lifecycle = new TypedWrapper(1, this);
        bf.k key = (bf.k) connector.stateHolder.value;
        // The stream comes from the command relay using the state holder's value as read once
        // here; later state changes do not re-key it, and errors are swallowed by ignoreErrors.
        Observable filtered = connector.commandRelay.s(key).filter(AgentCallbacks.packetFilter);
        new R8.q_2(11, filtered).v(new o_2(28, this), AgentCallbacks.ignoreErrors, consumers);
        transport = new DataTransport(this);
        connectListener = new ConnectCallback(this);
    }
}
