/*
 * Links a response stream to an operation's emitter and is responsible for releasing the device
 * context. The constructor passes the observer itself to the emitter. cancel, onComplete and
 * onError each dispose the held subscription and release the context. The last two then send the
 * terminal signal downstream.
 */
package fc.operation;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Cancellable;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.data.dao.DeviceContext;

public abstract class OperationObserver implements Observer, Cancellable {
    public final DeviceContext connection;
    public final ObservableEmitter downstream;
    public Disposable disposable;

    public OperationObserver(ObservableEmitter observer, DeviceContext deviceContext) {
        this.downstream = observer;
        this.connection = deviceContext;
        observer.b(this);
    }

    @Override
    public final void cancel() {
        Disposable current = this.disposable;
        if (current != null) {
            current.dispose();
        }
        this.connection.release();
    }

    @Override
    public final void onComplete() {
        Disposable current = this.disposable;
        if (current != null) {
            current.dispose();
        }
        this.connection.release();
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        Disposable current = this.disposable;
        if (current != null) {
            current.dispose();
        }
        this.connection.release();
        this.downstream.onError(th);
    }

    /**
     * Keeps the upstream subscription so cancel and the terminal methods can dispose it. Until
     * this runs, disposable is null and those methods skip disposal.
     */
    @Override
    public final void onSubscribe(Disposable d) {
        this.disposable = d;
    }
}
