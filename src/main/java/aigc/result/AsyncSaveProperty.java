/*
 * Singleton Kotlin property reference for AigcResultState.asyncSave that lets callers pass the
 * property as a value; get reads the field directly from the state it is given.
 */
package aigc.result;

public final class AsyncSaveProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final AsyncSaveProperty INSTANCE = new AsyncSaveProperty(AigcResultState.class, "asyncSave", "getAsyncSave()Lcom/github/syleza/mvrx/Async;", 0);

    public AsyncSaveProperty(Class p0, String p1, String p2, int p3) {
        super(p0, p1, p2, p3);
    }

    @Override
    public final Object get(Object p0) {
        return ((AigcResultState) p0).asyncSave;
    }
}
