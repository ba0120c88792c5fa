/*
 * Per-observer subscription for BehaviorSubject: it delivers values to the observer until disposed
 * and queues values that arrive while the initial replay is in progress. Its emitting, done,
 * fused, queue and index fields are read and written by BehaviorSubject under this object's
 * monitor.
 */
package reactive.subject;

import buffer.AppendOnlyBuffer;
import io.reactivex.rxjava3.disposables.Disposable;
import observer.Observer;
import predicate.EventConsumer;

public final class SubjectSubscription implements Disposable, EventConsumer {

    public final Observer observer;
    public final BehaviorSubject parent;

    public boolean emitting;
    public boolean fused;
    public boolean done;
    /**
     * volatile so that a dispose on one thread stops delivery and draining on others without
     * locking.
     */
    public volatile boolean disposed;

    public AppendOnlyBuffer queue;
    /**
     * Version of the value replayed at subscribe time, compared with the subject's version in
     * accept.
     */
    public long index;

    public SubjectSubscription(Observer observer, BehaviorSubject parent) {
        this.observer = observer;
        this.parent = parent;
    }

    @Override
    public boolean test(Object value) {
        if (!disposed) {
            observer.onNext(value);
        }
        // Always returns false, whether or not the value was delivered.
        return false;
    }

    public void drainQueue() {
        // Repeats until a pass finds the queue empty, which clears emitting under the lock; the
        // loop also stops once the subscription is disposed.
        while (!disposed) {

            AppendOnlyBuffer q;

            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    break;
                }
                queue = null;
            }
            // each segment holds four values followed by a link to the next segment
            for (Object[] segment = q.head; segment != null; segment = (Object[]) segment[4]) {
                for (int i = 0; i < 4; i++) {
                    Object item = segment[i];
                    if (item == null) {
                        break;
                    }
                    test(item);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        // Removal from the parent array ends all future accept deliveries to this subscription.
        if (!disposed) {
            disposed = true;
            parent.remove(this);
        }
    }
}
