/*
 * Coroutine body that turns three combined values into a Notice. h unboxes the inputs into a fresh
 * instance, and invokeSuspend builds the result from them without suspending.
 */
package app.state2;

import Ef.o_2;

import java.io.Serializable;

import notice.Notice;

import coroutine.context.e_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlagsContinuation extends SuspendLambda implements o_2 {
    public boolean enabled;
    public boolean visible;
    public int level;

    public FlagsContinuation(int arity, e_2 completion) {
        super(arity, completion);
    }

    /**
     * Each call unboxes the two Booleans and the Number, stores them on a new instance that shares
     * the given completion, and runs its body at once. The receiver's own fields are never
     * touched, so one instance can serve repeated emissions.
     */
    @Override
    public final Object h(Object enabled, Object visible, Object level, Serializable completion) {
        boolean bool1 = (Boolean) enabled;
        boolean bool2 = (Boolean) visible;
        int num = ((Number) level).intValue();
        e_2 cont = (e_2) completion;
        FlagsContinuation cont2 = new FlagsContinuation(4, cont);
        cont2.enabled = bool1;
        cont2.visible = bool2;
        cont2.level = num;
        return cont2.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        boolean isEnabled = this.enabled;
        boolean isVisible = this.visible;
        // Only a positive level counts. For example, a level of 0 or -2 gives false, and 3 gives
        // true.
        boolean hasLevel = this.level > 0;
        return new Notice(isEnabled, isVisible, hasLevel);
    }
}
