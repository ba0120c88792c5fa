/*
 * Suspend lambda that reacts to each Async state of the audio selection screen by updating the
 * AudioSelectFragment's views. Every invoke builds a fresh instance through create, stores the
 * incoming Async in state, and runs invokeSuspend once to apply the matching UI change.
 */
package jalleren;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Fail;
import com.github.syleza.mvrx.Loading;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class AudioSelectStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final AudioSelectFragment fragment;

    public AudioSelectStateCollector(AudioSelectFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioSelectStateCollector collector = new AudioSelectStateCollector(fragment, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Async here, so a value of another type fails with
        // ClassCastException before any view is touched.
        return ((AudioSelectStateCollector) create((Async) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Async asyncValue = (Async) state;
        // Loading clears the toolbar title, hides the tab layout (8 is the platform's GONE) and
        // shows the loading view; Fail shows an error on the loading view; Success delegates to
        // showContent. Any other Async subtype leaves the views unchanged.
        if (asyncValue instanceof Loading) {
            AudioSelectFragment f = fragment;
            KProperty[] pArr = AudioSelectFragment.properties;
            f.getBinding().toolbar.setTitle((CharSequence) null);
            f.getBinding().tabLayout.setVisibility(8);
            f.getBinding().loadingView.showLoading();
        } else if (asyncValue instanceof Fail) {
            AudioSelectFragment f2 = fragment;
            KProperty[] pArr2 = AudioSelectFragment.properties;
            f2.getBinding().loadingView.showError(2132084914);
        } else if (asyncValue instanceof Success) {
            AudioSelectFragment f3 = fragment;
            KProperty[] pArr3 = AudioSelectFragment.properties;
            f3.showContent();
        }
        return Unit.INSTANCE;
    }
}
