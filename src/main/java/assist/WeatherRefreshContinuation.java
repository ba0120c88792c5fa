/*
 * Coroutine body that turns the weather fragment's refresh button back on. invoke casts its first
 * argument to CoroutineScope, and create ignores that value and builds a fresh instance for the
 * same fragment. invokeSuspend rethrows a failed resume result and then enables btnRefresh through
 * the view binding.
 */
package assist;

import com.pritezo.melritec.pro.ui.settings.assist.WeatherFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WeatherRefreshContinuation  extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WeatherFragment fragment;

    public WeatherRefreshContinuation(WeatherFragment weatherFragment, Continuation continuation) {
        super(2, continuation  );

        this.fragment = weatherFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation ) {
        return new WeatherRefreshContinuation(this.fragment, continuation);

    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((WeatherRefreshContinuation) create((CoroutineScope)value, (Continuation)continuation )).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        // getViewBind needs a live view here; WeatherFragmentLambda launches this only after
        // checking that getView is not null.
        this.fragment.getViewBind().btnRefresh.setEnabled(true);
        return Unit.INSTANCE;
    }
}
