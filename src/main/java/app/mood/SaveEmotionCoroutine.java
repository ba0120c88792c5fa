/*
 * Suspend lambda that, when run in a CoroutineScope, launches an EmotionSaver for the fragment as
 * a child coroutine and returns at once without waiting for it. create copies the fragment into a
 * fresh instance and stores the scope; invoke calls create and then invokeSuspend.
 */
package app.mood;


import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import com.pritezo.melritec.pro.ui.data.mood.MoodDetailFragment;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveEmotionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope, so the lambda must be
     * entered through invoke or create.
     */
    public Object scope;
    public final MoodDetailFragment fragment;

    public SaveEmotionCoroutine(MoodDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        SaveEmotionCoroutine coroutine = new SaveEmotionCoroutine(fragment, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object value, Object value1) {
        SaveEmotionCoroutine coroutine = (SaveEmotionCoroutine) create(
                (CoroutineScope) value,
                (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        // An empty context plus DEFAULT start runs the saver in the scope's own context, scheduled
        // right away.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmotionSaver(fragment, null));
        return Unit.INSTANCE;
    }
}
