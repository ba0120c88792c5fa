/*
 * Kotlin property reference to ErrorResult.asyncUiInfo, shared through the static instance; get
 * casts its receiver to ErrorResult and returns the field, throwing on any other type.
 */
package assist;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AsyncUiInfoProperty extends PropertyReference1Impl {

    public final static AsyncUiInfoProperty asyncUiInfoProperty = new AsyncUiInfoProperty(assist.ErrorResult.class, "asyncUiInfo", "getAsyncUiInfo()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncUiInfoProperty(Class cls, String name, String signature, int flags) {
        super(cls,name,signature, flags);
    }
    @Override
    public final Object get(Object receiver) {
        return ((assist.ErrorResult) receiver).asyncUiInfo;
    }


}
