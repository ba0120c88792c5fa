/*
 * Singleton two-argument function that takes an AsyncState receiver and a Mavericks Async result
 * and returns a fresh AsyncState wrapping that result, ignoring the receiver's contents.
 */
package app.melnorel;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import com.airbnb.mvrx.Async;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecuteStateMapper extends Lambda implements Function2 {

    public static final ExecuteStateMapper INSTANCE = new ExecuteStateMapper(2);

    public ExecuteStateMapper(int i) {
        // Arity 2 matches Function2.
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Async res = (Async) obj2;
        Intrinsics.checkNotNullParameter((AsyncState) obj, "$this$execute");
        Intrinsics.checkNotNullParameter(res, "it");
        return new AsyncState(res);
    }
}
