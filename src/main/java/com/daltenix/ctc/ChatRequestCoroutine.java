package com.daltenix.ctc;

import com.daltenix.ctc.base.AnalysisModel;
import com.daltenix.ctc.base.NetChatBody;
import com.daltenix.ctc.interfaces.IResultCallback;

import app.logging.Logger;

import kotlin.jvm.functions.Function2;

// 聊天请求协程：发送请求，失败时回调错误，并上报分析事件。
public final class ChatRequestCoroutine extends xf.i_2 implements Function2 {
    public final NetChatBody body;
    public final IResultCallback callback;
    public final ChatSession service;

    /**
     * The body, callback and service are copied into each new instance created by create.
     */
    public ChatRequestCoroutine(NetChatBody body, IResultCallback callback, ChatSession service, vf.e_2 completion) {
        super(2, completion);
        this.body = body;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final vf.e_2 create(Object $this$create, vf.e_2 completion) {
        IResultCallback iResultCallback = this.callback;
        ChatSession abstractServiceLinker = this.service;
        return (vf.e_2)new ChatRequestCoroutine(this.body, iResultCallback, abstractServiceLinker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChatRequestCoroutine)this.create(p1, (vf.e_2)p2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String string;
        IResultCallback iResultCallback = this.callback;
        NetChatBody netChatBody = this.body;
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in by the resume value before doing any work.
        d5.f_2.D(result);
        try {
            ((RemindContinuation)((qf.c_2)RemindContinuation.instance).getValue()).postChat(netChatBody, iResultCallback);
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
        // The report is sent whether or not the request failed, and its own errors are only
        // printed. A null requestId is reported as an empty string.
        try {
            this.service.report(rf.n_2.O((AnalysisModel[])new AnalysisModel[]{Logger.createAnalysisModel("postChatThirdReq", string = this.body.requestId != null ? this.body.requestId : "")}), Ff.B_2.p);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return qf.o_2.a;
    }
}
