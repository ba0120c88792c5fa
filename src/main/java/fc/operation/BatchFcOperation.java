/*
 * Sends a list of packets through the protocol queue in list order, then releases the device
 * context and completes the emitter.
 */
package fc.operation;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.data.dao.DeviceContext;

import fc.packet.Packet;

import fc.queue.FcProtocolQueue;

import java.util.ArrayList;
import java.util.Iterator;

public final class BatchFcOperation extends FcProtocolOperation {
    public final ArrayList operations;

    public BatchFcOperation(ArrayList arrayList) {
        this.operations = arrayList;
    }

    @Override
    public final void execute(ObservableEmitter observer, DeviceContext deviceContext, FcProtocolQueue fcProtocolQueue) {
        try {
            Iterator it = operations.iterator();
            while (it.hasNext()) {
                fcProtocolQueue.send((Packet) it.next(), deviceContext);
            }
            deviceContext.release();
            observer.onComplete();
        } catch (Exception e) {
            deviceContext.release();
            observer.onError(e);
        }
    }
}
