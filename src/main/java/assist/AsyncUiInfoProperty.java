package assist;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to ErrorResult.asyncUiInfo; get reads the field directly.
 */
public final class AsyncUiInfoProperty extends PropertyReference1Impl {

    public final static AsyncUiInfoProperty asyncUiInfoProperty = new AsyncUiInfoProperty(assist.ErrorResult.class, "asyncUiInfo", "getAsyncUiInfo()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncUiInfoProperty(Class cls, String str, String str2, int i) {
        super(cls,str,str2, i);
    }
    @Override
    public final Object get(Object r2) {
        return ((assist.ErrorResult) r2).asyncUiInfo;
    }


}
