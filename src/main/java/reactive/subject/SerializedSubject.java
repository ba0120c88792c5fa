/*
 * Wrapper that serializes accept calls onto a PublishSubject: the caller that finds emitting false
 * delivers directly, while callers arriving meanwhile buffer their values. That first caller then
 * drains the buffer until it finds it empty. Subscriptions pass straight through to the wrapped
 * subject.
 */
package reactive.subject;

import buffer.AppendOnlyBuffer;
import observer.Observer;
import relay.Subject;

public final class SerializedSubject extends Subject {

    public final PublishSubject downstream;
    /**
     * Guarded by this object's monitor; true while some thread owns delivery.
     */
    public boolean emitting;
    public AppendOnlyBuffer queue;

    public SerializedSubject(PublishSubject downstream) {
        this.downstream = downstream;
    }

    public void drainQueue() {
        for (; ; ) {

            AppendOnlyBuffer q;

            synchronized (this) {
                q = this.queue;
                // emitting is cleared only under the lock while the queue is empty, so a value
                // added concurrently is never left undelivered.
                if (q == null) {
                    emitting = false;
                    break;
                }
                // The queue is detached before its values are delivered outside the lock, so new
                // arrivals start a fresh buffer for the next pass.
                this.queue = null;
            }

            var value = this.downstream;
            // each segment holds four values followed by a link to the next segment
            for (Object[] segment = q.head; segment != null; segment = (Object[]) segment[4]) {
                for (int i = 0; i < 4; i++) {
                    Object item = segment[i];
                    if (item == null) {
                        break;
                    }
                    value.accept(item);
                }
            }
        }
    }

    @Override
    public void accept(Object value) {
        synchronized (this) {
            // Another thread is delivering, so this value is queued and that thread's drainQueue
            // will forward it in order.
            if (emitting) {
                AppendOnlyBuffer q = this.queue;
                if (q == null) {
                    q = new AppendOnlyBuffer(1);
                    this.queue = q;
                }
                q.add(value);
                return;
            }
            emitting = true;
        }

        // Delivery happens outside the lock so the downstream observers never run while it is
        // held.
        downstream.accept(value);
        drainQueue();
    }

    @Override
    public void subscribeActual(Observer consumer) {
        // No serialization is needed on subscribe, because only delivery order matters here.
        downstream.subscribe(consumer);
    }
}
