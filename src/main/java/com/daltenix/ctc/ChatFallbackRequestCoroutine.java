package com.daltenix.ctc;

import com.daltenix.ctc.base.AnalysisModel;
import com.daltenix.ctc.base.NetChatBody;
import com.daltenix.ctc.interfaces.IResultCallback;

import app.logging.Logger;

import kotlin.jvm.functions.Function2;

// 备用聊天请求协程：发送请求，失败时回调错误，并上报分析事件。
public final class ChatFallbackRequestCoroutine extends xf.i_2 implements Function2 {
    public final NetChatBody body;
    public final IResultCallback callback;
    public final ChatSession service;

    /**
     * Same flow as ChatRequestCoroutine but calls postChatFallback and reports with a different
     * tag.
     */
    public ChatFallbackRequestCoroutine(NetChatBody body, IResultCallback callback, ChatSession service, vf.e_2 completion) {
        super(2, completion);
        this.body = body;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final vf.e_2 create(Object $this$create, vf.e_2 completion) {
        IResultCallback iResultCallback = this.callback;
        ChatSession abstractServiceLinker = this.service;
        return (vf.e_2)new ChatFallbackRequestCoroutine(this.body, iResultCallback, abstractServiceLinker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChatFallbackRequestCoroutine)this.create(p1, (vf.e_2)p2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String string;
        IResultCallback iResultCallback = this.callback;
        NetChatBody netChatBody = this.body;
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(result);
        try {
            ((RemindContinuation)((qf.c_2)RemindContinuation.instance).getValue()).postChatFallback(netChatBody, iResultCallback);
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
            // Reported even after a failure. A null requestId is sent as an empty string.
            this.service.report(rf.n_2.O((AnalysisModel[])new AnalysisModel[]{Logger.createAnalysisModel("postChatThirdReq", string = this.body.requestId != null ? this.body.requestId : "")}), Ff.B_2.r);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return qf.o_2.a;
    }
}
