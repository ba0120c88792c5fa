/*
 * Coroutine block that is run with a CoroutineScope and whose only work is to finish the
 * SportGoalActivity it holds, returning Unit without ever suspending. create copies the block for
 * a new continuation, and invoke creates that copy and runs it at once.
 */
package app.sport;

import com.pritezo.melritec.pro.ui.sport.SportGoalActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class SportGoalFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SportGoalActivity activity;

    public SportGoalFinisher(SportGoalActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not stored, since each new instance needs only the activity.
        return new SportGoalFinisher(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((SportGoalFinisher) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
