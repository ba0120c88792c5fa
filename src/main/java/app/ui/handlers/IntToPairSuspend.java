/*
 * Pairs an int with a DeviceFeatures value as a three-argument suspend function. invoke stores
 * both on a fresh instance bound to the given continuation, and invokeSuspend returns them as a
 * Pair without ever suspending. Example: invoke(2, features, cont) returns Pair(2, features).
 */
package app.ui.handlers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import device.DeviceFeatures;
import functions.NetworkClient;
import kotlin.ResultKt;

public final class IntToPairSuspend extends SuspendLambda implements NetworkClient {
    public int count;
    public DeviceFeatures item;

    public IntToPairSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A first argument that is not a Number throws ClassCastException before any instance is
        // created.
        int iIntValue = ((Number) obj).intValue();
        IntToPairSuspend intToPairSuspend = new IntToPairSuspend(3, (Continuation) obj3);
        intToPairSuspend.count = iIntValue;
        intToPairSuspend.item = (DeviceFeatures) obj2;
        return intToPairSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Pair(new Integer(this.count), this.item);
    }
}
