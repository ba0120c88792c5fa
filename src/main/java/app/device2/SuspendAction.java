/*
 * Implements a three-argument suspend lambda whose label picks one of two branches; in the code
 * here both branches behave alike. invoke builds a fresh SuspendAction for the continuation in its
 * third argument, keeping label 0 as 0 and turning any other label into 1. It then runs
 * invokeSuspend with Unit and returns Unit.
 */
package app.device2;

public final class SuspendAction extends suspending.SuspendBlock implements functions.TriFunction {
    public final int label;

    public SuspendAction(int arity, coroutine.Resumable continuation, int label) {
        super(arity, continuation);
        this.label = label;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        units.UnitValue unit = units.UnitValue.INSTANCE;
        switch (this.label) {
            default:
                suspension.SuspendMarker coroutineSingletons = suspension.SuspendMarker.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return unit;
            case 0:
                suspension.SuspendMarker coroutineSingletons2 = suspension.SuspendMarker.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SuspendAction action;
        flow.ValueCollector flowCollector = (flow.ValueCollector) obj;
        Throwable error = (Throwable) obj2;
        switch (this.label) {
            case 0:
                action = new SuspendAction(3, (coroutine.Resumable) obj3, 0);
                units.UnitValue unit = units.UnitValue.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            default:
                action = new SuspendAction(3, (coroutine.Resumable) obj3, 1);
                units.UnitValue unit2 = units.UnitValue.INSTANCE;
                action.invokeSuspend(unit2);
                return unit2;
        }
    }
}
