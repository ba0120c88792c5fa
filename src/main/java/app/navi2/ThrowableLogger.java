package app.navi2;

import kotlin.jvm.internal.Intrinsics;
import reactive.Consumer2;

/**
 * Error consumer that only enforces a non-null throwable; nothing is logged.
 */
public final class ThrowableLogger implements Consumer2 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final void accept(Object obj) {
        // A null throwable throws here.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
    }
}
