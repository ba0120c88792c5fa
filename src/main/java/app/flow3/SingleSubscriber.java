/*
 * Acts as a state holder fed by one Rx Observable or Maybe subscription: onSuccess stores the
 * value and then finishes, onComplete finishes with no cause, onError finishes with the error, and
 * cancel disposes whatever subscription is held.
 */
package app.flow3;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;

import app.util.result.MutableStateHolder;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holder fed by one Rx subscription; cancelling it disposes that subscription.
 */
public final class SingleSubscriber extends MutableStateHolder implements Observer<Object>, MaybeObserver<Object> {
    public static final AtomicReferenceFieldUpdater<SingleSubscriber, Object> subscriptionUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SingleSubscriber.class, Object.class, "_subscription");
    /**
     * Holds the current Disposable, or null before subscription and after cancel; it is written
     * only through the updater.
     */
    private volatile Object _subscription;

    @Override
    public final void cancel() {
        // getAndSet clears the field atomically, so repeated or concurrent cancels dispose the
        // subscription at most once.
        Disposable subscription = (Disposable) subscriptionUpdater.getAndSet(this, null);
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        subscriptionUpdater.set(this, disposable);
    }

    @Override
    public final void onComplete() {
        this.finish(null, false);
    }

    @Override
    public final void onError(Throwable error) {
        this.finish(error, false);
    }

    @Override
    public final void onSuccess(Object value) {
        this.setValue(value);
        this.finish(null, false);
    }

    public SingleSubscriber(int capacity) {
        super(capacity);
    }
}
