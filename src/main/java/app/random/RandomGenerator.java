package app.random;

import java.util.Random;

/**
 * All draws come from the Random returned by getRandom.
 */
public abstract class RandomGenerator extends RandomHolder {
    public abstract Random getRandom();

    /**
     * i must be in 0..32; for example, i = 3 gives the top 3 bits, a value in 0..7.
     */
    @Override
    public final int nextBits(int i) {
        // Upper i bits of a random int; zero when i is 0
        return (-i >> 31) & (getRandom().nextInt() >>> (32 - i));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public RandomGenerator() {
        // RandomHolder ignores the int argument.
        super(0);
    }
}
