/*
 * Function1 that routes a result string to an ISimpleCallback by launching a small coroutine in
 * the given scope. The mode chosen at construction fixes which coroutine is used. invoke returns
 * Unit right after the launch, without waiting for the callback.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.interfaces.ISimpleCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class ResultDispatcher extends Lambda implements Function1 {
    // Selects which callback coroutine receives the string.
    public final int mode;
    public final CoroutineScope $this_launch;
    public final ISimpleCallback $callback;

    public ResultDispatcher(CoroutineScope coroutineScope, ISimpleCallback iSimpleCallback, int mode) {
        super(1);
        this.mode = mode;
        this.$this_launch = coroutineScope;
        this.$callback = iSimpleCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.$this_launch;
        ISimpleCallback callback = this.$callback;
        // Mode 0 uses TextCallbackCoroutine and mode 1 uses SuccessCallbackCoroutine. Every other
        // value, negative ones included, falls to ResultCallbackCoroutine.
        switch (this.mode) {
            case 0: {
                String it = (String) obj;
                // A null argument throws here, before anything is launched.
                Intrinsics.checkNotNullParameter(it, "it");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The launch passes Uf.o_2.a as its context. The Default dispatcher fetched on the
                // line before is not passed.
                kotlinx.coroutines.BuildersKt.launch(scope, Uf.o_2.a, kotlinx.coroutines.CoroutineStart.DEFAULT, new TextCallbackCoroutine(callback, it, null));
                return unit;
            }
            case 1: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, Uf.o_2.a, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuccessCallbackCoroutine(callback, it, null));
                return unit;
            }
            default: {
                String result = (String) obj;
                // Same null check as the other modes. Only the parameter name in the error message
                // differs.
                Intrinsics.checkNotNullParameter(result, "result");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, Uf.o_2.a, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultCallbackCoroutine(callback, result, null));
                return unit;
            }
        }
    }
}
