/*
 * Operation observer that forwards each response item straight to the downstream emitter, leaving
 * completion, errors and cleanup to OperationObserver.
 */
package fc.operation;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.data.dao.DeviceContext;

public final class OperationNextObserver extends OperationObserver {
    @Override
    public final void onNext(Object t) {
        this.downstream.onNext(t);
    }

    public OperationNextObserver(ObservableEmitter observer, DeviceContext deviceContext) {
        super(observer, deviceContext);
    }
}
