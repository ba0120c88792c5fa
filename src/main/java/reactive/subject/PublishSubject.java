/*
 * Subject that forwards each value to the observers subscribed at that moment, with no replay.
 * Subscribers are kept in a copy-on-write array replaced by compareAndSet in subscribeActual and
 * remove, and accept iterates a snapshot of it without locking.
 */
package reactive.subject;

import observer.Observer;
import relay.Subject;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends Subject {

    public static final PublishDisposable[] EMPTY_SUBSCRIPTIONS = new PublishDisposable[0];

    public final AtomicReference subscribers;

    public PublishSubject() {
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);
    }

    public boolean hasSubscribers() {
        return ((PublishDisposable[]) subscribers.get()).length != 0;
    }

    public void remove(PublishDisposable subscription) {
        final AtomicReference subscribers = this.subscribers;
        for (; ; ) {

            var current = (PublishDisposable[]) subscribers.get();
            // The identity check works because the initial array and the result of removing the
            // last subscriber are the same shared instance.
            if (current == EMPTY_SUBSCRIPTIONS) {
                break;
            }

            int n = current.length;

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == subscription) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                break;
            }

            PublishDisposable[] next;
            // Example: removing index 1 from three handles copies handle 0 and then handle 2 into
            // a new two-element array.
            if (n == 1) {
                next = EMPTY_SUBSCRIPTIONS;
            } else {
                next = new PublishDisposable[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }

            // A failed compareAndSet means another thread replaced the array, so the outer loop
            // recomputes from the fresh array.
            do {
                if (subscribers.compareAndSet(current, next)) {
                    return;
                }
            } while (subscribers.get() == current);
        }
    }

    @Override
    public void accept(Object value) {
        // Null values are rejected before any observer is called.
        if (value == null) {
            throw new NullPointerException("value == null");
        }

        // Handles added during this loop do not receive the current value, and handles disposed
        // meanwhile are skipped by the check below.
        for (var subscription : (PublishDisposable[]) this.subscribers.get()) {

            if (subscription.isDisposed()) {
                continue;
            }

            subscription.observer.onNext(value);
        }
    }

    @Override
    public void subscribeActual(Observer observer) {
        var subscription = new PublishDisposable(observer, this);
        // onSubscribe runs before the handle is added, so a dispose made there finds nothing to
        // remove; the check after the add removes it.
        observer.onSubscribe(subscription);
        final AtomicReference subscribers = this.subscribers;
        for (; ; ) {

            var current = (PublishDisposable[]) subscribers.get();
            int n = current.length;

            var next = new PublishDisposable[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = subscription;

            do {
                if (subscribers.compareAndSet(current, next)) {
                    if (subscription.isDisposed()) {
                        remove(subscription);
                    }
                    return;
                }
            } while (subscribers.get() == current);
        }
    }
}
