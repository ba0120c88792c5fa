/*
 * Shared zero-argument function whose every invoke builds and returns a new subject from a fresh
 * SubjectBuilder; instance is the single copy to pass around.
 */
package app.device3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import messaging.SubjectBuilder;

public final class DefaultSpeechFactory extends Lambda implements Function0 {
    public static final DefaultSpeechFactory instance = new DefaultSpeechFactory(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SubjectBuilder().build();
    }

    public DefaultSpeechFactory(int arity) {
        super(arity);
    }
}
