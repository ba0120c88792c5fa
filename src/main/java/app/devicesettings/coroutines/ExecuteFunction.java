/*
 * Reducer lambda that turns an AsyncState and an Async result into a new AsyncState, converting
 * the result from the com.github.syleza.mvrx Async type into Mavericks' Async. Two shared
 * instances, FIRST and SECOND, differ only in variant. Both branches of invoke run the same null
 * checks and the same conversion.
 */
package app.devicesettings.coroutines;

import com.github.syleza.mvrx.Async;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecuteFunction extends Lambda implements Function2 {

    public static final ExecuteFunction FIRST = new ExecuteFunction(2, 0);
    public static final ExecuteFunction SECOND = new ExecuteFunction(2, 1);
    /**
     * Chosen at construction; 0 selects the first branch and any other value the second.
     */
    public final int variant;

    @Override public final Object invoke(Object receiver, Object value) {
        if (variant == 0) {
            AsyncState state = (AsyncState) receiver;
            Async it = (Async) value;
            // Fails at once with an error naming the parameter if the receiver or the result is
            // null.
            Intrinsics.checkNotNullParameter(state, "$this$execute");
            Intrinsics.checkNotNullParameter(it, "it");
            return new AsyncState(toMavericks(it));
        }
        AsyncState state = (AsyncState) receiver;
        Async it = (Async) value;
        Intrinsics.checkNotNullParameter(state, "$this$execute");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AsyncState(toMavericks(it));
    }

    /**
     * AigcResultSource.execute hands the reducer its own Async; AsyncState holds Mavericks' Async,
     * so each kind is carried over (no value is retained while loading or after a failure).
     */
    private static com.airbnb.mvrx.Async<Object> toMavericks(Async<?> async) {
        if (async instanceof com.github.syleza.mvrx.Success) {
            return new com.airbnb.mvrx.Success<Object>(async.invoke());
        }
        if (async instanceof com.github.syleza.mvrx.Fail) {
            return new com.airbnb.mvrx.Fail<Object>(((com.github.syleza.mvrx.Fail<?>) async).getError(), null);
        }
        if (async instanceof com.github.syleza.mvrx.Loading) {
            return new com.airbnb.mvrx.Loading<Object>(null);
        }
        // Any other kind, including Uninitialized, maps to Mavericks' Uninitialized; the cast
        // through Object bridges the generic type.
        return (com.airbnb.mvrx.Async<Object>) (Object) com.airbnb.mvrx.Uninitialized.INSTANCE;
    }

    /**
     * n is the arity handed to Lambda, 2 for both shared instances.
     */
    public ExecuteFunction(int n, int variant) {
        super(n);
        this.variant = variant;
    }
}
