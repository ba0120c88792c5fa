/*
 * Holds a set of closeables. closeAll must run on the main looper's thread and throws
 * IllegalStateException otherwise. With an empty set it simply returns; with any element it throws
 * the exception the helper builds from the iterator.
 */
package app.viewmodel.hilt;

import N6.a_2;

import helpers.DateColumnBinder;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableSet {
    public final HashSet closeables;

    public CloseableSet() {
        this.closeables = new HashSet();
    }

    public final void closeAll() {
        // Cache the main thread on first use
        if (a_2.b == null) {
            a_2.b = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != a_2.b) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            throw DateColumnBinder.newCloseException(it);
        }
    }
}
