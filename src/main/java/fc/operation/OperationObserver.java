package fc.operation;

import io.reactivex.rxjava3.core.Observer;

import Ne.c_2;

import Pe.b_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.data.dao.DeviceContext;

/**
 * Observer that always releases the connection when it ends, after disposing its subscription.
 */
public abstract class OperationObserver implements Observer, b_2 {
    public final DeviceContext connection;
    public final ObservableEmitter downstream;
    public c_2 disposable;

    public OperationObserver(ObservableEmitter observer, DeviceContext deviceContext) {
        this.downstream = observer;
        this.connection = deviceContext;
        // Registers itself with the downstream in the constructor, so cancel can be called from
        // the start.
        observer.b(this);
    }

    /**
     * Cancel releases the connection but sends no signal downstream.
     */
    @Override
    public final void cancel() {
        c_2 current = this.disposable;
        if (current != null) {
            current.dispose();
        }
        this.connection.release();
    }

    @Override
    public final void onComplete() {
        c_2 current = this.disposable;
        if (current != null) {
            current.dispose();
        }
        // The release comes before the downstream signal, so the connection is already free when
        // completion is seen.
        this.connection.release();
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        c_2 current = this.disposable;
        if (current != null) {
            current.dispose();
        }
        this.connection.release();
        this.downstream.d(th);
    }

    @Override
    public final void a(c_2 d) {
        this.disposable = d;
    }
}
