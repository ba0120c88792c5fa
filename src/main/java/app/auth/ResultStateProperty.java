/*
 * Kotlin property reference to the result getter of SignUpState, published as the single shared
 * instance RESULT.
 */
package app.auth;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ResultStateProperty extends PropertyReference1Impl {
    public static final ResultStateProperty RESULT = new ResultStateProperty(
            SignUpState.class,
            "result",
            "getResult()Lcom/airbnb/mvrx/Async;",
            0);

    @Override
    public final Object get(Object receiver) {
        // The cast is unchecked; a receiver of any other type throws ClassCastException.
        return ((SignUpState)receiver).getResult();
    }

    public ResultStateProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
