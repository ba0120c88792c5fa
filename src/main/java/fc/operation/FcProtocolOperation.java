/*
 * Base for operations that need the protocol queue. Subclasses implement execute, and
 * subscribeActual throws, so these operations must run through a wrapper that supplies the queue.
 */
package fc.operation;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.data.dao.DeviceContext;

import fc.base.BaseOperation;

import fc.queue.FcProtocolQueue;

public abstract class FcProtocolOperation extends BaseOperation {
    public abstract void execute(ObservableEmitter observer, DeviceContext deviceContext, FcProtocolQueue fcProtocolQueue);

    @Override
    public final void subscribeActual(ObservableEmitter observer, DeviceContext context) {
        throw new UnsupportedOperationException();
    }
}
