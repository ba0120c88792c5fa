/*
 * Default random source that forwards each draw to the SDK-selected RandomHolder.platformRandom
 * and keeps no state of its own. On serialization it writes RandomSerializedSingleton.instance
 * instead, which resolves back to RandomHolder.defaultInstance when read.
 */
package app.random;

import java.io.Serializable;

public final class RandomSource extends RandomHolder implements Serializable {
    private final Object writeReplace() {
        return RandomSerializedSingleton.instance;
    }

    @Override
    public final int nextBits(int i) {
        return RandomHolder.platformRandom.nextBits(i);
    }

    @Override
    public final int nextInt() {
        return RandomHolder.platformRandom.nextInt();
    }

    @Override
    public final int nextInt(int i, int i2) {
        // Uses platformRandom's own bounded nextInt rather than the one this class inherits.
        return RandomHolder.platformRandom.nextInt(i, i2);
    }

    @Override
    public final long nextLong() {
        return RandomHolder.platformRandom.nextLong();
    }

    @Override
    public final long nextLong(long j) {
        throw null;
    }

    public RandomSource() {
        super(0);
    }
}
