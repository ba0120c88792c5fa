/*
 * Suspend lambda that starts a music generation task. It launches a Text2MusicTaskCoroutine that
 * carries the request and callback, in the scope of the shared TtsService from ChatSingletons on
 * the IO dispatcher, and returns without waiting for the task. If the launch itself throws, the
 * callback receives an empty string instead.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.Text2MusicBody;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class Text2MusicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Text2MusicBody $request;

    public Text2MusicCoroutine(Text2MusicBody text2MusicBody, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$request = text2MusicBody;
        this.$callback = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new Text2MusicCoroutine(this.$request, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Text2MusicCoroutine text2MusicCoroutine = (Text2MusicCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        text2MusicCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        TtsService ttsService = ChatSingletons.INSTANCE;
        Text2MusicBody text2MusicBody = this.$request;
        Function1 function1 = this.$callback;
        // Only an exception thrown while launching is caught here; failures inside the launched
        // task happen later in that coroutine and never reach this catch.
        try {
            // launch the music request in the service's scope
            kotlinx.coroutines.BuildersKt.launch(ttsService.getScope(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new Text2MusicTaskCoroutine(text2MusicBody, function1, null));
        } catch (Exception e) {
            // The exception is not logged; the callback only receives an empty string.
            function1.invoke("");
        }
        return Unit.INSTANCE;
    }
}
