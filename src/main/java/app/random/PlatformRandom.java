/*
 * Supplies RandomGenerator with the Random held by randomHolder, checking that it is not null;
 * every draw goes through this lookup.
 */
package app.random;

import app.util.local.ThreadLocalValues;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class PlatformRandom extends RandomGenerator {
    public final ThreadLocalValues randomHolder = new ThreadLocalValues(5);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
