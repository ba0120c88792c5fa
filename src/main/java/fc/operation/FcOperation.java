/*
 * Template for a protocol operation that sends the packet from getSendOperation and, when
 * getFollowUp returns a packet, also waits for a response that matches it. Without a follow-up,
 * the send alone ends the operation. With one, an OperationNextObserver relays the matching
 * response downstream and releases the device context when the stream ends.
 */
package fc.operation;

import io.reactivex.rxjava3.core.Observable;
import Me.m_2;

import Ye.j_2;
import io.reactivex.rxjava3.core.ObservableEmitter;

import app.data.dao.DeviceContext;

import app.ble.ops.PacketPredicate;

import fc.packet.Packet;

import fc.queue.FcProtocolQueue;

import java.util.concurrent.TimeUnit;

public abstract class FcOperation extends FcProtocolOperation {
    public abstract Packet getFollowUp();

    public abstract Packet getSendOperation();

    @Override
    public final void execute(ObservableEmitter observer, DeviceContext deviceContext, FcProtocolQueue fcProtocolQueue) {
        Packet sendOperation = getSendOperation();
        Packet followUp = getFollowUp();
        if (followUp == null) {
            try {
                fcProtocolQueue.send(sendOperation, deviceContext);
                deviceContext.release();
                observer.onComplete();
                return;
            } catch (Exception e) {
                deviceContext.release();
                observer.onError(e);
                return;
            }
        } else {
            // The observer subscribes to the response stream before the packet is sent, so the
            // stream is already observed when the packet goes out.
            OperationNextObserver nextObserver = new OperationNextObserver(observer, deviceContext);
            // Waits up to 15 seconds for the response matching the follow-up packet.
            Observable response = new j_2(fcProtocolQueue.responses().j(new PacketPredicate(followUp, 1)), 1)
                    .i(15, TimeUnit.SECONDS)
                    .k();
            m_2 fallback = getFallback();
            if (fallback == null) {
                response.b(nextObserver);
            } else {
                response.d(fallback).b(nextObserver);
            }
            try {
                fcProtocolQueue.send(sendOperation, deviceContext);
            } catch (Exception e2) {
                nextObserver.onError(e2);
            }
        }
    }

    /**
     * Returns null by default, which leaves the response stream unchanged; subclasses override it
     * to supply one.
     */
    public m_2 getFallback() {
        return null;
    }
}
