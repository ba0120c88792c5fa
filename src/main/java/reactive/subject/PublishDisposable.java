/*
 * Subscription handle for PublishSubject: it holds the observer and the parent subject, and its
 * own boolean state records disposal.
 */
package reactive.subject;

import io.reactivex.rxjava3.disposables.Disposable;
import observer.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PublishDisposable extends AtomicBoolean implements Disposable {

    public final Observer observer;
    public final PublishSubject parent;

    public PublishDisposable(Observer observer, PublishSubject parent) {
        this.observer = observer;
        this.parent = parent;
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose call, even among concurrent calls, remove the
        // handle from the parent.
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }
}
