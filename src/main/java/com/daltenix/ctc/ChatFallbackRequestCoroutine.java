/*
 * Runs one fallback chat request as a coroutine body that never suspends. invokeSuspend hands the
 * body and callback to the lazily created RemindContinuation instance and turns any thrown
 * exception into an onFail call. It then reports a postChatThirdReq analysis event through the
 * ChatSession. The report step runs whether or not the request threw, and its own failures are
 * only printed. create and invoke copy the three captured fields into a fresh instance bound to
 * the given completion, then run it.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.AnalysisModel;
import com.daltenix.ctc.base.NetChatBody;
import com.daltenix.ctc.interfaces.IResultCallback;

import app.logging.Logger;

import kotlin.jvm.functions.Function2;

// 备用聊天请求协程：发送请求，失败时回调错误，并上报分析事件。
public final class ChatFallbackRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NetChatBody body;
    public final IResultCallback callback;
    public final ChatSession service;

    /**
     * Arity 2 matches Function2; completion is the continuation that is resumed when the body
     * finishes.
     */
    public ChatFallbackRequestCoroutine(NetChatBody body, IResultCallback callback, ChatSession service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.body = body;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object $this$create, kotlin.coroutines.Continuation completion) {
        IResultCallback iResultCallback = this.callback;
        ChatSession abstractServiceLinker = this.service;
        return (kotlin.coroutines.Continuation)new ChatFallbackRequestCoroutine(this.body, iResultCallback, abstractServiceLinker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChatFallbackRequestCoroutine)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String string;
        IResultCallback iResultCallback = this.callback;
        NetChatBody netChatBody = this.body;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result delivered on entry is rethrown here, before any request is sent.
        kotlin.ResultKt.throwOnFailure(result);
        // Exceptions from the post are caught so the report below still runs; onFail gets code
        // 90000 and the message, or an empty string when the exception has none.
        try {
            ((RemindContinuation)((kotlin.Lazy)RemindContinuation.instance).getValue()).postChatFallback(netChatBody, iResultCallback);
        }
        catch (Exception e) {
            e.printStackTrace();
            Integer n = 90000;
            string = e.getMessage();
            if (string == null) {
                string = "";
            }
            iResultCallback.onFail(n, string);
        }
        try {
            // The event key is the request id, or an empty string when it is null; the second
            // argument is Ff.B_2.r, where the primary chat coroutine passes Ff.B_2.p.
            this.service.report(kotlin.collections.CollectionsKt.mutableListOf((AnalysisModel[])new AnalysisModel[]{Logger.createAnalysisModel("postChatThirdReq", string = this.body.requestId != null ? this.body.requestId : "")}), Ff.B_2.r);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Unit is returned directly and the suspended marker never is, since nothing in the body
        // suspends.
        return kotlin.Unit.INSTANCE;
    }
}
