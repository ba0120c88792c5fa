/*
 * Runs one primary chat request as a coroutine body with no suspension point. invokeSuspend passes
 * the body and callback to the lazily created RemindContinuation instance's postChat and maps any
 * exception to onFail. Afterwards it always reports a postChatThirdReq analysis event through the
 * ChatSession. create and invoke copy the captured fields into a new instance bound to the
 * supplied completion and run it with Unit.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.AnalysisModel;
import com.daltenix.ctc.base.NetChatBody;
import com.daltenix.ctc.interfaces.IResultCallback;

import app.logging.Logger;

import kotlin.jvm.functions.Function2;

// 聊天请求协程：发送请求，失败时回调错误，并上报分析事件。
public final class ChatRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NetChatBody body;
    public final IResultCallback callback;
    public final ChatSession service;

    public ChatRequestCoroutine(NetChatBody body, IResultCallback callback, ChatSession service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.body = body;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object $this$create, kotlin.coroutines.Continuation completion) {
        IResultCallback iResultCallback = this.callback;
        ChatSession abstractServiceLinker = this.service;
        return (kotlin.coroutines.Continuation)new ChatRequestCoroutine(this.body, iResultCallback, abstractServiceLinker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChatRequestCoroutine)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String string;
        IResultCallback iResultCallback = this.callback;
        NetChatBody netChatBody = this.body;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on entry is rethrown before postChat is reached.
        kotlin.ResultKt.throwOnFailure(result);
        // Catching here keeps the report below reachable; the error code is 90000 and a missing
        // exception message becomes an empty string.
        try {
            ((RemindContinuation)((kotlin.Lazy)RemindContinuation.instance).getValue()).postChat(netChatBody, iResultCallback);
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
            // The request id, or an empty string when null, keys the event, tagged with Ff.B_2.p
            // rather than the Ff.B_2.r used by the fallback coroutine.
            this.service.report(kotlin.collections.CollectionsKt.mutableListOf((AnalysisModel[])new AnalysisModel[]{Logger.createAnalysisModel("postChatThirdReq", string = this.body.requestId != null ? this.body.requestId : "")}), Ff.B_2.p);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Nothing suspends, so the marker obtained above is never returned.
        return kotlin.Unit.INSTANCE;
    }
}
