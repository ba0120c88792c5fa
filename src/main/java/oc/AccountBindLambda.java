/*
 * Observer for Boolean values that only runs a Kotlin null check on each value. Its function
 * delegate is IgnoreBooleanFunction.INSTANCE, and equals and hashCode both go through that
 * singleton, so two adapters reporting that delegate compare equal and share a hash.
 */
package oc;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AccountBindLambda implements Observer, FunctionAdapter {
    @Override
    public final Function1 getFunctionDelegate() {
        return IgnoreBooleanFunction.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value fails the null check and a non-Boolean fails the cast; the value is
        // otherwise unused.
        Intrinsics.checkNotNullExpressionValue((Boolean) value, "it");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function function = ((FunctionAdapter) other).getFunctionDelegate();
            return IgnoreBooleanFunction.INSTANCE.equals(function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return IgnoreBooleanFunction.INSTANCE.hashCode();
    }
}
