/*
 * Decodes a byte array as UTF-8, passes the text prefixed with "result = " to X4.i_2.g with the
 * tag "text2Audio", and then hands the decoded text to a callback. create reuses the same array
 * and callback.
 */
package com.daltenix.ctc;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

public final class Text2AudioResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Decoded fresh on each run; changes made to the array before a run show up in the decoded
     * text.
     */
    public final byte[] label;
    public final Function1 param;

    public Text2AudioResultLambda(byte[] bArr, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.label = bArr;
        this.param = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new Text2AudioResultLambda(this.label, this.param, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((Text2AudioResultLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Invalid UTF-8 sequences become replacement characters instead of throwing; for example,
        // the bytes 0x6F 0x6B decode to "ok", and X4.i_2.g then receives "result = ok".
        String str = new String(label, Charsets.UTF_8);
        X4.i_2.g("result = ".concat(str), "text2Audio");
        // The callback receives the text without the "result = " prefix.
        param.invoke(str);
        return Unit.INSTANCE;
    }
}
