/*
 * Chooses between speech input and a direct chat request. With a speech callback it starts the
 * shared TtsService using the ASR language and passes a SpeechStartCallback holding all inputs.
 * Without one it launches a ChatRequestCoroutine on the session's scope with the IO dispatcher,
 * wrapping the success and error callbacks in ChatOpenAiCallbacks.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.ChatRequestBody;
import com.daltenix.ctc.base.GPTInternalBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SpeechOrChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $speechCallback;
    public final GPTInternalBody $body;
    public final ChatSession $repository;
    public final Function1 $onSuccess;
    public final Function1 $onError;

    public SpeechOrChatCoroutine(Function1 function1, GPTInternalBody gPTInternalBody, ChatSession chatSession, Function1 function12, Function1 function13, Continuation continuation) {
        super(2, continuation);
        this.$speechCallback = function1;
        this.$body = gPTInternalBody;
        this.$repository = chatSession;
        this.$onSuccess = function12;
        this.$onError = function13;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeechOrChatCoroutine(this.$speechCallback, this.$body, this.$repository, this.$onSuccess, this.$onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeechOrChatCoroutine coroutine = (SpeechOrChatCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Builds a copy bound to the completion and runs it at once. The body never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null speech callback selects the direct chat path. Any non-null one goes through
        // speech first.
        if (this.$speechCallback != null) {
            TtsService ttsService = ChatSingletons.instance;
            String str = this.$body.asr.language;
            // This call is outside the try, so exceptions from starting the service propagate to
            // the launching scope.
            ttsService.start(new SpeechStartCallback(this.$speechCallback, this.$repository, this.$body, this.$onSuccess, this.$onError), str);
        } else {
            // Only failures while building or launching are caught and printed; a null gptBody is
            // caught this way. Errors inside the launched ChatRequestCoroutine are not caught
            // here.
            try {
                ChatSession chatSession2 = this.$repository;
                Object companion = ChatSession.Companion;
                ChatRequestBody chatRequestBody = this.$body.gptBody;
                ChatOpenAiCallbacks chatOpenAiCallbacks = new ChatOpenAiCallbacks(this.$onSuccess, chatSession2, this.$body, this.$onError);
                Intrinsics.checkNotNullParameter(chatRequestBody, "body");
                // launch returns at once and the request runs later on IO threads in the session's
                // scope, so this coroutine finishes first.
                kotlinx.coroutines.BuildersKt.launch(chatSession2.getScope(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatRequestCoroutine(chatRequestBody, chatSession2, chatOpenAiCallbacks, null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return unit;
    }
}
