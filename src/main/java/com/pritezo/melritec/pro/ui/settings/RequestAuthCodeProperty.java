/*
 * Property reference for the requestAuthCode field of AuthCodeState. The single INSTANCE carries
 * the property name and getter signature, and get reads the field after casting the receiver to
 * AuthCodeState.
 */
package com.pritezo.melritec.pro.ui.settings;

import app.auth.AuthCodeState;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class RequestAuthCodeProperty extends PropertyReference1Impl {
    public static final RequestAuthCodeProperty INSTANCE = new RequestAuthCodeProperty(AuthCodeState.class, "requestAuthCode", "getRequestAuthCode()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        return ((AuthCodeState) obj).requestAuthCode;
    }

    public RequestAuthCodeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
