package app.bluetooth.agent;

import Ff.j_2;

import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

import app.sms.TaggedValue;

import packets.Packet;

public final class AgentCallbacks implements Pe.c_2, Pe.e_2, OnBtInitStateListener {
    public static final AgentCallbacks connectedFilter = new AgentCallbacks(0);
    public static final AgentCallbacks logFilter = new AgentCallbacks(1);
    public static final AgentCallbacks errorLogger = new AgentCallbacks(2);
    public static final AgentCallbacks ignoreErrors = new AgentCallbacks(3);
    public static final AgentCallbacks packetFilter = new AgentCallbacks(4);
    public static final AgentCallbacks initSuccessFilter = new AgentCallbacks(5);
    public static final AgentCallbacks scanFilter = new AgentCallbacks(6);
    public final int kind;

    public AgentCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean R(Object o) {
        // Kind 4 tests packets; every other kind, including the init and scan filters, tests
        // tagged values.
        switch (kind) {
            case 4:
                Packet packet = (Packet) o;
                j_2.f(packet, "it");
                // Only packets of type 2 with command -98 pass this filter.
                return packet.type == 2 && packet.command == -98;
            default:
                TaggedValue taggedValue = (TaggedValue) o;
                j_2.f(taggedValue, "it");
                // Tagged values pass only when their kind is 71.
                return taggedValue.kind == 71;
        }
    }

    @Override
    public void accept(Object o) {
        // Kinds 1 and 2 log the throwable under the AliAgentNew tag; the others only check it for
        // null and drop it.
        switch (this.kind) {
            case 0:
                j_2.f((Throwable) o, "it");
                return;
            case 1:
                {
                    Throwable e = (Throwable) o;
                    j_2.f(e, "it");
                    pg.b_2 logger = pg.d_2.a;
                    logger.t("Fc#AliAgentNew");
                    logger.q(e);
                    return;
                }
            case 2:
                {
                    Throwable e = (Throwable) o;
                    j_2.f(e, "it");
                    pg.b_2 logger = pg.d_2.a;
                    logger.t("Fc#AliAgentNew");
                    logger.q(e);
                    return;
                }
            case 3:
                j_2.f((Throwable) o, "it");
                return;
            default:
                j_2.f((Throwable) o, "it");
                return;
        }
    }

    @Override
    public void onFail() {
        pg.b_2 logger = pg.d_2.a;
        logger.t("Fc#AliAgentNew");
        logger.p("initBtMsg fail");
    }

    @Override
    public void onSuccess() {
        pg.b_2 logger = pg.d_2.a;
        logger.t("Fc#AliAgentNew");
        logger.p("initBtMsg onSuccess");
    }
}
