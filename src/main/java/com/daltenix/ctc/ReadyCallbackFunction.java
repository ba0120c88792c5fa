/*
 * A no-argument function that calls the stored callback's onReady with CtHelper.Companion.get(),
 * fetched at invoke time rather than at construction.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.interfaces.IRealTimeCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadyCallbackFunction extends Lambda implements Function0 {
    public final IRealTimeCall callback;

    public ReadyCallbackFunction(IRealTimeCall callback) {
        super(0);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.onReady(CtHelper.Companion.get());
        return Unit.INSTANCE;
    }
}
