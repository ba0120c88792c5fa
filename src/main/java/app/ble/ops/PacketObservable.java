/*
 * Wraps one packet hand-off as an RxJava observable source. On subscribe it passes the stored
 * packet and device context to the queue's g method, then completes the emitter without emitting
 * any item. The mode value picks a switch branch, and both branches make the same call, so mode
 * does not change the result.
 */
package app.ble.ops;

import app.data.dao.DeviceContext;
import fc.packet.Packet;
import fc.queue.FcProtocolQueue;

public final class PacketObservable implements io.reactivex.rxjava3.core.ObservableOnSubscribe {

    public final int mode;
    public final FcProtocolQueue queue;
    public final Packet packet;
    public final DeviceContext callback;

    public PacketObservable(FcProtocolQueue queue, Packet packet, DeviceContext callback, int mode) {
        this.mode = mode;
        this.queue = queue;
        this.packet = packet;
        this.callback = callback;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {

        switch (mode) {
            case 0: {
                FcProtocolQueue fcProtocolQueue = this.queue;
                fcProtocolQueue.g(packet, callback);
                emitter.onComplete();
                break;
            }
            default: {
                FcProtocolQueue fcProtocolQueue2 = this.queue;
                fcProtocolQueue2.g(packet, callback);
                emitter.onComplete();
                break;
            }
        }
    }
}
