/*
 * Coroutine lambda that reacts to each new AsyncState of the edit screen by showing the fragment's
 * progress prompt while the state is Loading and dismissing it for every other state. create makes
 * a copy of the handler that holds the emitted state in asyncValue. invoke builds that copy and
 * runs its body at once, and invokeSuspend reads the state and shows or hides the prompt.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Loading;
import com.pritezo.melritec.pro.R;

public final class AigcEditAsyncHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state handed over by create; invokeSuspend casts it to AsyncState, so a value of
     * any other type fails there.
     */
    public Object asyncValue;
    public final AigcEditFragment fragment;

    public AigcEditAsyncHandler(AigcEditFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AigcEditAsyncHandler handler = new AigcEditAsyncHandler(this.fragment, completion);
        handler.asyncValue = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each emission gets a fresh handler that holds its own state, so this template instance
        // is not changed by create.
        AigcEditAsyncHandler handler = (AigcEditAsyncHandler) this.create((AsyncState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the resumed result carries a failure; invoke passes Unit, so this call
        // does not throw on that path.
        ResultKt.throwOnFailure(result);
        Async async = ((AsyncState) this.asyncValue).getAsync();
        // The activity is required rather than the context, so this throws if the fragment is no
        // longer attached.
        // The progress prompt shows while the task runs (as Async.indicator, with this screen's message).
        if (async instanceof Loading) {
            this.fragment.getProgress().showProgress(R.string.aigc_edit_1500a3, true, false, 0, null);
        } else {
            // Any state other than Loading closes the prompt, including Success, Fail and
            // Uninitialized.
            this.fragment.getProgress().dismiss();
        }
        return Unit.INSTANCE;
    }
}
