/*
 * Suspend block that takes each Async value from a flow and passes it to DbUtil.handleState
 * together with the fragment's progress view. create stores the incoming value in flowValue on a
 * fresh instance, and invokeSuspend reads it back, so each emission is handled by its own
 * instance.
 */
package app.album;

import com.github.syleza.mvrx.Async;
import app.util.DbUtil;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class AlbumFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the value passed to create; it stays null on an instance built only by the
     * constructor.
     */
    public Object flowValue;

    public final AlbumFragment fragment;

    public AlbumFlowCollector(AlbumFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AlbumFlowCollector collector = new AlbumFlowCollector(fragment, continuation);
        collector.flowValue = value;
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be an Async; any other type throws ClassCastException before the body
        // runs.
        return ((AlbumFlowCollector) create((Async) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Async value = (Async) this.flowValue;
        KProperty[] property = AlbumFragment.delegatedProperties;
        DbUtil.handleState(value, fragment.getProgress());
        return Unit.INSTANCE;
    }
}
