/*
 * Provides a reusable property reference that reads asyncTask from an AigcResultState. ASYNC_TASK
 * is the shared instance, and get casts its receiver and calls getAsyncTask, so a receiver of any
 * other type throws ClassCastException.
 */
package app.aigc.edit;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncTaskRef extends PropertyReference1Impl {

    public static final AsyncTaskRef ASYNC_TASK = new AsyncTaskRef(AigcResultState.class, "asyncTask", "getAsyncTask()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncTaskRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AigcResultState) receiver).getAsyncTask();
    }
}
