/*
 * Adapts an FcProtocolOperation to BaseOperation by holding the queue it needs. subscribeActual
 * passes the emitter, the device context and that queue to execute, and the dispatcher comes from
 * the wrapped operation.
 */
package fc.operation;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.data.dao.DeviceContext;

import fc.base.BaseOperation;
import fc.base.ExecutionContexts;

import fc.queue.FcProtocolQueue;

public final class FcProtocolOperationWrapper extends BaseOperation {
    public final FcProtocolOperation operation;
    public final FcProtocolQueue queue;

    public FcProtocolOperationWrapper(FcProtocolQueue fcProtocolQueue, FcProtocolOperation fcProtocolOperation) {
        this.queue = fcProtocolQueue;
        this.operation = fcProtocolOperation;
    }

    @Override
    public final void subscribeActual(ObservableEmitter observer, DeviceContext context) {
        this.operation.execute(observer, context, this.queue);
    }

    @Override
    public final ExecutionContexts getDispatcher() {
        return this.operation.getDispatcher();
    }
}
