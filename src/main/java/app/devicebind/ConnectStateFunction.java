/*
 * A three-argument suspend function that reduces two flags to a single state number. It returns 0
 * when not bonded, 1 when bonded but not connected, and 2 when both are true. The arguments arrive
 * in the order (connected, bonded, continuation).
 */
package app.devicebind;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ConnectStateFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean bonded;
    public boolean connected;

    public ConnectStateFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean first = (Boolean) obj;
        boolean second = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call gets a fresh instance, so calls running at the same time never share the flag
        // fields.
        ConnectStateFunction stateFunction = new ConnectStateFunction(3, continuation);
        stateFunction.connected = first;
        stateFunction.bonded = second;
        return stateFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean connected = this.connected;
        int state;
        // Bonding is checked first: connected=true with bonded=false still gives 0.
        if (!this.bonded) {
            state = 0;
        } else if (!connected) {
            state = 1;
        } else {
            state = 2;
        }
        return new Integer(state);
    }
}
