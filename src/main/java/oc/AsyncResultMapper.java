/*
 * Reducer that ignores the current AsyncState and returns a new one wrapping the given Async. For
 * example, a state holding a loading value plus a success argument yields a fresh state holding
 * just that success. Null arguments fail the Kotlin parameter checks.
 */
package oc;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import com.airbnb.mvrx.Async;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AsyncResultMapper extends Lambda implements Function2 {
    public static final AsyncResultMapper INSTANCE = new AsyncResultMapper(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        AsyncState state = (AsyncState) p1;
        Async async = (Async) p2;
        Intrinsics.checkNotNullParameter(state, "$this$execute");
        Intrinsics.checkNotNullParameter(async, "it");
        return new AsyncState(async);
    }

    public AsyncResultMapper(int arity) {
        super(arity);
    }
}
