/*
 * Receives Ali agent IoT connection events for an AgentBridge and logs each one under the
 * Fc#AliAgentOld tag. This happens only while the owning bridge's started flag is set; otherwise
 * the events are ignored.
 */
package app.bluetooth.agent;

import com.alibaba.aliagentsdk.callback.IConnectCallback;

public final class ConnectCallback implements IConnectCallback {
    public final AgentBridge owner;

    public ConnectCallback(AgentBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onIotConnectFailure(String reason, int code) {
        if (this.owner.started) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("Fc#AliAgentOld");
            // For example, reason "timeout" with code 3 is logged as "connectLp fail timeout->3".
            logger.i("connectLp fail " + reason + "->" + code);
        }
    }

    @Override
    public final void onIotConnected() {
        if (this.owner.started) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("Fc#AliAgentOld");
            logger.i("connectLp Connected");
        }
    }

    @Override
    public final void onIotDisconnected() {
        if (this.owner.started) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("Fc#AliAgentOld");
            logger.i("connectLp Disconnected");
        }
    }
}
