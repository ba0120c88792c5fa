/*
 * Shared Function1 that accepts a non-null String, discards it and returns Unit; a null argument
 * throws Kotlin's null-check exception.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSink extends Lambda implements Function1 {

    public static final TextSink INSTANCE = new TextSink(1);

    public TextSink(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        return Unit.INSTANCE;
    }
}
