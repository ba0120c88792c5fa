/*
 * Subject that remembers its latest value and replays it to each new subscriber, then forwards
 * every later value. Subscribers live in a copy-on-write array swapped by compareAndSet, and the
 * value and a version counter are guarded by a read-write lock. subscribeActual and accept
 * coordinate per subscription through its monitor and its index, emitting, done and fused fields.
 * This ensures a value that arrives during the initial replay is queued behind it, not delivered
 * twice or out of order.
 */
package reactive.subject;

import buffer.AppendOnlyBuffer;
import observer.Observer;
import relay.Subject;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BehaviorSubject extends Subject {

    /**
     * Shared empty array: remove installs this same instance when the last subscriber leaves.
     */
    public static final Object[] EMPTY_VALUES = new Object[0];
    public static final SubjectSubscription[] EMPTY_SUBSCRIPTIONS = new SubjectSubscription[0];

    public final Lock readLock, writeLock;
    public final AtomicReference subscribers;
    public final AtomicReference value;

    /**
     * Bumped under the write lock on each accept; a subscriber whose index equals it has already
     * received that value through replay.
     */
    public long version;

    public BehaviorSubject() {

        var lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();

        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);
        this.value = new AtomicReference();
    }

    /**
     * Lock-free removal: it copies the array without the subscription and retries while other
     * threads change it, doing nothing when the array is empty or the subscription absent.
     */
    public void remove(SubjectSubscription subscription) {
        final var subscribers = this.subscribers;
        for (; ; ) {

            var current = (SubjectSubscription[]) subscribers.get();
            int n = current.length;
            if (n == 0) {
                break;
            }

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

            SubjectSubscription[] next;
            // Example: n = 3 and j = 1 copies element 0, then element 2 into slot 1, giving a
            // two-element array.
            if (n == 1) {
                next = EMPTY_SUBSCRIPTIONS;
            } else {
                next = new SubjectSubscription[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }

            // If compareAndSet fails because the array changed, the outer loop starts over from
            // the new array.
            do {
                if (subscribers.compareAndSet(current, next)) {
                    return;
                }
            } while (subscribers.get() == current);
        }
    }

    @Override
    public void accept(Object value) {
        // Null values are rejected because a null stored value means nothing to replay.
        if (value == null) {
            throw new NullPointerException("value == null");
        }

        var writeLock = this.writeLock;
        writeLock.lock();
        // The version and value change together under the write lock, so a subscriber reading
        // under the read lock never sees one without the other.
        this.version++;
        this.value.lazySet(value);
        writeLock.unlock();

        // The loop runs over a snapshot, so subscribers added during it are reached only through
        // their own replay.
        for (var s : (SubjectSubscription[]) subscribers.get()) {

            long currentVersion = this.version;
            if (s.disposed) {
                continue;
            }

            if (!s.fused) {

                // The first value reaching a subscription takes its monitor once; after that,
                // fused lets later values skip the lock entirely.
                synchronized (s) {

                    if (s.disposed) {
                        continue;
                    }

                    // The subscriber's replay already delivered this version, so delivering it
                    // again would duplicate it.
                    if (s.index == currentVersion) {
                        continue;
                    }

                    // The replay is still running on another thread, so the value is queued for
                    // that thread's drainQueue to deliver in order.
                    if (s.emitting) {
                        AppendOnlyBuffer q = s.queue;
                        if (q == null) {
                            q = new AppendOnlyBuffer(1);
                            s.queue = q;
                        }
                        q.add(value);
                        continue;
                    }

                    // done tells a replay that has not started yet to skip itself, since this
                    // value is newer than anything it would replay.
                    s.done = true;
                }

                s.fused = true;
            }

            s.test(value);
        }
    }

    @Override
    public void subscribeActual(Observer observer) {
        var subscription = new SubjectSubscription(observer, this);
        // onSubscribe runs before the subscription is added, so the observer may dispose it at
        // once; the check after compareAndSet handles that case.
        observer.onSubscribe(subscription);
        final var subscribers = this.subscribers;
        for (; ; ) {

            var current = (SubjectSubscription[]) subscribers.get();
            int n = current.length;

            var next = new SubjectSubscription[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = subscription;

            do {
                if (subscribers.compareAndSet(current, next)) {

                    // A subscription disposed during the add is taken out again and gets no
                    // replay.
                    if (subscription.disposed) {
                        remove(subscription);
                    } else if (!subscription.disposed) {

                        Object value;
                        synchronized (subscription) {
                            if (subscription.disposed) {
                                return;
                            }
                            // An accept has already delivered directly to this subscription, so
                            // replaying the stored value would send older data after newer.
                            if (subscription.done) {
                                return;
                            }

                            BehaviorSubject p = subscription.parent;
                            var readLock = p.readLock;
                            readLock.lock();
                            // Recording the version read with the value lets a concurrent accept
                            // of that same version skip it.
                            subscription.index = p.version;
                            value = p.value.get();
                            readLock.unlock();

                            // emitting is set only when there is something to replay, so with no
                            // stored value later accepts deliver directly rather than queueing.
                            subscription.emitting = value != null;
                            subscription.done = true;
                        }

                        if (value != null) {
                            subscription.test(value);
                            // Delivers, in order, any values accept queued while the replay was
                            // running.
                            subscription.drainQueue();
                        }
                    }
                    return;
                }
            } while (subscribers.get() == current);
        }
    }
}
