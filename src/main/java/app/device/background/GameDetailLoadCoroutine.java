/*
 * Starts the game-detail screen's background work inside a coroutine scope. When run, it launches
 * a loader and an observer coroutine for the fragment. Below API level 31 it also launches a
 * coroutine that collects location-service state; from 31 on it hides the location-service hint
 * instead. create copies the fragment into a fresh instance and stores the scope in value, which
 * invokeSuspend then reads, so create must run before invokeSuspend, as invoke does.
 */
package app.device.background;

import android.os.Build;
import android.view.View;

import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class GameDetailLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameDetailFragment fragment;
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend casts it back, so it must be a
     * CoroutineScope.
     */
    public Object value;

    public GameDetailLoadCoroutine(GameDetailFragment gameDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameDetailFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        GameDetailLoadCoroutine gameDetailLoadCoroutine = new GameDetailLoadCoroutine(this.fragment, continuation);
        gameDetailLoadCoroutine.value = value;
        return gameDetailLoadCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        GameDetailLoadCoroutine gameDetailLoadCoroutine = (GameDetailLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is dropped and Unit is returned
        // directly.
        gameDetailLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the continuation was resumed with a failure, before any child is launched.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        GameDetailFragment gameDetailFragment = this.fragment;
        // Each child uses the scope's own context and starts at once, so all of them are cancelled
        // together when that scope ends.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GameDetailLoader(gameDetailFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GameDetailObserver(gameDetailFragment, null));
        // SDK_INT 31 is Android 12. Below it a collector decides whether the location hint is
        // visible; from 31 on the hint is set to 8, View.GONE, and stays hidden.
        if (Build.VERSION.SDK_INT < 31) {
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GameDetailContextCollector(gameDetailFragment, null));
        } else {
            KProperty[] delegatedProperties = GameDetailFragment.$$delegatedProperties;
            View view = gameDetailFragment.getViewBind().layoutLocationService;
            Intrinsics.checkNotNullExpressionValue(view, "viewBind.layoutLocationService");
            view.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
