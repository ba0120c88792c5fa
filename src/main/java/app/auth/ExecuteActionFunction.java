/*
 * Two-argument reducers that build a new state object from an Async result, with the current state
 * as the first argument and the Async as the second. Six shared instances differ only in kind,
 * which decides the state type produced. Only kind 2 reads the current state; every other kind
 * builds a fresh state from the Async alone.
 */
package app.auth;

import com.airbnb.mvrx.Async;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ExecuteActionFunction extends Lambda implements Function2 {
    public static final ExecuteActionFunction deviceExecutor;
    public static final ExecuteActionFunction loginExecutor;
    public static final ExecuteActionFunction logoutExecutor;
    public static final ExecuteActionFunction refreshExecutor;
    public static final ExecuteActionFunction resultExecutor;
    public static final ExecuteActionFunction stateExecutor;
    public final int kind;

    static {
        // Each instance gets arity 2 to match Function2, and kinds 0 to 5 map one to one onto the
        // branches of invoke.
        final int i = 2;
        resultExecutor = new ExecuteActionFunction(i, 0);
        deviceExecutor = new ExecuteActionFunction(i, 1);
        loginExecutor = new ExecuteActionFunction(i, 2);
        logoutExecutor = new ExecuteActionFunction(i, 3);
        refreshExecutor = new ExecuteActionFunction(i, 4);
        stateExecutor = new ExecuteActionFunction(i, 5);
    }

    public ExecuteActionFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 (resultExecutor) wraps the Async in a FillUserState, and kind 1
            // (deviceExecutor) goes through AsyncState.of.
            case 0:
                Async async = (Async) obj2;
                return new FillUserState(async);
            case 1:
                Async async2 = (Async) obj2;
                return AsyncState.of(async2);
            case 2:
                SignInState signInState = (SignInState) obj;
                Async async3 = (Async) obj2;
                // Keep the current state for this kind of result
                return !(async3 instanceof t3.p_2) ? SignInState.of(async3) : signInState;
            // Kinds 3 and 4 replace the state whatever the Async subtype is, unlike kind 2.
            case 3:
                Async async4 = (Async) obj2;
                return SignInState.of(async4);
            case 4:
                Async async5 = (Async) obj2;
                return SignInState.of(async5);
            default:
                // Kind 5 (stateExecutor) lands here, as would any unlisted kind, and wraps the
                // result in a SignUpState.
                Async async6 = (Async) obj2;
                return new SignUpState(async6);
        }
    }
}
