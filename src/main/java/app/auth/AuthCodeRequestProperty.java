/*
 * Kotlin property reference to the requestAuthCode getter of AuthCodeState, published as the
 * single shared instance REQUEST_AUTH_CODE.
 */
package app.auth;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AuthCodeRequestProperty extends PropertyReference1Impl {
    public static final AuthCodeRequestProperty REQUEST_AUTH_CODE = new AuthCodeRequestProperty(
            AuthCodeState.class,
            "requestAuthCode",
            "getRequestAuthCode()Lcom/airbnb/mvrx/Async;",
            0);

    @Override
    public final Object get(Object receiver) {
        // The cast is unchecked, so any receiver that is not an AuthCodeState throws
        // ClassCastException.
        return ((AuthCodeState)receiver).getRequestAuthCode();
    }

    public AuthCodeRequestProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
