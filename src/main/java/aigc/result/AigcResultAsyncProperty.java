/*
 * Kotlin property reference to AsyncState's async property, kept as one shared instance whose get
 * reads getAsync from the receiver.
 */
package aigc.result;

import kotlin.jvm.internal.PropertyReference1Impl;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

public final class AigcResultAsyncProperty extends PropertyReference1Impl {
    public static final AigcResultAsyncProperty INSTANCE = new AigcResultAsyncProperty(AsyncState.class, "async", "getAsync()Lcom/github/syleza/mvrx/Async;", 0);

    public AigcResultAsyncProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver must be an AsyncState; any other object throws ClassCastException.
        return ((AsyncState) receiver).getAsync();
    }
}
