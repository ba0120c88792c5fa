package com.daltenix.ctc;

import com.daltenix.ctc.base.AnalysisModel;
import com.daltenix.ctc.base.Text2AudioBody;

import app.logging.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 文本转语音协程：检查播放条件后回调，并上报分析事件。
public final class Text2AudioCoroutine extends xf.i_2 implements Function2 {
    public final Function1 function;
    public final Text2AudioBody body;
    public final ChatSession service;

    public Text2AudioCoroutine(Text2AudioBody body, Function1 function, ChatSession service, vf.e_2 completion) {
        super(2, completion);
        this.body = body;
        this.function = function;
        this.service = service;
    }

    @Override
    public final vf.e_2 create(Object $this$create, vf.e_2 completion) {
        Function1 function1 = this.function;
        ChatSession abstractServiceLinker = this.service;
        return (vf.e_2)new Text2AudioCoroutine(this.body, function1, abstractServiceLinker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((Text2AudioCoroutine)this.create(p1, (vf.e_2)p2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(result);
        // The callback receives an empty string only when TTS is enabled. language and text are
        // null-checked even though neither is used here.
        TtsService ttsService = ChatSingletons.instance;
        String language = this.body.lan;
        Ff.j_2.f(language, "language");
        String string = this.body.tex;
        Ff.j_2.f(string, "text");
        ttsService.getClass();
        if (TtsService.isEnabled()) {
            this.function.invoke((Object)"");
        }
        try {
            // Reported whether or not the callback ran; report errors are only printed.
            this.service.report(rf.n_2.O((AnalysisModel[])new AnalysisModel[]{Logger.createAnalysisModel("text2AudioAfterPlayOverseas", this.body.tid)}), Ff.B_2.s);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return qf.o_2.a;
    }
}
