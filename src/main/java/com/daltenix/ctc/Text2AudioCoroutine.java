/*
 * Coroutine body for a text-to-audio request. It checks the body's language and text, then invokes
 * the given function with an empty string when TtsService reports it is enabled. It then reports a
 * text2AudioAfterPlayOverseas analysis event through the ChatSession. Like the chat coroutines, it
 * never suspends and returns Unit.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.AnalysisModel;
import com.daltenix.ctc.base.Text2AudioBody;

import app.logging.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 文本转语音协程：检查播放条件后回调，并上报分析事件。
public final class Text2AudioCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 function;
    public final Text2AudioBody body;
    public final ChatSession service;

    public Text2AudioCoroutine(Text2AudioBody body, Function1 function, ChatSession service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.body = body;
        this.function = function;
        this.service = service;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object $this$create, kotlin.coroutines.Continuation completion) {
        Function1 function1 = this.function;
        ChatSession abstractServiceLinker = this.service;
        return (kotlin.coroutines.Continuation)new Text2AudioCoroutine(this.body, function1, abstractServiceLinker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((Text2AudioCoroutine)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TtsService ttsService = ChatSingletons.instance;
        String language = this.body.lan;
        // A null lan or tex throws here, before the callback and the report, so no event is sent
        // for such a body.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        String string = this.body.tex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "text");
        // Dereferences the singleton, throwing if it is null; isEnabled itself is called
        // statically.
        ttsService.getClass();
        // When TtsService is not enabled, the function is never invoked, but the report below
        // still runs.
        if (TtsService.isEnabled()) {
            this.function.invoke((Object)"");
        }
        try {
            // The event is keyed by tid and tagged Ff.B_2.s; report failures are printed and do
            // not end the coroutine with an error.
            this.service.report(kotlin.collections.CollectionsKt.mutableListOf((AnalysisModel[])new AnalysisModel[]{Logger.createAnalysisModel("text2AudioAfterPlayOverseas", this.body.tid)}), Ff.B_2.s);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
