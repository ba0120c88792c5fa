/*
 * Reflective reference to the result property of FillUserState, shared through one static
 * instance. get casts its receiver and calls getResult, so a receiver of any other type throws
 * ClassCastException. The signature string is the JVM getter descriptor, which returns Async.
 */
package app.auth;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ResultProperty extends PropertyReference1Impl {
    public static final ResultProperty RESULT_PROPERTY = new ResultProperty(FillUserState.class, "result", "getResult()Lcom/airbnb/mvrx/Async;", 0);

    @Override // kotlin.jvm.internal.PropertyReference1Impl
    public final Object get(Object receiver) {
        return ((FillUserState) receiver).getResult();
    }

    public ResultProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
