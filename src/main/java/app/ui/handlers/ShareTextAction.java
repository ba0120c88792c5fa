package app.ui.handlers;

import android.content.Context;

import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shares the given text as plain text from the web page's context.
 */
public final class ShareTextAction extends xf.i_2 implements Function2 {
    public final CommonWebFragment fragment;
    public final Object payload;
    public final String text;

    public ShareTextAction(CommonWebFragment commonWebFragment, Object obj, String str, vf.e_2 continuation) {
        super(2, continuation);
        this.fragment = commonWebFragment;
        this.payload = obj;
        this.text = str;
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        return new ShareTextAction(this.fragment, this.payload, this.text, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShareTextAction) create(coroutineScope, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSuspended = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        CommonWebFragment commonWebFragment = this.fragment;
        Context requireContext = commonWebFragment.requireContext();
        Ff.j_2.e(requireContext, "requireContext()");
        // The callback receives the share outcome on the fragment.
        y3.a_2.p(requireContext, this.payload, this.text, "text/plain", new CommonWebCallback(commonWebFragment, 1));
        return qf.o_2.a;
    }
}
