/*
 * An RxJava Function whose behaviour is set by index. Index 0 treats its input as a z_2 connection
 * and returns the result of calling a with the UART service UUID. Any other index returns its
 * Observable input unchanged.
 */
package app.ble2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import R8.z_2;

public final class ValueMapper implements Function {

    public static final ValueMapper IDENTITY = new ValueMapper(1);
    /**
     * MAPPER takes case 0. IDENTITY uses index 1, which falls through to the default branch.
     */
    public static final ValueMapper MAPPER = new ValueMapper(0);
    public final int index;

    public ValueMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                z_2 connection = (z_2) obj;
                // A null input fails here, after the cast, before a is called.
                Intrinsics.checkNotNullParameter(connection, "it");
                return connection.a(UartClient.SERVICE_UUID);
            default:
                Observable source = (Observable) obj;
                Intrinsics.checkNotNullParameter(source, "it");
                return source;
        }
    }
}
