/*
 * A no-argument Kotlin function object whose shared DEFAULT instance returns a new l0_2(6) on
 * every invoke.
 */
package app.alarm;

import G.l0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactory extends Lambda implements Function0 {
    public static final DefaultFactory DEFAULT = new DefaultFactory(0);

    @Override
    public final Object invoke() {
        return new l0_2(6);
    }

    public DefaultFactory(int arity) {
        super(arity);
    }
}
