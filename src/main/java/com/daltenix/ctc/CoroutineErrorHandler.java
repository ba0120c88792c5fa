/*
 * Registers itself under CoroutineExceptionHandler.Key, so a coroutine context holding it routes
 * uncaught failures to handleException. Each failure is logged with its message under the
 * startText2Speech tag, and then the stored callback receives a fixed JSON result with code 500
 * and an empty path.
 */
package com.daltenix.ctc;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 $callback;

    public CoroutineErrorHandler(Function1 function1) {
        super(CoroutineExceptionHandler.Key);
        this.$callback = function1;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        o(th);
    }

    // Handles an uncaught coroutine exception by reporting a failed result
    public final void o(Throwable th) {
        Logger.log("协程异常: " + th.getMessage(), "startText2Speech");
        this.$callback.invoke("{\"code\":500,\"path\":\"\"}");
    }
}
