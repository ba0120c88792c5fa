package com.daltenix.ctc;

import com.daltenix.ctc.interfaces.ISimpleCallback;

import kotlin.jvm.functions.Function2;

// 以给定文本调用成功回调的协程。
public final class SuccessCallbackCoroutine2 extends xf.i_2 implements Function2 {
    public final ISimpleCallback callback;
    public final String text;

    /**
     * c is the text passed to onSuccess.
     */
    public SuccessCallbackCoroutine2(ISimpleCallback callback, String c, vf.e_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.text = c;
    }

    @Override
    public final vf.e_2 create(Object $this$create, vf.e_2 completion) {
        return (vf.e_2)new SuccessCallbackCoroutine2(this.callback, this.text, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuccessCallbackCoroutine2)this.create(p1, (vf.e_2)p2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(result);
        // Always succeeds and never fails; exceptions from onSuccess propagate to the coroutine.
        this.callback.onSuccess(this.text);
        return qf.o_2.a;
    }
}
