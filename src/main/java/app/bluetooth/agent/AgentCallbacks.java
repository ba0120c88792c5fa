/*
 * Seven shared callback singletons differ only by kind, and each can act as an Rx predicate, an Rx
 * error consumer and an SDK init listener. For kind 4, test keeps packets with command 2 and key
 * -98; for every other kind it keeps tagged values of kind 71. accept logs a throwable under the
 * Fc#AliAgentNew tag for kinds 1 and 2, and otherwise only null-checks it. The init-listener
 * methods log the same way whatever the kind.
 */
package app.bluetooth.agent;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

import app.sms.TaggedValue;

import fc.packet.Packet;

public final class AgentCallbacks implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Predicate, OnBtInitStateListener {
    public static final AgentCallbacks connectedFilter = new AgentCallbacks(0);
    public static final AgentCallbacks logFilter = new AgentCallbacks(1);
    public static final AgentCallbacks errorLogger = new AgentCallbacks(2);
    public static final AgentCallbacks ignoreErrors = new AgentCallbacks(3);
    public static final AgentCallbacks packetFilter = new AgentCallbacks(4);
    public static final AgentCallbacks initSuccessFilter = new AgentCallbacks(5);
    public static final AgentCallbacks scanFilter = new AgentCallbacks(6);
    /**
     * Fixed per instance; it picks the branch in both test and accept.
     */
    public final int kind;

    public AgentCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 4:
                // Kind 4 is packetFilter, which AgentBridge applies to the command-relay stream.
                Packet packet = (Packet) o;
                Intrinsics.checkNotNullParameter(packet, "it");
                return packet.command == 2 && packet.key == -98;
            default:
                // Every kind except 4 lands here, so initSuccessFilter and scanFilter test the
                // same rule; an input that is not a TaggedValue throws ClassCastException.
                TaggedValue taggedValue = (TaggedValue) o;
                Intrinsics.checkNotNullParameter(taggedValue, "it");
                return taggedValue.kind == 71;
        }
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 3 and the default branch discard the error after a null check, so
                // failures routed to these instances leave no log entry.
                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                return;
            case 1:
                {
                    // Kinds 1 and 2 behave identically: they tag and log the throwable at error
                    // level.
                    Throwable e = (Throwable) o;
                    Intrinsics.checkNotNullParameter(e, "it");
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#AliAgentNew");
                    logger.e(e);
                    return;
                }
            case 2:
                {
                    Throwable e = (Throwable) o;
                    Intrinsics.checkNotNullParameter(e, "it");
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#AliAgentNew");
                    logger.e(e);
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                return;
        }
    }

    @Override
    public void onFail() {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("Fc#AliAgentNew");
        // Both init outcomes are logged at warn level under the same tag, so only the message text
        // tells failure from success.
        logger.w("initBtMsg fail");
    }

    @Override
    public void onSuccess() {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("Fc#AliAgentNew");
        logger.w("initBtMsg onSuccess");
    }
}
