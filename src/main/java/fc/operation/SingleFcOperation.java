/*
 * Sends one fixed packet with no follow-up, so FcOperation completes right after the send; it also
 * reports the execution context it was built with.
 */
package fc.operation;

import fc.base.ExecutionContexts;

import fc.packet.Packet;

public final class SingleFcOperation extends FcOperation {
    public final ExecutionContexts dispatcher;
    public final Packet sendOperation;

    public SingleFcOperation(Packet packet, ExecutionContexts executionContexts) {
        this.sendOperation = packet;
        this.dispatcher = executionContexts;
    }

    @Override
    public final ExecutionContexts getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final Packet getFollowUp() {
        return null;
    }

    @Override
    public final Packet getSendOperation() {
        return this.sendOperation;
    }
}
