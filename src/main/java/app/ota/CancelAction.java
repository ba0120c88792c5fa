/*
 * Performs one cancel operation whose behavior is chosen by kind, reading the three Object fields
 * as different types for each kind. Kind 0 disposes two subscriptions and wakes an OtaSender
 * waiting for an acknowledgement. Kind 1 removes one queued item from an operation queue. Every
 * other kind stops a DFU process by dropping its progress listener and aborting its controller.
 */
package app.ota;

import kotlin.jvm.internal.Intrinsics;

import disposables.DisposableHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.core.widget.OperationQueue;

import app.dfu.BookFragmentCallback;
import app.dfu.ContextDfuProcess;

import callbacks.Cancelable;

import operations.Operation;

import queueing.QueueHolder;
import queueing.QueueItem;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;

import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import timber.log.Timber;
import logging.Logger;

public final class CancelAction implements Cancelable {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The fields are stored unchecked; if kind and argument types do not match, this only shows up
     * as a ClassCastException when cancel runs.
     */
    public CancelAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) this.first;
                Disposable disposable2 = (Disposable) this.second;
                OtaSender sender = (OtaSender) this.third;
                DisposableHelper.dispose(disposable);
                DisposableHelper.dispose(disposable2);
                ReentrantLock reentrantLock = sender.lock;
                // tryLock never blocks. While OtaSender waits in ackCondition.await, the lock is
                // released, so tryLock succeeds and the signal ends that wait early. If another
                // thread holds the lock, no signal is sent and cancel returns.
                if (reentrantLock.tryLock()) {
                    try {
                        sender.ackCondition.signal();
                        return;
                    } finally {
                        reentrantLock.unlock();
                    }
                }
                return;
            case 1:
                QueueHolder queueHolder = (QueueHolder) this.first;
                QueueItem queueItem = (QueueItem) this.second;
                Operation operation = (Operation) this.third;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                OperationQueue operationQueue = queueHolder.operationQueue;
                PriorityBlockingQueue priorityBlockingQueue = (PriorityBlockingQueue) operationQueue.queue;
                Iterator it = priorityBlockingQueue.iterator();
                boolean removed;
                // Matches by identity rather than equality, so only this exact QueueItem is
                // removed; if it has already left the queue, removed stays false and nothing is
                // logged.
                while (true) {
                    if (!it.hasNext()) {
                        removed = false;
                        break;
                    }
                    QueueItem next = (QueueItem) it.next();
                    if (next == queueItem) {
                        removed = priorityBlockingQueue.remove(next);
                        break;
                    }
                }
                if (removed) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("Fc#Operation");
                    // Logging the identity hash alongside the class name tells apart two queued
                    // operations of the same class.
                    logger.d("REMOVED  %s(%d)", operation.getClass().getSimpleName(), Integer.valueOf(System.identityHashCode(operation)));
                    return;
                }
                return;
            default:
                ContextDfuProcess process = (ContextDfuProcess) this.first;
                Intrinsics.checkNotNullParameter(process, "this$0");
                BookFragmentCallback listener = (BookFragmentCallback) this.second;
                // The listener is unregistered before abort, so progress reported during the abort
                // is not delivered to it.
                DfuServiceListenerHelper.unregisterProgressListener(process.appContext, listener);
                ((DfuServiceController) this.third).abort();
                return;
        }
    }
}
