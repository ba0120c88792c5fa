/*
 * RxJava error consumer that only checks that the received item is a non-null Throwable and then
 * discards it.
 */
package app.navi2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableLogger implements Consumer {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final void accept(Object item) {
        Intrinsics.checkNotNullParameter((Throwable) item, "it");
    }
}
